/*
 * Feeds site search results into a RecyclerView. Each list passed to submitList is compared with
 * the current one through DiffCallback, so unchanged rows keep their views. onCreateViewHolder
 * inflates a row through ViewHolder.from, and onBindViewHolder hands that row the adapter's single
 * handler together with the SiteApiData at its position.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.dictionary.databinding.WebTranslatorSiteSearchItemBinding
import net.daum.android.dictionary.model.api.SiteApiData

/**
 * Site search results; every row shares the same handler.
 */
class WebTranslatorSiteSearchListAdapter(
    private val handler: WebTranslatorSiteSearchListItemEventHandler
) : ListAdapter<SiteApiData, WebTranslatorSiteSearchListAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(
        val binding: WebTranslatorSiteSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies both variables at once, so a recycled row does not draw
         * the previous site's data until the next frame.
         */
        fun bind(handler: WebTranslatorSiteSearchListItemEventHandler, site: SiteApiData) {
            binding.handler = handler
            binding.site = site
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                // attachToRoot is false because RecyclerView adds the row view itself. The parent
                // is passed only so the root gets layout params that suit it.
                val binding = WebTranslatorSiteSearchItemBinding.inflate(
                    inflater, parent, false
                )

                return ViewHolder(binding)
            }
        }
    }

    /**
     * A result is the same row when its url matches.
     */
    class DiffCallback : DiffUtil.ItemCallback<SiteApiData>() {
        override fun areItemsTheSame(oldItem: SiteApiData, newItem: SiteApiData): Boolean {
            return oldItem.url == newItem.url
        }

        /**
         * Runs only for pairs that areItemsTheSame has already matched by url, and decides through
         * SiteApiData equality whether that row is bound again.
         */
        override fun areContentsTheSame(oldItem: SiteApiData, newItem: SiteApiData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list ListAdapter currently shows, so the position always matches
        // the last diff that was applied.
        holder.bind(handler, getItem(position))
    }
}
