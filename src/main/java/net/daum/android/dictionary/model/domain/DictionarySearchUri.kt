/*
 * Classifies app-web URLs as a search-result or word-detail target and returns null for anything
 * else.
 */
package net.daum.android.dictionary.model.domain

import android.net.Uri
import android.os.Parcelable

sealed class DictionarySearchUri : Parcelable {

    abstract val url: String

    companion object {
        fun build(url: String): DictionarySearchUri? = when {
            url.startsWith("https://app-web.dic.daum.net/search") -> SearchResultUri(url = url)
            url.startsWith("https://app-web.dic.daum.net/word") -> {
                when {
                    // Word URLs that carry a non-blank page or summaryId parameter are rejected,
                    // so only plain detail URLs become DetailResultUri.
                    !Uri.parse(url).getQueryParameter("page").isNullOrBlank() -> null
                    !Uri.parse(url).getQueryParameter("summaryId").isNullOrBlank() -> null
                    else -> DetailResultUri(url)
                }
            }
            else -> null
        }
    }
}
