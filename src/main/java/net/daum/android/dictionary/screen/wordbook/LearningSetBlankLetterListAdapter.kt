/*
 * Shows blank-letter quiz sets in a RecyclerView, binding each set and the shared click handler
 * into a data-binding row. DiffUtil compares sets by id and by the set of "wordId-ox" keys of
 * their words. Both callbacks use the same test. As a result, a set whose answers changed counts
 * as a different item, not as changed content, and is replaced rather than rebound.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningSetListBlankLetterItemBinding

/**
 * 빈칸채우기
 */
class LearningSetBlankLetterListAdapter(private val handler: LearningSetBlankLetterListItemHandler) :
    ListAdapter<LearningSetBlankLetterListItem, LearningSetBlankLetterListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<LearningSetBlankLetterListItem>() {

        override fun areItemsTheSame(oldItem: LearningSetBlankLetterListItem, newItem: LearningSetBlankLetterListItem): Boolean {
            return if (oldItem.id == newItem.id) {
                // Example: words a (ox "O") and b (no ox) give {"a-O", "b-"}. Once b is answered
                // "X", this becomes {"a-O", "b-X"}, so the check fails. Using a set ignores word
                // order.
                oldItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet() == newItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet()
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: LearningSetBlankLetterListItem, newItem: LearningSetBlankLetterListItem): Boolean {
            return if (oldItem.id == newItem.id) {
                oldItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet() == newItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet()
            } else {
                false
            }
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, getItem(position))
    }

    class ViewHolder(val binding: LearningSetListBlankLetterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(handler: LearningSetBlankLetterListItemHandler, item: LearningSetBlankLetterListItem) {
            binding.handler = handler
            binding.item = item
            // Applies the bindings now, so a recycled row does not show the previous set's data
            // for a frame.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passes false because RecyclerView attaches the row view itself.
                val binding = LearningSetListBlankLetterItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
