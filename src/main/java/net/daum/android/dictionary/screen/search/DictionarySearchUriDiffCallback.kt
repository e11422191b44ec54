package net.daum.android.dictionary.screen.search

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.dictionary.model.domain.DictionarySearchUri

/**
 * A page of the result pager is the same page when it shows the same URL.
 */
class DictionarySearchUriDiffCallback : DiffUtil.ItemCallback<DictionarySearchUri>() {
    override fun areItemsTheSame(oldItem: DictionarySearchUri, newItem: DictionarySearchUri): Boolean =
        oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: DictionarySearchUri, newItem: DictionarySearchUri): Boolean =
        oldItem == newItem
}
