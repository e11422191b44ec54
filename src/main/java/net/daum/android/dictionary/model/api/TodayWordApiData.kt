/*
 * Holds an optional list of WordData entries read from JSON.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass
import net.daum.android.dictionary.model.domain.WordData

@JsonClass(generateAdapter = true)
data class TodayWordApiData(
    val entries: List<WordData>?
)
