package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Expert data.
 */
@JsonClass(generateAdapter = true)
data class WordbookExpertData(
  val id: Int,
  val userId: String,
  val name: String,
  val profileImageUrl: String,
  val dictionaries: List<WordbookExpertDictionaryData>,
  val lastModified: Date,
  val wordbooks: List<WordbookData>?
)
