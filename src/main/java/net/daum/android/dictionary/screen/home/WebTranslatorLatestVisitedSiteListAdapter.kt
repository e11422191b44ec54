/*
 * Shows the recently visited sites as a RecyclerView list, one data-bound row per entity. Rows
 * come from the list submitted to ListAdapter, which diffs old against new with the given item
 * callback. onCreateViewHolder inflates a row through ViewHolder.from, and onBindViewHolder hands
 * the shared click handler and the entity at that position to the row binding.
 */
package net.daum.android.dictionary.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.WebTranslatorLatestVisitedSiteItemBinding
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity

class WebTranslatorLatestVisitedSiteListAdapter(
    private val handler: WebTranslatorLatestVisitedSiteListItemEventHandler
) : ListAdapter<WebTranslatorLatestVisitedSiteEntity, WebTranslatorLatestVisitedSiteListAdapter.ViewHolder>(
    WebTranslatorLatestVisitedSiteEntityDiffCallback()
) {
    class ViewHolder(
        val binding: WebTranslatorLatestVisitedSiteItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            handler: WebTranslatorLatestVisitedSiteListItemEventHandler,
            item: WebTranslatorLatestVisitedSiteEntity
        ) {
            binding.handler = handler
            binding.item = item
            // Runs the bindings at once so the row shows this item before it is laid out;
            // otherwise a recycled row could keep its old values until a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = WebTranslatorLatestVisitedSiteItemBinding.inflate(
                    inflater, parent, false
                )

                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler, getItem(position))
    }
}
