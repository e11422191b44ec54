/*
 * Theme record read from JSON, holding an id, display title and sort position.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordbookThemeData (

        /** 테마 ID */
        val id: Int,

        /** 테마명 */
        val title: String,

        /** 정렬순서 */
        val ordering: Int
)
