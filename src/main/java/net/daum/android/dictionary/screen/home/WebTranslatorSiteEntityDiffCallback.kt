/*
 * Tells ListAdapter how to diff lists of language headers and site rows, so only changed rows are
 * redrawn or animated.
 */
package net.daum.android.dictionary.screen.home

import androidx.recyclerview.widget.DiffUtil

class WebTranslatorSiteEntityDiffCallback : DiffUtil.ItemCallback<WebTranslatorSiteListItem>() {
    override fun areItemsTheSame(
        oldItem: WebTranslatorSiteListItem,
        newItem: WebTranslatorSiteListItem
    ): Boolean {
        // A header and a site row never count as the same item, so a change of kind at a position
        // shows as a removal plus an insertion. Headers match by title, and site rows by name and
        // url.
        return when {
            oldItem is WebTranslatorSiteListTitleItem &&
                    newItem is WebTranslatorSiteListTitleItem -> {
                oldItem.title == newItem.title
            }
            oldItem is WebTranslatorSiteListContentItem &&
                    newItem is WebTranslatorSiteListContentItem -> {
                oldItem.name == newItem.name && oldItem.url == newItem.url
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: WebTranslatorSiteListItem,
        newItem: WebTranslatorSiteListItem
    ): Boolean {
        // Contents compare the same fields as identity, so a pair already matched as the same item
        // is always treated as unchanged and not rebound.
        return when {
            oldItem is WebTranslatorSiteListTitleItem &&
                    newItem is WebTranslatorSiteListTitleItem -> {
                oldItem.title == newItem.title
            }
            oldItem is WebTranslatorSiteListContentItem &&
                    newItem is WebTranslatorSiteListContentItem -> {
                oldItem.name == newItem.name && oldItem.url == newItem.url
            }
            else -> false
        }
    }
}
