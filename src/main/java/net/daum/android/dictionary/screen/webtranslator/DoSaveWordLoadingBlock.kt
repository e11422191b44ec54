/*
 * Turns a save-word protocol URI into a SaveWordEvent and passes it to the fragment's save-word
 * view model for automatic saving.
 */
package net.daum.android.dictionary.screen.webtranslator

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.screen.common.SaveWordEvent

internal class DoSaveWordLoadingBlock(
    private val fragment: WebTranslatorBrowserFragment,
    private val protocolUri: SaveWordUri,
) {
    suspend fun execute() {
        // The wordbook type is the first WordbookDictionaryType, in declaration order, whose
        // dictionary contains the URI's dictionary; if none matches, the !! throws a
        // NullPointerException.
        fragment.saveWordViewModel.doAutoSaveWord(
            SaveWordEvent(
                cleanwordId = protocolUri.cleanwordId,
                wordbookDictionaryType = WordbookDictionaryType.values().firstOrNull { it.dictionary.contains(protocolUri.dictionary) }!!,
            )
        )
    }
}
