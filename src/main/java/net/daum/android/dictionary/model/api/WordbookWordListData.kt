/*
 * JSON shape of one page of wordbook words; words may be null.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordbookWordListData(val wordbook: WordbookData, val hasNext: Boolean, val words: List<WordbookWordData>?)
