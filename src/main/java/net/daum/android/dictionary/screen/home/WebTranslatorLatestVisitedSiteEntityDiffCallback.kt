package net.daum.android.dictionary.screen.home

import androidx.recyclerview.widget.DiffUtil

import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity

/**
 * A visited site is the same row when name and url match; its contents are the whole entity.
 */
class WebTranslatorLatestVisitedSiteEntityDiffCallback :
    DiffUtil.ItemCallback<WebTranslatorLatestVisitedSiteEntity>() {
    override fun areItemsTheSame(
        oldItem: WebTranslatorLatestVisitedSiteEntity,
        newItem: WebTranslatorLatestVisitedSiteEntity
    ): Boolean {
        return oldItem.name == newItem.name && oldItem.url == newItem.url
    }

    override fun areContentsTheSame(
        oldItem: WebTranslatorLatestVisitedSiteEntity,
        newItem: WebTranslatorLatestVisitedSiteEntity
    ): Boolean {
        return oldItem == newItem
    }
}
