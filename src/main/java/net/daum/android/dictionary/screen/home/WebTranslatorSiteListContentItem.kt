/*
 * Site row of one language. favicon is derived from url once, at construction, and as a body
 * property it stays out of equals and copy.
 */
package net.daum.android.dictionary.screen.home

import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.util.toURL
import net.daum.android.dictionary.util.transformToFaviconURL

data class WebTranslatorSiteListContentItem(
    val language: WebTranslatorLanguage,
    val name: String,
    val url: String
) : WebTranslatorSiteListItem {
    val favicon: String = url.toURL().transformToFaviconURL().toString()
}
