/*
 * Shows learning result words in a RecyclerView. ListAdapter diffs each submitted list with the
 * callback below. onCreateViewHolder inflates a row through ViewHolder.from, and onBindViewHolder
 * passes the item at a position to ViewHolder.bind, which sets it as the binding's item.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningResultWordItemBinding

class LearningResultWordListAdapter : ListAdapter<LearningResultWordListItem, LearningResultWordListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LearningResultWordListItem>() {
        /**
         * Both checks use equals, so an item that differs in any compared field counts as a
         * removed row plus an inserted one, not as a changed row.
         */
        override fun areItemsTheSame(
            oldItem: LearningResultWordListItem,
            newItem: LearningResultWordListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LearningResultWordListItem,
            newItem: LearningResultWordListItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        val binding: LearningResultWordItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LearningResultWordListItem) {
            binding.item = item
            // Applies the item to the views now rather than on the next frame, so a recycled row
            // never draws the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = LearningResultWordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
