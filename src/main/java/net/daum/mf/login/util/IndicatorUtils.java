/*
 * Static shortcuts to the LoadingIndicator singleton, taking the message from a string resource.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.daum.mf.login.ui.LoadingIndicator;

/**
 * Starts and stops the login library's progress dialog from a string resource.
 */
public final class IndicatorUtils {

	private IndicatorUtils() {
	}

	public static void startLoadingIndicator(Activity activity, int messageResId, DialogInterface.OnCancelListener cancelListener) {
		// A null activity does nothing, leaving any dialog already shown up.
		if (activity != null) {
			// The dialog is cancelable only when a cancel listener is given; the title stays null.
			LoadingIndicator.getInstance().startLoadingIndicator(activity, null, activity.getString(messageResId), cancelListener != null, cancelListener);
		}
	}

	public static void stopLoadingIndicator() {
		LoadingIndicator.getInstance().stopLoadingIndicator();
	}
}
