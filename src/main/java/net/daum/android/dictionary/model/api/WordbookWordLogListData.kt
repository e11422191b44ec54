/*
 * Moshi-decoded list of word-log items plus a hasNext flag.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordbookWordLogListData(
    val contents: List<WordbookWordLogData>?,
    val hasNext: Boolean
) {
    fun getContentsHavingEntry(): List<WordbookWordLogData> {
        // Null contents yields an empty list, never null.
        return contents?.filter { it.entry != null } ?: listOf()
    }
}
