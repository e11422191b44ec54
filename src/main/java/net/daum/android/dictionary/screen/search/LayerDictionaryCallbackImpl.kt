package net.daum.android.dictionary.screen.search

import net.daum.android.dictionary.widget.LayerDictionarySnackbar

/**
 * Tells the result pages that the word layer closed, and forgets the layer dictionary of the
 * search result page, so the next word tapped builds a new one.
 */
internal class LayerDictionaryCallbackImpl(
    private val fragment: SearchResultFragment
) : LayerDictionarySnackbar.Callback() {
    override fun onDismissed(transientBottomBar: LayerDictionarySnackbar, event: Int) {
        fragment.webViewAdapter.onWordLayerClosed()
        if (fragment.layerDictionarySnackbarView === transientBottomBar) {
            fragment.layerDictionarySnackbarView = null
        }
        super.onDismissed(transientBottomBar, event)
    }
}
