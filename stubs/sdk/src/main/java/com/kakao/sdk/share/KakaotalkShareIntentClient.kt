// Local stand-in for the Kakao SDK v2 (KakaoTalk sharing intent), written from the app's callers.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.LocalAccount
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.share.model.ValidationResult
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Builds the intent that hands a validated message to KakaoTalk. */
class KakaotalkShareIntentClient {

    /**
     * The intent is ACTION_VIEW on kakaolink://send for the KakaoTalk package. Throws a NotSupported
     * ClientError when KakaoTalk is not installed.
     */
    fun sharingResultFromResponse(
        context: Context,
        response: ValidationResult,
        serverCallbackArgs: Map<String, String>?,
        targetAppKey: String? = null,
    ): SharingResult {
        if (!LocalAccount.isKakaoTalkInstalled(context)) {
            throw ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed")
        }
        val extras = buildMap<String, JsonElement> {
            put("KA", JsonPrimitive(KakaoSdk.applicationContextInfo.kaHeader))
            serverCallbackArgs?.let { args -> put("lcba", JsonPrimitive(JsonObject(args.mapValues { JsonPrimitive(it.value) }).toString())) }
            targetAppKey?.let { put("target_app_key", JsonPrimitive(it)) }
        }
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("linkver", "4.0")
            .appendQueryParameter("template_id", response.templateId.toString())
            .apply { response.templateArgs?.let { appendQueryParameter("template_args", it.toString()) } }
            .appendQueryParameter("template_json", response.templateMsg.toString())
            .appendQueryParameter("extras", JsonObject(extras).toString())
            .build()
        // Unlike the library, this stub does not measure the message, so it never rejects one as
        // too large for the intent with a BadParameter error.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(LocalAccount.KAKAOTALK_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return SharingResult(intent, response.warningMsg.toStringMap(), response.argumentMsg.toStringMap())
    }

    private fun JsonObject.toStringMap(): Map<String, String> =
        mapValues { (_, value) -> (value as? JsonPrimitive)?.takeIf { it.isString }?.content ?: value.toString() }

    companion object {
        @JvmStatic
        val instance: KakaotalkShareIntentClient by lazy { KakaotalkShareIntentClient() }
    }
}
