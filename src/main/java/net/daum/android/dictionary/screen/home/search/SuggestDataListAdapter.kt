/*
 * Shows at most ten search suggestions in a RecyclerView, each row built from a data-binding
 * layout that also gets the click listener. Callers pass raw API data to submitSuggestList, which
 * trims and wraps it on a background coroutine and then hands it to ListAdapter.submitList on the
 * main thread. There, SuggestDataDiffCallback decides which rows change. There is only one view
 * type, so every row uses the same ViewHolder.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.databinding.ListItemSuggestDataBinding
import net.daum.android.dictionary.model.api.SuggestApiData

/**
 * Caps the rows, so a 25-item response shows only its first 10.
 */
private const val MAX_SUGGEST_COUNT = 10

class SuggestDataListAdapter(private val clickListener: SuggestDataListener) : ListAdapter<SuggestDataItem, RecyclerView.ViewHolder>(SuggestDataDiffCallback()) {

    var searchWord: String? = null

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    private var submitJob: Job? = null

    fun submitSuggestList(list: List<SuggestApiData>?) {

        // Builds the list off the main thread; `submitList` itself runs on Main. An earlier build
        // still running is cancelled, so an older list never lands last.
        submitJob?.cancel()
        submitJob = adapterScope.launch {

            // 예외처리
            var limitSuggestItems: List<SuggestDataItem>? = null

            // 10개 이상 필터
            if (list != null && list.isNotEmpty()) {
                // take returns the whole list when it is shorter than the cap, so 3 suggestions
                // stay 3 rows.
                limitSuggestItems = list.take(MAX_SUGGEST_COUNT).map { SuggestDataItem.SuggestItem(it) }

            }

            withContext(Dispatchers.Main) {
                // A null or empty input reaches submitList as null, which clears the rows on
                // screen.
                submitList(limitSuggestItems)

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype of the sealed class, so a new subtype must add a case
        // here.
        return when(getItem(position)) {
            is SuggestDataItem.SuggestItem -> ITEM_VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                ViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is ViewHolder -> {
                // This cast holds because getItemViewType maps every item to the type that builds
                // this holder.
                val item = getItem(position) as SuggestDataItem.SuggestItem
                holder.bind(item, clickListener)
            }
        }
    }


    class ViewHolder private constructor(val binding: ListItemSuggestDataBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup) : ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ListItemSuggestDataBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(item: SuggestDataItem.SuggestItem, clickListener: SuggestDataListener) {

            binding.suggest = item.suggestData
            binding.clickListener = clickListener
            // Runs the bindings now, so a reused row shows its new suggestion before it is drawn.
            binding.executePendingBindings()
        }
    }


}

/**
 * The only view type that getItemViewType returns and onCreateViewHolder accepts.
 */
private const val ITEM_VIEW_TYPE_ITEM = 0
