/*
 * Shows a spinner dialog with a custom layout and no dimming, returned already visible. Cancelling
 * it, such as with the back key, finishes the host activity. The modeless type also lets touches
 * outside the dialog reach the windows behind it.
 */
package net.daum.android.dictionary.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import net.daum.android.dictionary.R;

public class TransparentProgressDialog {
	public static enum Type {
		MODAL,
		MODELESS,
	}

	public static ProgressDialog show(final Activity activity, Type type) {
		final ProgressDialog progress = new ProgressDialog(activity);
		progress.show();
		// Touching outside never cancels, so only a cancel such as back can trigger the finish
		// below.
		progress.setCanceledOnTouchOutside(false);
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				activity.finish();
			}
		});
		progress.setContentView(R.layout.transparent_progress_dialog);
		progress.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// FLAG_NOT_TOUCH_MODAL passes touches outside the dialog on to the window below; MODAL
		// keeps them blocked.
		if (type == Type.MODELESS) {
			progress.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		}
		return progress;
	}

	public static ProgressDialog show(final Activity activity) {
		return show(activity, Type.MODAL);
	}
}
