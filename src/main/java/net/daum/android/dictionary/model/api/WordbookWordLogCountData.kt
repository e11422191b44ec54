/*
 * Pairs a wordbook dictionary type with its number of logged words.
 */
package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.constant.WordbookDictionaryType

data class WordbookWordLogCountData(val wordbookDictionaryType: WordbookDictionaryType, val wordCount: Int)
