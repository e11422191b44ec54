/*
 * Models each row of the dictionary list. There are two singleton section headers, plus rows that
 * wrap a Dictionary for the recent section and the full section. The last recent row is its own
 * footer type.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.constant.Dictionary

sealed class DictionaryDataItem {
    data class RecentDictionaryDataItem(val dictionary: Dictionary) : DictionaryDataItem()
    data class RecentDictionaryFooter(val dictionary: Dictionary) : DictionaryDataItem()
    data class AllDictionaryDataItem(val dictionary: Dictionary) : DictionaryDataItem()
    object RecentDictionaryHeader : DictionaryDataItem()
    object AllDictionaryHeader : DictionaryDataItem()
}
