/*
 * Shows the layer dictionary snackbar for a looked-up word, or a no-result toast when nothing can
 * be shown. It binds the word into the fragment's snackbar view along with the layer dictionary
 * and sound player models. A headword click navigates to the word view and then dismisses the
 * snackbar. Adding to a wordbook goes through the fragment's save flow, using the item's docId
 * when its cleanwordId is null. The dismiss callback closes the word layer.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.widget.Toast
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.widget.AddWordbookListener
import net.daum.android.dictionary.widget.ClickHeadwordListener

internal class ShowLayerDictionaryCoroutine(
    private val fragment: WebTranslatorBrowserFragment,
    private val word: String,
    private val dictionary: Dictionary,
) {
    suspend fun execute() {
        // If the fragment has no snackbar view, the run branch below shows the same no-result
        // toast.
        fragment.layerDictionarySnackbarView?.let { sb ->
            val snackbar = sb.bindSearchWord(
                fragment.layerDictionaryViewModel,
                fragment.soundPlayerModel,
                word,
                dictionary,
                ClickHeadwordListener { headword ->
                    fragment.viewModel.navigateToWordView(headword)
                    fragment.layerDictionarySnackbarView?.dismiss()
                },
                AddWordbookListener { item ->
                    fragment.doSaveWord(
                        SaveWordUri(
                            dictionary = item.dictionaryType.dictionary,
                            cleanwordId = item.cleanwordId ?: item.docId,
                        )
                    )
                },
                LayerDictionaryDismissCallback(fragment),
            )

            // A null result from bindSearchWord counts as no result: the toast shows the word
            // filled into the no_result_template string.
            if (snackbar != null) {
                snackbar.show()
            } else {
                Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(
                        R.string.no_result_template,
                        word,
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: run {
            // Reached only when the snackbar view is null. The let branch returns Unit from its
            // if/else, not null, so this elvis never fires after a bind attempt.
            Toast.makeText(
                fragment.context,
                fragment.resources.getString(
                    R.string.no_result_template,
                    word,
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
