// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.share.model.ValidationResult), written from the app's callers.
package com.kakao.sdk.share.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ValidationResult(
    @SerialName("template_id") val templateId: Long,
    @SerialName("template_args") val templateArgs: JsonObject? = null,
    @SerialName("template_msg") val templateMsg: JsonObject,
    @SerialName("warning_msg") val warningMsg: JsonObject,
    @SerialName("argument_msg") val argumentMsg: JsonObject,
)
