/*
 * Shows flash-card word items in a RecyclerView. Each row is inflated and bound through data
 * binding to its item and the shared click handler. Both diff checks use the same equality, so any
 * pair matched as the same item is also reported as unchanged. An item whose contents differ is
 * therefore removed and re-inserted rather than updated in place.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningFlashCardWordListItemBinding

class LearningFlashCardWordListAdapter(
    private val handler: LearningFlashCardWordListItemHandler
) : ListAdapter<LearningFlashCardWordItem, LearningFlashCardWordListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LearningFlashCardWordItem>() {
        override fun areItemsTheSame(
            oldItem: LearningFlashCardWordItem,
            newItem: LearningFlashCardWordItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LearningFlashCardWordItem,
            newItem: LearningFlashCardWordItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, handler)
    }

    class ViewHolder(
        val binding: LearningFlashCardWordListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LearningFlashCardWordItem,
            handler: LearningFlashCardWordListItemHandler
        ) {
            // executePendingBindings applies the new values now, so a recycled row never shows its
            // previous word for a frame.
            binding.item = item
            binding.handler = handler
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent supplies layout params, and false leaves attaching the view to
                // RecyclerView.
                val binding = LearningFlashCardWordListItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

    }

}
