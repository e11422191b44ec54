/*
 * Holds one wordbook's summary as read from JSON, plus a check for whether its word count has
 * reached the saved-word limit.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import java.util.Date

@JsonClass(generateAdapter = true)
data class WordbookData(
    val id: Int,
    val title: String,
    val dictionaryType: WordbookDictionaryType,
    val wordCount: Int,
    val lastModified: Date,
    val authority: WordbookUserAuthority?
) {
    /**
     * True only when wordCount equals MAX_SAVED_WORD_COUNT exactly, so 500 gives true and 499
     * gives false.
     */
    fun isFull(): Boolean {
        return this.wordCount == MAX_SAVED_WORD_COUNT
    }
}
