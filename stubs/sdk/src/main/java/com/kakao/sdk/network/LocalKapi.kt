// Local stand-in for the Kakao API server behind the Kakao SDK v2, written from the app's callers.
package com.kakao.sdk.network

import com.kakao.sdk.common.util.KakaoJson
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Answers the Kakao API calls of the share stand-ins in-process: a template validation echoes the
 * request's template back as it would be sent. Any other path is a 404.
 */
internal object LocalKapi : Interceptor {
    const val VALIDATE_CUSTOM = "/v2/api/kakaolink/talk/template/validate"
    const val VALIDATE_DEFAULT = "/v2/api/kakaolink/talk/template/default"
    const val VALIDATE_SCRAP = "/v2/api/kakaolink/talk/template/scrap"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        fun json(name: String): JsonElement? = url.queryParameter(name)?.let { KakaoJson.json.parseToJsonElement(it) }
        val templateMsg: JsonElement? = when (url.encodedPath) {
            VALIDATE_CUSTOM -> if (url.queryParameter("template_id") != null) JsonObject(emptyMap()) else null
            VALIDATE_DEFAULT -> json("template_object")
            VALIDATE_SCRAP -> url.queryParameter("request_url")?.let { buildJsonObject { put("request_url", it) } }
            else -> null
        }
        val (code, body) = if (templateMsg == null) {
            404 to """{"code":-404,"msg":"not found"}"""
        } else {
            200 to buildJsonObject {
                put("template_id", JsonPrimitive(url.queryParameter("template_id")?.toLongOrNull() ?: 0L))
                json("template_args")?.let { put("template_args", it) }
                put("template_msg", templateMsg)
                put("warning_msg", JsonObject(emptyMap()))
                put("argument_msg", JsonObject(emptyMap()))
            }.toString()
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(if (code == 200) "OK" else "Not Found")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
