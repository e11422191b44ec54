/*
 * Three callbacks: success, failure with a message, and cancellation.
 */
package net.daum.android.dictionary.view.ocr.offline;

public interface OcrDownloadDialogMonitor {
	void onSuccess();
	void onFail(String message);
	void onCancel();
}
