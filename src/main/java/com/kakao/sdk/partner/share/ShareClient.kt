package com.kakao.sdk.partner.share

import android.content.Context

import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.network.ApiCallback
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.ShareType
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.share.model.ValidationResult
import com.kakao.sdk.template.model.DefaultTemplate

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

/**
 * This is a getter, not a stored value. Every access asks ApiFactory.kapi for a PartnerShareApi,
 * and nothing is cached between calls.
 */
private val ShareClient.partnerApi: PartnerShareApi
    get() = ApiFactory.kapi.create(PartnerShareApi::class.java)

/**
 * RESTful API로 사용자 지정 템플릿 (CustomTemplate)별 파트너 앱에서 발송 가능한 카카오톡 공유 메시지 템플릿 정보를 검사합니다.
 *
 * 메시지 전송과 관련해 필요한 기본 정보를 얻기 위한 방법입니다.
 * 사용자 지정 템플릿 (CustomTemplate) 정보를 선언적 방법으로 기재합니다.
 * 앱과 공유 채널의 종류에 따라 설정 정보가 달라질 수 있습니다.
 * @param context Context
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param templateId 사용자 지정 메시지 템플릿 ID
 * @param templateArgs 템플릿 인자
 * @param serverCallbackArgs 콜백 파라미터
 * @param shareType 공유 종류
 * @param limit 유니크 방 입장자수
 * @param callback 공유 메시지 검사 결과와 관련된 콜백
 */
@JvmOverloads
fun ShareClient.shareCustomForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null,
    shareType: ShareType? = null,
    limit: Int? = null,
    callback: (SharingResult?, Throwable?) -> Unit
) {
    // Each template argument becomes a JSON string element, so {"title": "Hi"} is sent as the
    // object {"title":"Hi"}. A null map stays null rather than becoming an empty object.
    partnerApi.validateCustom(
        targetAppKey, templateId, templateArgs?.mapValues { KakaoJson.json.encodeToJsonElement(it.value) }
                ?.let { JsonObject(it) }, ShareClient.createSchemeParams(shareType, limit)
    ).enqueue(object : ApiCallback<ValidationResult>() {
        override fun onComplete(model: ValidationResult?, error: Throwable?) {
            if (model != null) {
                // Any throw while turning the validation response into a SharingResult reaches the
                // caller as the error argument instead of escaping the network callback.
                try {
                    // serverCallbackArgs are not part of the validation request. They and
                    // targetAppKey only shape the result built from the response.
                    callback.invoke(
                        kakaotalkShareIntentClient.sharingResultFromResponse(
                            context,
                            model,
                            serverCallbackArgs,
                            targetAppKey
                        ), null
                    )
                } catch (t: Throwable) {
                    callback.invoke(null, t)
                }
            } else {
                // With no model, the error from the API call is passed on unchanged with a null
                // result.
                callback.invoke(null, error)
            }
        }
    })
}

/**
 * RESTful API로 기본 템플릿 (DefaultTemplate)별 파트너 앱에서 발송 가능한 카카오톡 공유 메시지 템플릿 정보를 검사합니다.
 *
 * 메시지 전송과 관련해 필요한 기본 정보를 얻기 위한 방법입니다.
 * 기본 템플릿 (DefaultTemplate)의 정보를 선언적 방법으로 기재합니다.
 * 앱과 공유 채널의 종류에 따라 설정 정보가 달라질 수 있습니다.
 * @param context Context
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param defaultTemplate 메시지 내용을 담은 기본 템플릿 객체
 * @param serverCallbackArgs 콜백 파라미터
 * @param shareType 공유 종류
 * @param limit 유니크 방 입장자수
 * @param callback 공유 메시지 검사 결과와 관련된 콜백
 */
@JvmOverloads
fun ShareClient.shareDefaultForPartner(
    context: Context,
    targetAppKey: String,
    defaultTemplate: DefaultTemplate,
    serverCallbackArgs: Map<String, String>? = null,
    shareType: ShareType? = null,
    limit: Int? = null,
    callback: (SharingResult?, Throwable?) -> Unit
) {
    // Unlike the custom and scrap calls, the whole default template goes out as one encoded JSON
    // string, not as a JsonObject.
    partnerApi.validateDefault(
        targetAppKey, KakaoJson.json.encodeToString(defaultTemplate), ShareClient.createSchemeParams(shareType, limit)
    ).enqueue(object : ApiCallback<ValidationResult>() {
        override fun onComplete(model: ValidationResult?, error: Throwable?) {
            if (model != null) {
                try {
                    callback.invoke(
                        kakaotalkShareIntentClient.sharingResultFromResponse(
                            context,
                            model,
                            serverCallbackArgs,
                            targetAppKey
                        ), null
                    )
                } catch (t: Throwable) {
                    callback.invoke(null, t)
                }
            } else {
                callback.invoke(null, error)
            }
        }
    })
}

/**
 * RESTful API로 사용자 지정 템플릿 (ScrapTemplate)별 파트너 앱에서 발송 가능한 카카오톡 공유 메시지 템플릿 정보를 검사합니다.
 *
 * 메시지 전송과 관련해 필요한 기본 정보를 얻기 위한 방법입니다.
 * 사용자 지정 템플릿 (ScrapTemplate) 정보를 선언적 방법으로 기재합니다.
 * 앱과 공유 채널의 종류에 따라 설정 정보가 달라질 수 있습니다.
 * @param context Context
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param url 메시지에 담을 스크랩 대상
 * @param templateId 사용자 지정 메시지 템플릿 ID
 * @param templateArgs 템플릿 인자
 * @param serverCallbackArgs 콜백 파라미터
 * @param shareType 공유 종류
 * @param limit 유니크 방 입장자수
 * @param callback 공유 메시지 검사 결과와 관련된 콜백
 */
@JvmOverloads
fun ShareClient.shareScrapForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long? = null,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null,
    shareType: ShareType? = null,
    limit: Int? = null,
    callback: (SharingResult?, Throwable?) -> Unit
) {
    // templateId may be null here, so a scrap can be validated from the URL alone. templateArgs
    // are encoded the same way as in shareCustomForPartner.
    partnerApi.validateScrap(
        targetAppKey,
        url,
        templateId,
        templateArgs?.mapValues { KakaoJson.json.encodeToJsonElement(it.value) }?.let { JsonObject(it) },
        ShareClient.createSchemeParams(shareType, limit)
    ).enqueue(object : ApiCallback<ValidationResult>() {
        override fun onComplete(model: ValidationResult?, error: Throwable?) {
            if (model != null) {
                try {
                    callback.invoke(
                        kakaotalkShareIntentClient.sharingResultFromResponse(
                            context,
                            model,
                            serverCallbackArgs,
                            targetAppKey
                        ), null
                    )
                } catch (t: Throwable) {
                    callback.invoke(null, t)
                }
            } else {
                callback.invoke(null, error)
            }
        }
    })
}
