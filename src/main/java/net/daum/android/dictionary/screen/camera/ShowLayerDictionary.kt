/*
 * Binds a word and its dictionary to the fragment's layer dictionary snackbar and shows it. If
 * there is no snackbar view, or binding yields nothing to show, it shows a no-result toast
 * instead. Tapping a headword opens the full search result and dismisses the snackbar. Adding to a
 * wordbook goes through the fragment's save-word path. Dismissing can reset the captured image.
 */
package net.daum.android.dictionary.screen.camera

import android.widget.Toast
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.widget.AddWordbookListener
import net.daum.android.dictionary.widget.ClickHeadwordListener

internal class ShowLayerDictionary(val fragment: CameraSearchFragment, val word: String, val dictionary: Dictionary) {
    suspend fun show() {
        LogUtils.d("bindSearchWord and show")

        val layerDictionarySnackbarView = fragment.layerDictionarySnackbarView
        if (layerDictionarySnackbarView == null) {
            // The no-result message inserts the searched word into its template.
            Toast.makeText(fragment.context, fragment.resources.getString(R.string.no_result_template, word), Toast.LENGTH_SHORT).show()
            return
        }
        layerDictionarySnackbarView.bindSearchWord(
            viewModel = fragment.layerDictionaryViewModel,
            soundPlayerViewModel = fragment.soundPlayerModel,
            word = word,
            dictionary = dictionary,
            clickHeadwordListener = ClickHeadwordListener { headword ->
                fragment.viewModel.navigateToSearchResult(headword)
                // This dismisses the snackbar after navigation has been requested.
                fragment.layerDictionarySnackbarView?.dismiss()
            },
            addWordbookListener = AddWordbookListener { data ->
                fragment.doSaveWord(SaveWordUri(data.dictionaryType.dictionary, data.cleanwordId ?: data.docId))
            },
            snackbarCallback = LayerDictionaryDismissCallback(fragment),
            logSearchedHistory = true
        )?.show() ?: run {
            // This runs when the chain yields null, for example when bindSearchWord returns null,
            // so the user still sees the same no-result message.
            Toast.makeText(fragment.context, fragment.resources.getString(R.string.no_result_template, word), Toast.LENGTH_SHORT).show()
        }
    }
}
