/*
 * Tells the ListAdapter whether an old and a new row are the same row and whether its shown
 * content changed. Rows of different runtime classes never match. The two kinds of dictionary row
 * match when they wrap an equal dictionary. Any other pair of the same class counts as both the
 * same row and the same content.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.recyclerview.widget.DiffUtil

class DictionaryDataDiffCallback : DiffUtil.ItemCallback<DictionaryDataItem>() {

    override fun areItemsTheSame(oldItem: DictionaryDataItem, newItem: DictionaryDataItem): Boolean {
        return when {
            // This check comes first, so the casts in the branches below run only when both items
            // share a class.
            oldItem.javaClass != newItem.javaClass -> {
                false
            }

            oldItem is DictionaryDataItem.AllDictionaryDataItem -> {
                oldItem.dictionary == (newItem as DictionaryDataItem.AllDictionaryDataItem).dictionary
            }

            oldItem is DictionaryDataItem.RecentDictionaryDataItem -> {
                oldItem.dictionary == (newItem as DictionaryDataItem.RecentDictionaryDataItem).dictionary
            }

            else -> {
                // Header objects are singletons, so two items of the same header class are the
                // same row. For example, an old and a new AllDictionaryHeader match.
                true
            }
        }
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so here both items share a
     * class and the casts hold.
     */
    override fun areContentsTheSame(oldItem: DictionaryDataItem, newItem: DictionaryDataItem): Boolean {
        return when {
            oldItem is DictionaryDataItem.AllDictionaryDataItem -> {
                oldItem.dictionary == (newItem as DictionaryDataItem.AllDictionaryDataItem).dictionary
            }

            oldItem is DictionaryDataItem.RecentDictionaryDataItem -> {
                oldItem.dictionary == (newItem as DictionaryDataItem.RecentDictionaryDataItem).dictionary
            }

            else -> {
                true
            }
        }
    }
}
