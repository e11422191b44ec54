/*
 * Listens for the layer dictionary snackbar being dismissed and resets the fragment's captured
 * image view for some dismiss events.
 */
package net.daum.android.dictionary.screen.camera

import net.daum.android.dictionary.widget.LayerDictionarySnackbar

internal class LayerDictionaryDismissCallback(val fragment: CameraSearchFragment) : LayerDictionarySnackbar.Callback() {
    override fun onDismissed(transientBottomBar: LayerDictionarySnackbar, event: Int) {
        when (event) {
            // Reset the captured image only for dismiss events 0 and 1
            0, 1 -> fragment.capturedImageView.initialize()
        }
        // The base handler runs for every event, after any reset.
        super.onDismissed(transientBottomBar, event)
    }
}
