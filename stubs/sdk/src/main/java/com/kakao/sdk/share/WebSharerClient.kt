// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.share.WebSharerClient), written from the app's callers.
package com.kakao.sdk.share

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.template.model.DefaultTemplate
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

/** Makes web sharer URLs that carry the template to validate. */
class WebSharerClient {

    fun makeCustomUrl(
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
    ): Uri = sharerUrl(
        "custom",
        buildMap {
            put("template_id", JsonPrimitive(templateId))
            templateArgs?.let { put("template_args", it.toJson()) }
        },
        serverCallbackArgs,
    )

    fun makeScrapUrl(
        requestUrl: String,
        templateId: Long? = null,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
    ): Uri = sharerUrl(
        "scrap",
        buildMap {
            put("request_url", JsonPrimitive(requestUrl))
            templateId?.let { put("template_id", JsonPrimitive(it)) }
            templateArgs?.let { put("template_args", it.toJson()) }
        },
        serverCallbackArgs,
    )

    fun makeDefaultUrl(template: DefaultTemplate, serverCallbackArgs: Map<String, String>? = null): Uri =
        sharerUrl("default", mapOf("template_object" to KakaoJson.json.encodeToJsonElement(template)), serverCallbackArgs)

    private fun sharerUrl(action: String, params: Map<String, JsonElement>, serverCallbackArgs: Map<String, String>?): Uri {
        val builder = Uri.Builder().scheme("https").authority(KakaoSdk.hosts.sharer)
            .path("talk/friends/picker/easylink")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("ka", KakaoSdk.applicationContextInfo.kaHeader)
            .appendQueryParameter("validation_action", action)
            .appendQueryParameter("validation_params", JsonObject(params).toString())
        serverCallbackArgs?.let { builder.appendQueryParameter("lcba", it.toJson().toString()) }
        return builder.build()
    }

    private fun Map<String, String>.toJson() = JsonObject(mapValues { JsonPrimitive(it.value) })

    companion object {
        @JvmStatic
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
