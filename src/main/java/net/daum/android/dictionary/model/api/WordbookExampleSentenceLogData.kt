/*
 * Holds one saved example sentence together with its dictionary type, its modification time and a
 * separate descending-order number.
 */
package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.constant.WordbookDictionaryType
import java.util.Date

data class WordbookExampleSentenceLogData(
    val wordbookDictionaryType: WordbookDictionaryType,
    val exampleSentence: ExampleSentenceData,
    val lastModified: Date,
    val lastModifiedDescendingOrder: Long
)
