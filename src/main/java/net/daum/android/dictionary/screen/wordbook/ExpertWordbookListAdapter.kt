/*
 * Shows WordbookData rows in a RecyclerView through data binding. ListAdapter diffs each submitted
 * list with ExpertWordbookItemDiffCallback. Each row receives the one shared handler together with
 * its own item.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.ExpertWordbookListItemBinding
import net.daum.android.dictionary.model.api.WordbookData

class ExpertWordbookListAdapter(
        private val handler: ExpertWordbookListItemEventHandler
) : ListAdapter<WordbookData, ExpertWordbookListAdapter.ViewHolder>(ExpertWordbookItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, getItem(position))
    }

    class ViewHolder(
            val binding: ExpertWordbookListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(handler: ExpertWordbookListItemEventHandler, item: WordbookData) {
            binding.handler = handler
            binding.item = item
            // This applies the new item at once rather than on the next frame. Without it, a
            // recycled row could be measured with stale content.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing parent supplies layout params, while false leaves attaching the view to
                // RecyclerView, which adds it itself.
                val binding = ExpertWordbookListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
