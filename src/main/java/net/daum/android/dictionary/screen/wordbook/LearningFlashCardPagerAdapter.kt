/*
 * Shows flash-card pages in a RecyclerView-backed list adapter and reports every list swap to a
 * caller-supplied callback. The diff callback calls no pair of items the same, so each submitList
 * treats the old items as removed and the new ones as inserted. Each page binds the lifecycle
 * owner, its position, the total count and its item into a data-binding layout.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningFlashCardPagerItemBinding

class LearningFlashCardPagerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onCurrentListChanged: (
        previousList: List<LearningFlashCardPagerItem>,
        currentList: List<LearningFlashCardPagerItem>
    ) -> Unit = { _, _ -> }
) :
    ListAdapter<LearningFlashCardPagerItem, LearningFlashCardPagerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<LearningFlashCardPagerItem>() {
            override fun areItemsTheSame(
                oldItem: LearningFlashCardPagerItem,
                newItem: LearningFlashCardPagerItem
            ): Boolean {
                // Returning false here and in areContentsTheSame makes DiffUtil match nothing, so
                // no view holder is kept across a list change.
                return false
            }

            override fun areContentsTheSame(
                oldItem: LearningFlashCardPagerItem,
                newItem: LearningFlashCardPagerItem
            ): Boolean {
                return false
            }
        }
    ) {
    // Runs after the adapter commits a new list; the default lambda ignores both lists.
    override fun onCurrentListChanged(
        previousList: MutableList<LearningFlashCardPagerItem>,
        currentList: MutableList<LearningFlashCardPagerItem>
    ) {
        onCurrentListChanged.invoke(previousList, currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemCount is passed so the layout can use position against the total.
        holder.bind(lifecycleOwner, position, itemCount, currentList[position])
    }

    class ViewHolder(val binding: LearningFlashCardPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            position: Int,
            itemCount: Int,
            item: LearningFlashCardPagerItem
        ) {
            // Setting the lifecycle owner lets LiveData used in the layout update the bound views.
            binding.lifecycleOwner = lifecycleOwner
            binding.position = position
            binding.itemCount = itemCount
            binding.item = item
            // Applies the new variables immediately instead of on the next frame, so a recycled
            // page does not briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = LearningFlashCardPagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
