package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

/**
 * Suggestions are the same row when they name the same word in the same dictionary.
 */
class SuggestDataDiffCallback : DiffUtil.ItemCallback<SuggestDataItem>() {
    override fun areItemsTheSame(oldItem: SuggestDataItem, newItem: SuggestDataItem): Boolean {
        return when (oldItem) {
            is SuggestDataItem.SuggestItem -> newItem is SuggestDataItem.SuggestItem &&
                oldItem.suggestData.word == newItem.suggestData.word &&
                oldItem.suggestData.dicId == newItem.suggestData.dicId
        }
    }

    override fun areContentsTheSame(oldItem: SuggestDataItem, newItem: SuggestDataItem): Boolean =
        oldItem == newItem
}
