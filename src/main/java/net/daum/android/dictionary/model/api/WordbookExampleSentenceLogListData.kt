/*
 * Holds a list of example sentence entries, which may be null, together with a hasNext flag.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordbookExampleSentenceLogListData(
    val contents: List<WordbookExampleSentenceLogData>?,
    val hasNext: Boolean,
)
