package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

/**
 * SimpleViewDiffCallback compares SimpleViewItem entries of the RecyclerView.
 * A loading item never matches; other items match by cleanword id and doc id.
 * Contents are always treated as changed.
 */
class SimpleViewDiffCallback : DiffUtil.ItemCallback<SimpleViewItem>() {
    override fun areItemsTheSame(oldItem: SimpleViewItem, newItem: SimpleViewItem): Boolean {
        // Both cleanword id and doc id must be equal; either one alone does not identify an item.
        return if (oldItem is SimpleViewItem.SimpleViewLoadingItem || newItem is SimpleViewItem.SimpleViewLoadingItem) false else oldItem.searchWordApiData.cleanwordId == newItem.searchWordApiData.cleanwordId
                && oldItem.searchWordApiData.docId == newItem.searchWordApiData.docId
    }

    /**
     * Returning false makes every matched item rebind on each list update, even when its data is
     * equal.
     */
    override fun areContentsTheSame(oldItem: SimpleViewItem, newItem: SimpleViewItem) = false
}
