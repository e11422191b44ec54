/*
 * Builds and shows a sectioned dictionary list. submitDictionaryList turns the recent and full
 * dictionary lists into header and row items off the main thread, then hands them to ListAdapter,
 * which diffs them against the previous list with DictionaryDataDiffCallback. getItemViewType maps
 * each item to one of four view types, and onCreateViewHolder folds those into two holder kinds.
 * onBindViewHolder passes the item, and for rows the click listener, to the holder. The only
 * shared mutable state is the submit job that is running.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.databinding.ListItemDictionaryDataBinding
import net.daum.android.dictionary.databinding.ListItemDictionaryHeaderBinding

/**
 * Recent footers reuse the recent-item type, so two header types and two item types cover every
 * item.
 */
private const val ITEM_VIEW_TYPE_RECENT_HEADER = 0
private const val ITEM_VIEW_TYPE_RECENT_ITEM = 1
private const val ITEM_VIEW_TYPE_ALL_HEADER = 2
private const val ITEM_VIEW_TYPE_ALL_ITEM = 3

class DictionaryDataListAdapter(val clickListener: DictionaryListener) : ListAdapter<DictionaryDataItem, RecyclerView.ViewHolder>(
    DictionaryDataDiffCallback()
) {

    /**
     * The Default dispatcher keeps list building off the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the latest build so that the next call can cancel it.
     */
    private var submitJob: Job? = null

    fun submitDictionaryList(recentList: List<Dictionary>?, allList: List<Dictionary>) {
        // An earlier build still running is cancelled, so an older list never lands last.
        submitJob?.cancel()
        submitJob = adapterScope.launch {
            val newItems = mutableListOf<DictionaryDataItem>()

            // A null or empty recent list drops the whole recent section, header included. For
            // example, recent=null and all=[A,B] gives [AllHeader, A, B].
            if (!recentList.isNullOrEmpty()) {
                val recentHeader = listOf(DictionaryDataItem.RecentDictionaryHeader)
                // The last recent entry becomes a footer so that its view can be tagged. For
                // example, [X,Y,Z] yields Recent(X), Recent(Y), Footer(Z), and a single entry
                // yields only a Footer.
                val recentItems = recentList.mapIndexed { index, dictionary ->
                    if (index == recentList.lastIndex) {
                        DictionaryDataItem.RecentDictionaryFooter(dictionary)
                    } else {
                        DictionaryDataItem.RecentDictionaryDataItem(dictionary)
                    }
                }
                newItems.addAll(recentHeader + recentItems)
            }

            // The full section always appears with its header, even when allList is empty.
            val allHeader = listOf(DictionaryDataItem.AllDictionaryHeader)
            val allItems = allList.map { DictionaryDataItem.AllDictionaryDataItem(it) }
            newItems.addAll(allHeader + allItems)

            // submitList is called on the main thread. ListAdapter then does the diff itself.
            withContext(Dispatchers.Main) {
                submitList(newItems)
            }
        }
    }

    /**
     * This when must be exhaustive over the sealed class, so a new item subtype fails to compile
     * here until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DictionaryDataItem.RecentDictionaryHeader -> ITEM_VIEW_TYPE_RECENT_HEADER
            is DictionaryDataItem.RecentDictionaryDataItem -> ITEM_VIEW_TYPE_RECENT_ITEM
            is DictionaryDataItem.RecentDictionaryFooter -> ITEM_VIEW_TYPE_RECENT_ITEM
            is DictionaryDataItem.AllDictionaryHeader -> ITEM_VIEW_TYPE_ALL_HEADER
            is DictionaryDataItem.AllDictionaryDataItem -> ITEM_VIEW_TYPE_ALL_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Headers of both sections share one holder kind. The header text is chosen in bind
            // from the item type.
            ITEM_VIEW_TYPE_RECENT_HEADER, ITEM_VIEW_TYPE_ALL_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_RECENT_ITEM, ITEM_VIEW_TYPE_ALL_ITEM -> DictionaryItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The holder kind comes from getItemViewType for this same position, so the item always fits
     * the holder's bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DictionaryItemViewHolder -> holder.bind(getItem(position), clickListener)
            is HeaderViewHolder -> holder.bind(getItem(position))
        }
    }

    class DictionaryItemViewHolder private constructor(
        val binding: ListItemDictionaryDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DictionaryDataItem, clickListener: DictionaryListener) {
            binding.clickListener = clickListener
            // The tag is reset on every bind because holders are recycled. Without this, a row
            // that once showed the footer would keep its tag.
            binding.root.tag = null

            when (item) {
                is DictionaryDataItem.RecentDictionaryDataItem -> {
                    binding.dictionary = item.dictionary
                    // Recent rows, the footer included, are drawn in the highlight color.
                    binding.dictionaryName.setTextColor(ContextCompat.getColor(binding.dictionaryName.context, R.color.highlightColor))
                }
                is DictionaryDataItem.RecentDictionaryFooter -> {
                    binding.dictionary = item.dictionary
                    binding.dictionaryName.setTextColor(ContextCompat.getColor(binding.dictionaryName.context, R.color.highlightColor))
                    // Only the last recent row carries this string as its root view tag.
                    binding.root.tag = binding.root.context.resources.getString(R.string.list_item_footer)
                }
                is DictionaryDataItem.AllDictionaryDataItem -> {
                    binding.dictionary = item.dictionary
                }
                else -> {
                    // Headers never reach here, since onCreateViewHolder gives them a
                    // HeaderViewHolder.
                    throw Exception("Try to bind illegal ViewHolder. Check it.")
                }
            }

            // Applies the binding values now rather than on the next frame, so the row is measured
            // with its final content.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
             */
            fun from(parent: ViewGroup): DictionaryItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemDictionaryDataBinding.inflate(layoutInflater, parent, false)
                return DictionaryItemViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder private constructor(
        val binding: ListItemDictionaryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks the fixed section title from which header singleton it receives. Any other item
         * throws.
         */
        fun bind(item: DictionaryDataItem) {
            when (item) {
                is DictionaryDataItem.RecentDictionaryHeader -> {
                    binding.headerTitle.text = "최근사용 언어"
                }
                is DictionaryDataItem.AllDictionaryHeader -> {
                    binding.headerTitle.text = "모든언어"
                }
                else -> {
                    throw Exception("Try to bind illegal ViewHolder. Check it.")
                }
            }

            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemDictionaryHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }
}
