/*
 * Row kinds of the recent-word list: a word row wrapping WordData, header and info rows with an
 * enabled flag, and a single stateless footer.
 */
package net.daum.android.dictionary.screen.home.search

import net.daum.android.dictionary.model.domain.WordData

sealed class RecentWordDataItem {
    data class WordItem(val wordData: WordData): RecentWordDataItem()
    data class RecentWordInfo(val enabled: Boolean) : RecentWordDataItem()
    data class RecentWordHeader(val enabled: Boolean): RecentWordDataItem()
    object RecentWordFooter : RecentWordDataItem()
}
