/*
 * Shows theme rows in a RecyclerView, letting ThemeItemDiffCallback decide which rows changed when
 * a new list is submitted. Each row's data binding gets the same event handler plus its own
 * WordbookThemeData, so clicks go back through the handler passed to the adapter.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.ThemeListItemBinding
import net.daum.android.dictionary.model.api.WordbookThemeData

class ThemeListAdapter(private val handler: ThemeListItemEventHandler) :
    ListAdapter<WordbookThemeData, ThemeListAdapter.ViewHolder>(ThemeItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, currentList[position])
    }

    class ViewHolder(val binding: ThemeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(handler: ThemeListItemEventHandler, item: WordbookThemeData) {
            binding.apply {
                this.handler = handler
                this.item = item
            }.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding =
                    ThemeListItemBinding.inflate(
                        inflater,
                        parent, false
                    )
                return ViewHolder(binding)
            }
        }

    }
}
