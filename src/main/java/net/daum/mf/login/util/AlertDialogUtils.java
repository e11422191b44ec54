/*
 * Every overload ends in the private builder, which gives null for a missing or finishing
 * activity; each method then shows nothing and returns null, so callers must allow a null dialog.
 * The resource-id overloads read their strings from the activity and pass them on to the string
 * overloads.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import net.daum.mf.login.impl.actor.LoginActorResult;

/**
 * Shows the login library's alert dialogs: a message with OK, or a question with its buttons.
 * Nothing is shown once the activity is finishing.
 */
public final class AlertDialogUtils {

	private AlertDialogUtils() {
	}

	public static AlertDialog showSimpleAlertDialog(Activity activity, String message) {
		return showSimpleAlertDialog(activity, null, message, android.R.string.ok, null);
	}

	public static AlertDialog showSimpleAlertDialog(Activity activity, int messageResId) {
		// The activity is checked before getString, which needs it; builder checks it again for
		// finishing.
		return activity == null ? null : showSimpleAlertDialog(activity, activity.getString(messageResId));
	}

	public static AlertDialog showSimpleAlertDialog(Activity activity, int titleResId, int messageResId,
			int positiveResId, int negativeResId, DialogInterface.OnClickListener listener) {
		return activity == null ? null : showSimpleAlertDialog(activity, activity.getString(titleResId),
				activity.getString(messageResId), positiveResId, negativeResId, listener);
	}

	public static AlertDialog showSimpleAlertDialog(Activity activity, String title, String message,
			int positiveResId, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = builder(activity, title, message);
		// The listener can only get BUTTON_POSITIVE here, since the dialog has no other button.
		return builder == null ? null : builder.setPositiveButton(positiveResId, listener).show();
	}

	public static AlertDialog showSimpleAlertDialog(Activity activity, String title, String message,
			int positiveResId, int negativeResId, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = builder(activity, title, message);
		// Both buttons share one listener, which tells them apart by its which argument,
		// BUTTON_POSITIVE or BUTTON_NEGATIVE.
		return builder == null ? null
				: builder.setPositiveButton(positiveResId, listener).setNegativeButton(negativeResId, listener).show();
	}

	/**
	 * The server's buttons: the first is the positive button, the second the neutral one. Without
	 * any, the dialog has OK.
	 */
	public static AlertDialog showSimpleAlertDialog(Activity activity, String title, String message,
			List<LoginActorResult.Button> buttons, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = builder(activity, title, message);
		if (builder == null) {
			return null;
		}
		if (buttons == null || buttons.isEmpty()) {
			builder.setPositiveButton(android.R.string.ok, listener);
		} else {
			// Only the first two server buttons are used: with three, the third is dropped, and
			// the listener gets BUTTON_POSITIVE for index 0 and BUTTON_NEUTRAL for index 1.
			builder.setPositiveButton(buttons.get(0).getTitle(), listener);
			if (buttons.size() > 1) {
				builder.setNeutralButton(buttons.get(1).getTitle(), listener);
			}
		}
		return builder.show();
	}

	private static AlertDialog.Builder builder(Activity activity, String title, String message) {
		if (activity == null || activity.isFinishing()) {
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
		// A null title and an empty one both leave the dialog without a title.
		if (title != null && title.length() > 0) {
			builder.setTitle(title);
		}
		return builder;
	}
}
