/*
 * Builds a save event from a searched word and hands it to the save-word view model's auto-save.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.api.SearchWordApiData
import net.daum.android.dictionary.screen.common.SaveWordEvent

class AutoSaveWordAction(
    private val fragment: SimpleSearchFragment,
    private val searchWordApiData: SearchWordApiData
) {
    suspend fun run() {
        // The event's word id is cleanwordId when present, else docId.
        fragment.saveWordViewModel.doAutoSaveWord(
            SaveWordEvent(
                searchWordApiData.cleanwordId ?: searchWordApiData.docId,
                WordbookDictionaryType.values().firstOrNull {
                    // The first wordbook type whose dictionary contains the search's dictionary
                    // wins; !! throws if none matches.
                    it.dictionary.contains(searchWordApiData.dictionaryType.dictionary)
                }!!
            )
        )
    }
}
