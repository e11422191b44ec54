/*
 * Closes the word layer in the fragment's view model when the layer dictionary snackbar is
 * dismissed with event code 0 or 1; any other code only reaches the base callback.
 */
package net.daum.android.dictionary.screen.webtranslator

import net.daum.android.dictionary.widget.LayerDictionarySnackbar

/**
 * 레이어 사전이 이벤트 0 또는 1로 닫히면 단어 레이어를 닫는다.
 */
internal class LayerDictionaryDismissCallback(
    private val fragment: WebTranslatorBrowserFragment,
) : LayerDictionarySnackbar.Callback() {
    override fun onDismissed(transientBottomBar: LayerDictionarySnackbar, event: Int) {
        if (event == 0 || event == 1) {
            fragment.viewModel.closeWordLayer()
        }
        // The base callback runs for every event, after the word layer has been closed where that
        // applies.
        super.onDismissed(transientBottomBar, event)
    }
}
