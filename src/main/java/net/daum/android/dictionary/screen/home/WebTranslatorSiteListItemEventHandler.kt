/*
 * Forwards row clicks and delete requests from a layout binding to the two callbacks given at
 * construction, each receiving the site row concerned.
 */
package net.daum.android.dictionary.screen.home

class WebTranslatorSiteListItemEventHandler(
    private val onItemClickListener: (WebTranslatorSiteListContentItem) -> Unit,
    private val onItemDeleteListener: (WebTranslatorSiteListContentItem) -> Unit
) {
    fun onItemClick(site: WebTranslatorSiteListContentItem) {
        onItemClickListener(site)
    }

    fun onItemDelete(site: WebTranslatorSiteListContentItem) {
        onItemDeleteListener(site)
    }
}
