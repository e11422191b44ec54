package net.daum.android.dictionary.screen.webtranslator

import net.daum.android.dictionary.model.api.SiteApiData

/**
 * Holds the row click and add-button lambdas so each search result row can call them for its own
 * site.
 */
class WebTranslatorSiteSearchListItemEventHandler(
    private val onItemClickListener: (SiteApiData) -> Unit,
    private val onAddSiteClickListener: (SiteApiData) -> Unit
) {
    fun onItemClick(site: SiteApiData) {
        onItemClickListener(site)
    }

    fun onAddSiteClick(site: SiteApiData) {
        onAddSiteClickListener(site)
    }
}
