package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.constant.WordbookDictionaryType

/**
 * Dictionary data of expert user.
 */
data class WordbookExpertDictionaryData(
  val id: Int,
  val dictionaryType: WordbookDictionaryType,
  val wordbookCount: Int,
  val bookmarkedCount: Int
)
