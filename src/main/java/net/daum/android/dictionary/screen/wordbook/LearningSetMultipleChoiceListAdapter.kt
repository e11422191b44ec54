/*
 * Shows learning sets as RecyclerView rows through data binding. Each row's layout gets the shared
 * handler and its set. The list differ decides which rows to redraw by comparing each set's id and
 * its words' result marks.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningSetListMultipleChoiceItemBinding

class LearningSetMultipleChoiceListAdapter(
    private val handler: LearningSetMultipleChoiceListItemHandler
) : ListAdapter<LearningSetMultipleChoiceListItem, LearningSetMultipleChoiceListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LearningSetMultipleChoiceListItem>() {
        override fun areItemsTheSame(
            oldItem: LearningSetMultipleChoiceListItem,
            newItem: LearningSetMultipleChoiceListItem
        ): Boolean {
            // Builds one key per word from its id and ox, joined by a dash, with a null ox written
            // as empty (e.g. "7-"). It compares the keys as sets, so word order and repeated keys
            // are ignored. A set whose marks change counts as a different item, not a changed one.
            return oldItem.id == newItem.id && oldItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet() ==
                    newItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet()
        }

        override fun areContentsTheSame(
            oldItem: LearningSetMultipleChoiceListItem,
            newItem: LearningSetMultipleChoiceListItem
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet() ==
                    newItem.words.map { "${it.id}-${it.learningResult.ox ?: ""}" }.toSet()
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, currentList[position])
    }

    class ViewHolder(val binding: LearningSetListMultipleChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            handler: LearningSetMultipleChoiceListItemHandler,
            item: LearningSetMultipleChoiceListItem
        ) {
            binding.handler = handler
            binding.item = item

            // Applies the new handler and item now instead of on the next frame, so a recycled row
            // never shows the previous set.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached to parent: RecyclerView adds the row itself, and parent only
                // supplies layout params.
                val binding = LearningSetListMultipleChoiceItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }
    }
}
