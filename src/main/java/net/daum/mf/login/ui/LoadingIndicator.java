package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * The one progress dialog that the login library shows while a login task runs. Starting it
 * again replaces the one shown.
 */
@SuppressWarnings("deprecation")
public final class LoadingIndicator {

	private static final LoadingIndicator instance = new LoadingIndicator();

	private ProgressDialog dialog;

	public static LoadingIndicator getInstance() {
		return instance;
	}

	public synchronized void startLoadingIndicator(Activity activity, String title, String message,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		stopLoadingIndicator();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		dialog = new ProgressDialog(activity);
		if (title != null) {
			dialog.setTitle(title);
		}
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
	}

	public synchronized void stopLoadingIndicator() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				try {
					dialog.dismiss();
				} catch (IllegalArgumentException e) {
					// its window is gone with its activity
				}
			}
			dialog = null;
		}
	}

	/** Stops the indicator if it is shown over this activity (or over any, for null). */
	public synchronized void stopLoadingIndicator(Activity activity) {
		if (dialog != null && (activity == null || dialog.getOwnerActivity() == null || dialog.getContext() == activity
				|| dialog.getOwnerActivity() == activity)) {
			stopLoadingIndicator();
		}
	}

	public synchronized boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
