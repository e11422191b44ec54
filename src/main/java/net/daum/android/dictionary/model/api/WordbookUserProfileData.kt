package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

/**
 * Both counts are required in JSON: neither may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class WordbookUserProfileData(

        /** 전체 단어 수 */
        val totalWordCount: Int,
        /** 외운 단어 수 */
        val memorizedWordCount: Int
)
