/*
 * Single callback that receives an Activity when onTabDown is fired.
 */
package net.daum.android.dictionary.util;

import android.app.Activity;

public interface TabNavigateListener {
	public void onTabDown(Activity activity);
}
