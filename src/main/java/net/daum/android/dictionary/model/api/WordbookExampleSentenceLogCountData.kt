/*
 * Pairs a dictionary type with its saved example sentence count.
 */
package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.constant.WordbookDictionaryType

data class WordbookExampleSentenceLogCountData(
    val wordbookDictionaryType: WordbookDictionaryType,
    val exampleSentenceCount: Int
) {
    /**
     * True only when the count equals MAX_SAVED_EXAMPLE_COUNT (1000) exactly.
     */
    fun isFull(): Boolean {
        return exampleSentenceCount == MAX_SAVED_EXAMPLE_COUNT
    }
}
