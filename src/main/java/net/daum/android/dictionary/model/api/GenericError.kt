/*
 * Error body with a status code and message, parsed by a Moshi-generated adapter.
 */
package net.daum.android.dictionary.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericError(
        override val status: Int,
        override val message: String
) : BaseError(status, message)
