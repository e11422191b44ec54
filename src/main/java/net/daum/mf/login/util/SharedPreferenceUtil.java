/*
 * Opens a named preference file in MODE_PRIVATE, so only the calling app can read or write it.
 */
package net.daum.mf.login.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login library's private preference files.
 */
public final class SharedPreferenceUtil {

	private SharedPreferenceUtil() {
	}

	public static SharedPreferences getSharedPref(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
}
