/*
 * Wraps a click callback so data-bound list items can pass the tapped notice to it.
 */
package net.daum.android.dictionary.screen.setting

import net.daum.android.dictionary.model.api.NoticeApiData

class NoticeListItemEventHandler(private val onItemClickListener: (item: NoticeApiData) -> Unit) {
    fun onItemClick(item: NoticeApiData) {
        onItemClickListener(item)
    }
}
