/*
 * Suggest response with query q, an optional rq, and two required lists, items and r_items,
 * decoded by Moshi.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestApiDataContainer(
    val q: String,
    val rq: String?,
    val items: List<SuggestApiData>,
    val r_items: List<SuggestApiData>
)
