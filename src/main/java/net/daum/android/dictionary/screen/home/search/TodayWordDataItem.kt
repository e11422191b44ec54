/*
 * Defines the today-word row kinds: a singleton info row, word rows, and a header.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.domain.WordData

sealed class TodayWordDataItem {
    object TodayWordInfo: TodayWordDataItem()

    data class WordItem(val wordData: WordData): TodayWordDataItem()

    data class TodayWordHeader(val enabled: Boolean): TodayWordDataItem()
}
