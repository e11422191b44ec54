package net.daum.android.dictionary.screen.search

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.domain.SaveExampleUri
import net.daum.android.dictionary.screen.common.SaveExampleEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.util.loadingScope

/**
 * Saves a word of the search result page through its SaveWordViewModel, showing the loading
 * indicator meanwhile.
 */
internal suspend fun saveWordCoroutine(
    fragment: SearchResultFragment,
    cleanwordId: String,
    wordbookDictionaryType: WordbookDictionaryType
) {
    fragment.loadingScope {
        fragment.saveWordViewModel.doAutoSaveWord(SaveWordEvent(cleanwordId, wordbookDictionaryType))
    }
}

/**
 * Saves an example sentence of the search result page. The type is the first
 * WordbookDictionaryType holding the sentence's dictionary; none matching throws.
 */
internal suspend fun saveExampleCoroutine(fragment: SearchResultFragment, protocolUri: SaveExampleUri) {
    fragment.loadingScope {
        fragment.saveWordViewModel.doAutoSaveExample(
            SaveExampleEvent(
                protocolUri.sentenceId,
                WordbookDictionaryType.values().firstOrNull { it.dictionary.contains(protocolUri.dictionary) }!!
            )
        )
    }
}
