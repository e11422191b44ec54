/*
 * Lets DiffUtil match and compare rows of the recent-word list. Rows of different classes never
 * match, word rows match by headword, and other rows of the same class always match each other.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

class RecentWordDataDiffCallback : DiffUtil.ItemCallback<RecentWordDataItem>() {
    override fun areItemsTheSame(
        oldItem: RecentWordDataItem,
        newItem: RecentWordDataItem
    ): Boolean {
        if(oldItem.javaClass != newItem.javaClass) {
            return false
        }

        return when(oldItem) {
            is RecentWordDataItem.WordItem -> oldItem.wordData.headword == (newItem as RecentWordDataItem.WordItem).wordData.headword
            else -> true
        }
    }

    override fun areContentsTheSame(
        oldItem: RecentWordDataItem,
        newItem: RecentWordDataItem
    ): Boolean {
        // DiffUtil calls this only for pairs already judged the same item, so the casts rely on
        // both rows having the same class; word rows compare their summary, while header and info
        // rows compare their enabled flag.
        return when(oldItem) {
            is RecentWordDataItem.WordItem -> oldItem.wordData.summary == (newItem as RecentWordDataItem.WordItem).wordData.summary
            is RecentWordDataItem.RecentWordHeader -> oldItem.enabled == (newItem as RecentWordDataItem.RecentWordHeader).enabled
            is RecentWordDataItem.RecentWordInfo -> oldItem.enabled == (newItem as RecentWordDataItem.RecentWordInfo).enabled
            else -> true
        }
    }
}
