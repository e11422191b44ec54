/*
 * Wraps a click callback so a layout binding can pass the tapped recent-site entity to it through
 * onItemClick.
 */
package net.daum.android.dictionary.screen.home

import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity

class WebTranslatorLatestVisitedSiteListItemEventHandler(
    private val onItemClickListener: (WebTranslatorLatestVisitedSiteEntity) -> Unit
) {
    fun onItemClick(site: WebTranslatorLatestVisitedSiteEntity) {
        onItemClickListener(site)
    }
}
