/*
 * Turns a list of WordData and an enabled flag into RecyclerView rows. Each list starts with a
 * header row carrying a switch, followed by either one row per word or a single info row.
 * submitTodayWordList builds the rows off the main thread and hands them to ListAdapter, which
 * diffs them with TodayWordDataDiffCallback. getItemViewType maps each row kind to a constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the row back to its
 * kind and binds it with the click or toggle listener given at construction, so those three
 * methods must agree on the constants.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.ListItemWordDataBinding
import net.daum.android.dictionary.databinding.ListItemWordHeaderBinding
import net.daum.android.dictionary.databinding.ListItemWordInfoBinding
import net.daum.android.dictionary.model.domain.WordData

/**
 * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only need
 * to differ from each other.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0

private const val ITEM_VIEW_TYPE_ITEM = 1

private const val ITEM_VIEW_TYPE_INFO = 2

class TodayWordDataListAdapter(private val clickListener: WordDataListener,
                               private val toggleListener: ActionListener
): ListAdapter<TodayWordDataItem, RecyclerView.ViewHolder>(TodayWordDataDiffCallback()) {

    /**
     * Row lists are built on Dispatchers.Default in this scope, and the Job of the latest build is
     * kept in submitJob.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    private var submitJob: Job? = null

    fun submitTodayWordList(list: List<WordData>?, enabled: Boolean) {
        // The list is built on a background dispatcher, and only submitList runs on the main
        // thread, where ListAdapter expects it. An earlier build still running is cancelled, so an
        // older list never lands last.
        submitJob?.cancel()
        submitJob = adapterScope.launch {
            // A null input list gives a null newList, and submitList(null) clears every row,
            // header included.
            val newList = list?.let {
                buildTodayWordList(it, enabled)
            }
            withContext(Dispatchers.Main) {
                submitList(newList)
            }
        }
    }

    /**
     * With enabled and 3 words the result is a header plus 3 WordItem rows, 4 in all. With enabled
     * and no words it is null, so the adapter shows nothing at all. With enabled false the words
     * are ignored, and 3 words still give just 2 rows: the header and the info row.
     */
    private fun buildTodayWordList(list: List<WordData>, enabled: Boolean): List<TodayWordDataItem>? {
        return when {
            enabled -> if (list.isNotEmpty()) {
                listOf(TodayWordDataItem.TodayWordHeader(enabled)) + list.map { TodayWordDataItem.WordItem(it) }
            } else {
                null
            }
            else -> listOf(TodayWordDataItem.TodayWordHeader(enabled)) + listOf(TodayWordDataItem.TodayWordInfo)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In every list built here the header sits at position 0, and any later rows are either
        // all WordItem or a single TodayWordInfo.
        return when(getItem(position)) {
            is TodayWordDataItem.TodayWordHeader -> ITEM_VIEW_TYPE_HEADER
            is TodayWordDataItem.WordItem -> ITEM_VIEW_TYPE_ITEM
            is TodayWordDataItem.TodayWordInfo -> ITEM_VIEW_TYPE_INFO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                HeaderViewHolder.from(parent)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                ViewHolder.from(parent)
            }
            ITEM_VIEW_TYPE_INFO -> {
                InfoViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The cast holds because getItemViewType picked this holder type from the same
                // item at this position.
                val nightModeItem = getItem(position) as TodayWordDataItem.WordItem
                holder.bind(nightModeItem, clickListener)
            }
            is HeaderViewHolder -> {
                val nightModeItem = getItem(position) as TodayWordDataItem.TodayWordHeader
                holder.bind(nightModeItem, toggleListener)
            }
            is InfoViewHolder -> holder.bind()
        }
    }

    class HeaderViewHolder private constructor(val binding: ListItemWordHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TodayWordDataItem.TodayWordHeader, toggleListener: ActionListener) {
            binding.headerTitle.text = itemView.context.resources.getString(R.string.today_word_text)
            binding.headerSwitch.visibility = View.VISIBLE
            // The switch state comes from the header item, so flipping enabled yields a different
            // header item for the diff to compare.
            binding.headerSwitch.isChecked = item.enabled
            binding.toggleListener = toggleListener
            // Applies the pending binding values now instead of on the next frame, so a recycled
            // row does not briefly show the old state.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class InfoViewHolder private constructor(val binding: ListItemWordInfoBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.infoTitle.text = "오늘의 단어 제공 기능이 꺼져있습니다"
        }

        companion object {
            fun from(parent: ViewGroup): InfoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordInfoBinding.inflate(layoutInflater, parent, false)
                return InfoViewHolder(binding)
            }
        }
    }

    class ViewHolder private constructor(val binding: ListItemWordDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TodayWordDataItem.WordItem, clickListener: WordDataListener) {
            binding.word = item.wordData
            binding.clickListener = clickListener
            binding.executePendingBindings()
            // Set on every bind, so a recycled row never shows the delete button in this list.
            binding.deleteButton.visibility = View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordDataBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
