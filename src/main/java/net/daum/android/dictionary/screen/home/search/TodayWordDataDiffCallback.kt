/*
 * Tells ListAdapter how today-word rows change between lists. Word rows match by headword and
 * differ by summary. Header rows differ by their enabled flag.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

class TodayWordDataDiffCallback: DiffUtil.ItemCallback<TodayWordDataItem>() {

    override fun areItemsTheSame(oldItem: TodayWordDataItem, newItem: TodayWordDataItem): Boolean {

        // Items of different subtypes never match, which also keeps the casts below from failing.
        if (oldItem::class.java != newItem::class.java) {
            return false
        }

        return if (oldItem is TodayWordDataItem.WordItem) {
            oldItem.wordData.headword == (newItem as TodayWordDataItem.WordItem).wordData.headword
        } else {
            // The info object and the header carry no identity, so each matches any item of its
            // own subtype.
            true
        }
    }

    override fun areContentsTheSame(oldItem: TodayWordDataItem, newItem: TodayWordDataItem): Boolean {
        // DiffUtil calls this only after areItemsTheSame is true, so newItem always has oldItem's
        // subtype.
        return when {
            oldItem is TodayWordDataItem.WordItem -> {
                oldItem.wordData.summary == (newItem as TodayWordDataItem.WordItem).wordData.summary
            }
            oldItem is TodayWordDataItem.TodayWordHeader -> {
                oldItem.enabled == (newItem as TodayWordDataItem.TodayWordHeader).enabled
            }
            else -> true
        }
    }
}
