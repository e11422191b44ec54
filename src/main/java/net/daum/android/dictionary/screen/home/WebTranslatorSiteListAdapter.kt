/*
 * Shows the web translator site list as a RecyclerView with two kinds of row: language headers and
 * site rows. getItemViewType maps each item's class to a view type, onCreateViewHolder maps that
 * type to a HeaderViewHolder or ContentViewHolder, and onBindViewHolder casts the item at the
 * position back to the kind that holder expects. Only site rows get the event handler; headers
 * just show their item. Lists are submitted through ListAdapter and diffed with
 * WebTranslatorSiteEntityDiffCallback.
 */
package net.daum.android.dictionary.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.WebTranslatorSiteItemContentBinding
import net.daum.android.dictionary.databinding.WebTranslatorSiteItemHeaderBinding

class WebTranslatorSiteListAdapter(
    private val handler: WebTranslatorSiteListItemEventHandler
) : ListAdapter<WebTranslatorSiteListItem, RecyclerView.ViewHolder>(
    WebTranslatorSiteEntityDiffCallback()
) {
    class HeaderViewHolder(
        val binding: WebTranslatorSiteItemHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebTranslatorSiteListTitleItem) {
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                val binding = WebTranslatorSiteItemHeaderBinding.inflate(
                    inflater, parent, false
                )

                return HeaderViewHolder(binding)
            }
        }
    }

    class ContentViewHolder(
        val binding: WebTranslatorSiteItemContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            handler: WebTranslatorSiteListItemEventHandler,
            item: WebTranslatorSiteListContentItem
        ) {
            binding.handler = handler
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                val binding = WebTranslatorSiteItemContentBinding.inflate(
                    inflater, parent, false
                )

                return ContentViewHolder(binding)
            }
        }
    }

    private companion object {
        /**
         * The two numbers only need to differ from each other, since onCreateViewHolder maps them
         * back to holders.
         */
        private const val HEADER_VIEW_TYPE = 1
        private const val CONTENT_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any other implementation of WebTranslatorSiteListItem fails here with
        // IllegalArgumentException, so a new row kind needs its own type, holder and bind branch.
        return when (val item = currentList[position]) {
            is WebTranslatorSiteListTitleItem -> HEADER_VIEW_TYPE
            is WebTranslatorSiteListContentItem -> CONTENT_VIEW_TYPE
            else -> throw IllegalArgumentException(
                "Unsupported item view type : ${item::class.java.name}"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder.from(parent)
            CONTENT_VIEW_TYPE -> ContentViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unsupported viewType : $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView created this holder for the view type of the item at
        // this position. A holder of any other class would be left unbound.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(getItem(position) as WebTranslatorSiteListTitleItem)
            }
            is ContentViewHolder -> {
                holder.bind(handler, getItem(position) as WebTranslatorSiteListContentItem)
            }
        }
    }
}
