/*
 * Shows a mixed list of expert headers and expert rows in a RecyclerView, diffing each submitted
 * list with ExpertItemDiffCallback so only changed rows rebind. Each entry's class picks a view
 * type, and the view type picks a holder that inflates its data-binding layout. Binding pushes the
 * item into that layout, along with the shared event handler for rows. Any other ExpertItem
 * implementation throws.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.ExpertListItemBinding
import net.daum.android.dictionary.databinding.ExpertListItemHeaderBinding

class ExpertListAdapter(
    private val handler: ExpertListItemEventHandler
) : ListAdapter<ExpertItem, RecyclerView.ViewHolder>(ExpertItemDiffCallback()) {
    /**
     * ExpertItemHolder maps to VIEW_TYPE_ITEM and ExpertTitleHolder to VIEW_TYPE_HEADER, and
     * onCreateViewHolder depends on this pairing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is ExpertItemHolder -> VIEW_TYPE_ITEM
            is ExpertTitleHolder -> VIEW_TYPE_HEADER
            else -> throw IllegalArgumentException("Unsupported item view type : ${item::class.java.name}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> ViewHolder.from(parent)
            VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unsupported item view type : $viewType")
        }
    }

    /**
     * The casts hold because each holder was created for the view type of the item at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(handler, currentList[position] as ExpertItemHolder)
            is HeaderViewHolder -> holder.bind(currentList[position] as ExpertTitleHolder)
            else -> throw IllegalArgumentException("Unsupported view holder view type : ${holder::class.java.name}")
        }
    }

    class ViewHolder(val binding: ExpertListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(handler: ExpertListItemEventHandler, item: ExpertItemHolder) {
            binding.handler = handler
            binding.item = item

            // Applies bindings now rather than on the next frame, so a recycled view never briefly
            // shows the previous item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passes false for attachToParent because RecyclerView attaches the view itself.
                val binding = ExpertListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder(val binding: ExpertListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpertTitleHolder) {
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ExpertListItemHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    /**
     * Distinct codes that only tell the two layouts apart.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }
}
