/*
 * Shows multiple-choice question pages through a RecyclerView ListAdapter, one data-binding layout
 * per question. Each bind passes the shared lifecycle owner and handler, the page position and
 * total count, and the item itself. The item is cleared of its checked choices before it is
 * attached.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.LearningMultipleChoicePagerItemBinding

class LearningMultipleChoicePagerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val handler: LearningMultipleChoicePagerItemHandler,
) : ListAdapter<LearningMultipleChoicePagerItem, LearningMultipleChoicePagerAdapter.ViewHolder>(
    // Items are never treated as the same, so every submitted list is redrawn in full
    object : DiffUtil.ItemCallback<LearningMultipleChoicePagerItem>() {
        override fun areItemsTheSame(oldItem: LearningMultipleChoicePagerItem, newItem: LearningMultipleChoicePagerItem) = false
        override fun areContentsTheSame(oldItem: LearningMultipleChoicePagerItem, newItem: LearningMultipleChoicePagerItem) = false
    },
) {
    // The layout is inflated with attachToRoot set to false, because RecyclerView adds the view to
    // the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    // The item comes from the list submitted most recently, and itemCount is that list's size at
    // the time of binding.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(lifecycleOwner, position, itemCount, getItem(position), handler)

    class ViewHolder(val binding: LearningMultipleChoicePagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            position: Int, itemCount: Int,
            item: LearningMultipleChoicePagerItem,
            handler: LearningMultipleChoicePagerItemHandler
        ) {
            binding.lifecycleOwner = lifecycleOwner
            binding.position = position
            binding.itemCount = itemCount
            // reset() clears the four checked flags and returns the same instance, so a rebound
            // page starts with no choice selected. It does not clear the done or correct state.
            binding.item = item.reset()
            binding.handler = handler
            // The bindings are applied at once rather than on the next frame, so a recycled view
            // is not measured or drawn with the values of its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup) = ViewHolder(
                LearningMultipleChoicePagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
