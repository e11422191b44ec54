package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Latest added data.
 */
@JsonClass(generateAdapter = true)
data class WordbookLatestAddedData(
  val wordbookId: Int,
  val createdAt: Date
)
