/*
 * Pairs one wordbook theme with the list of its wordbooks.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeWordbookListData(
    val theme: WordbookThemeData,
    val wordbooks: List<WordbookData>
)
