/*
 * Renders notice items in a RecyclerView and diffs each submitted list with
 * NoticeDataDiffCallback. Every holder gets the handler passed to the adapter, which data binding
 * joins to the item.
 */
package net.daum.android.dictionary.screen.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.NoticeListItemBinding
import net.daum.android.dictionary.model.api.NoticeApiData

class NoticeListAdapter(private val handler: NoticeListItemEventHandler) :
    ListAdapter<NoticeApiData, NoticeListAdapter.ViewHolder>(NoticeDataDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so position indexes that list.
        holder.bind(handler, getItem(position))
    }

    class ViewHolder(val binding: NoticeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(handler: NoticeListItemEventHandler, item: NoticeApiData) {
            binding.run {
                this.handler = handler
                this.item = item
                // Applies the bindings now so a recycled holder does not keep showing the previous
                // item.
                executePendingBindings()
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false because the RecyclerView attaches the item view
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    NoticeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
