/*
 * Shows a mixed list of title rows and wordbook rows in a RecyclerView, with updates diffed by
 * MyWordbookItemDiffCallback. getItemViewType maps each item's class to a view-type constant.
 * onCreateViewHolder maps that constant to the matching holder, and onBindViewHolder casts the
 * item back according to the holder's kind. These three must be changed together when a row kind
 * is added. The authority and event handler given at construction are passed into every wordbook
 * row's binding.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.MyWordbookListItemBinding
import net.daum.android.dictionary.databinding.MyWordbookListItemHeaderBinding

class MyWordbookListAdapter(
    private val authority: WordbookUserAuthority,
    private val handler: MyWordbookListItemEventHandler
): ListAdapter<MyWordbookItem, RecyclerView.ViewHolder>(MyWordbookItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // Any MyWordbookItem that is neither holder throws here, before a view holder is ever
        // created for it.
        return when (val item = currentList[position]) {
            is MyWordbookItemHolder -> ITEM_VIEW_TYPE_ITEM
            is MyWordbookTitleHolder -> ITEM_VIEW_TYPE_HEADER
            else -> throw IllegalArgumentException("Unsupported item view type : ${item.javaClass.name}")
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> ViewHolder.from(parent)
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unsupported item view type : $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(authority, handler, currentList[position] as MyWordbookItemHolder)
            is HeaderViewHolder -> holder.bind(currentList[position] as MyWordbookTitleHolder)
            else -> throw IllegalArgumentException("Unsupported view holder view type : ${holder.javaClass.name}")
        }
    }


    class HeaderViewHolder(val binding: MyWordbookListItemHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyWordbookTitleHolder) {
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MyWordbookListItemHeaderBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }

    }
    class ViewHolder(val binding: MyWordbookListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            authority: WordbookUserAuthority,
            handler: MyWordbookListItemEventHandler,
            item: MyWordbookItemHolder
        ) {
            binding.authority = authority
            binding.handler = handler
            binding.item = item
            
            // The button is re-enabled on every bind because a recycled holder may still carry a
            // button that an earlier click disabled. The listener is also replaced, so it deletes
            // the item that is bound now.
            binding.deleteButton.isEnabled = true
            // Disable the button on click to prevent duplicate delete requests
            binding.deleteButton.setOnClickListener {
                it.isEnabled = false
                handler.onItemDelete(item.wordbook)
            }
            // Applies the variables set above immediately rather than on a later frame, so a
            // recycled row never briefly shows its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MyWordbookListItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other. getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        const val ITEM_VIEW_TYPE_HEADER = 2
        const val ITEM_VIEW_TYPE_ITEM = 1
    }
}
