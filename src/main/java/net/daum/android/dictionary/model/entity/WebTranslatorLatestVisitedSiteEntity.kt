/*
 * Holds a recently visited translator site with its language and visit time, plus a favicon
 * address derived from its URL.
 */
package net.daum.android.dictionary.model.entity

import java.util.Date
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.util.toURL
import net.daum.android.dictionary.util.transformToFaviconURL

data class WebTranslatorLatestVisitedSiteEntity(
    var name: String,
    var url: String,
    var language: WebTranslatorLanguage,
    var createdAt: Date = Date(System.currentTimeMillis())
) {
    /**
     * Computed once at construction, so reassigning url later does not change it; it also stays
     * out of equals and hashCode.
     */
    val favicon: String = this.url.toURL().transformToFaviconURL().toString()
}
