/*
 * Holds the dictionary types shown on one pager page.
 */
package net.daum.android.dictionary.screen.wordbook

import net.daum.android.dictionary.constant.WordbookDictionaryType

class WordbookDictionaryTypePagerPageItem(val dictionaryTypes: List<WordbookDictionaryType>)
