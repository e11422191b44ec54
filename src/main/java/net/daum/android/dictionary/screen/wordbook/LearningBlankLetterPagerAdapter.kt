/*
 * Binds the pages of a pager of LearningBlankLetterPagerItem through data binding.
 * onBindViewHolder hands each page its lifecycle owner, position, page count, item and the shared
 * handler. The diff callback treats no two items as equal, so a submitted list never keeps an
 * existing page.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningBlankLetterPagerItemBinding

class LearningBlankLetterPagerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val handler: LearningBlankLetterPagerItemHandler
) : ListAdapter<LearningBlankLetterPagerItem, LearningBlankLetterPagerAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LearningBlankLetterPagerItem>() {
        /**
         * Returning false here and in areContentsTheSame makes DiffUtil see every old and new item
         * as different, so all pages are replaced and rebound on each submitList.
         */
        override fun areItemsTheSame(
            oldItem: LearningBlankLetterPagerItem,
            newItem: LearningBlankLetterPagerItem
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: LearningBlankLetterPagerItem,
            newItem: LearningBlankLetterPagerItem
        ): Boolean {
            return false
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            lifecycleOwner,
            position,
            itemCount,
            getItem(position),
            handler
        )
    }

    class ViewHolder(val binding: LearningBlankLetterPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            position: Int,
            itemCount: Int,
            item: LearningBlankLetterPagerItem,
            handler: LearningBlankLetterPagerItemHandler
        ) {
            binding.run {
                this.lifecycleOwner = lifecycleOwner
                this.position = position
                // itemCount is read when each page binds, so a page sees the list size current at
                // that moment.
                this.itemCount = itemCount
                // The binding receives the value returned by reset(), not the item as passed in.
                this.item = item.reset()
                this.handler = handler
                // Applies the bound values now rather than on the next frame, so the page shows
                // its own data before RecyclerView measures it.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds the holder's view to the
                // parent itself.
                val binding = LearningBlankLetterPagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
