/*
 * Shows a theme's wordbooks in a RecyclerView, with one data-bound row per item. ListAdapter diffs
 * each new list through ThemeWordbookItemDiffCallback, and bind sets the row's handler and item
 * variables. Every row gets the same handler instance.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.ThemeWordbookListItemBinding
import net.daum.android.dictionary.model.api.WordbookData

class ThemeWordbookListAdapter(
    private val handler: ThemeWordbookListItemEventHandler
) : ListAdapter<WordbookData, ThemeWordbookListAdapter.ViewHolder>(ThemeWordbookItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, currentList[position])
    }

    class ViewHolder(val binding: ThemeWordbookListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(handler: ThemeWordbookListItemEventHandler, item: WordbookData) {
            binding.handler = handler
            binding.item = item
            // Applies the bindings now instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ThemeWordbookListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
