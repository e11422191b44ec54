/*
 * Callbacks a TransparentDialog invokes when it starts and stops.
 */
package net.daum.android.dictionary.view;

public interface TransparentDialogEventListener {
	public void onStart();
	public void onStop();
}
