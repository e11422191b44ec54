/*
 * Models an error body from the dictionary API, reading five fields and passing status and message
 * up to BaseError with null as its third argument.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class DictionaryApiError(
        val timestamp: Date,
        val uri: String,
        val code: String,
        override val status: Int,
        override val message: String
) : BaseError(
        status, message, null
)
