/*
 * Shows flash-card word sets as RecyclerView rows, diffing each submitted list so only changed
 * rows are redrawn. Every row gets a data-binding layout holding the shared click handler and its
 * own item.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningSetListFlashCardItemBinding

class LearningSetFlashCardListAdapter(
    private val handler: LearningSetFlashCardListItemHandler
) : ListAdapter<LearningSetFlashCardListItem, LearningSetFlashCardListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LearningSetFlashCardListItem>() {
        override fun areItemsTheSame(
            oldItem: LearningSetFlashCardListItem,
            newItem: LearningSetFlashCardListItem
        ): Boolean {
            // Sets of "id-memorized" strings mean word order and duplicates are ignored, while
            // flipping any word's memorized flag makes the row count as a different item.
            return oldItem.id == newItem.id
                    && oldItem.words.map { "${it.id}-${it.memorized}" }.toSet() == newItem.words.map { "${it.id}-${it.memorized}" }.toSet()
        }

        override fun areContentsTheSame(
            oldItem: LearningSetFlashCardListItem,
            newItem: LearningSetFlashCardListItem
        ): Boolean {
            // Compares word ids only, so the memorized flag plays no part in this check.
            return oldItem.id == newItem.id
                    && oldItem.words.map { it.id }.toSet() == newItem.words.map { it.id }.toSet()
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, getItem(position))
    }

    class ViewHolder(val binding: LearningSetListFlashCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(handler: LearningSetFlashCardListItemHandler, item: LearningSetFlashCardListItem) {
            binding.handler = handler
            binding.item = item
            // Applies the new values now, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = LearningSetListFlashCardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
