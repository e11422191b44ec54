package com.kakao.sdk.partner.share

import android.net.Uri

import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.DefaultTemplate

/**
 * 사용자 지정 템플릿(CustomTemplate)에 기반해 파트너 앱과 공유할 수 있는 웹 공유 URL을 생성합니다.
 *
 * 사용자 지정 템플릿(CustomTemplate) 정보를 선언적 방법으로 기재합니다.
 *
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param templateId 사용자 지정 메시지 템플릿의 ID
 * @param templateArgs 템플릿 인자
 * @param serverCallbackArgs 공유 과정에서 사용자가 카카오 데이터 제휴사로 이동할 때 데이터 제휴사의 서버에서 전달받을 임의의 데이터
 * @return 생성된 공유 URL
 */
@JvmOverloads
fun WebSharerClient.makeCustomUrlForPartner(
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null
): Uri =
    WebSharerClient.instance.makeCustomUrl(templateId, templateArgs, serverCallbackArgs)
        .buildUpon().appendQueryParameter("target_app_key", targetAppKey).build()

/**
 * 사용자 지정 템플릿(ScrapTemplate)에 기반해 파트너 앱과 공유할 수 있는 웹 공유 URL을 생성합니다.
 *
 * 사용자 지정 템플릿(ScrapTemplate) 정보를 선언적 방법으로 기재합니다.
 *
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param requestUrl 스크래핑 대상 URL 주소
 * @param templateId 사용자 지정 메시지 템플릿의 ID
 * @param templateArgs 템플릿 인자
 * @param serverCallbackArgs 공유 과정에서 사용자가 카카오 데이터 제휴사로 이동할 때 데이터 제휴사의 서버에서 전달받을 임의의 데이터
 * @return 생성된 공유 URL
 */
@JvmOverloads
fun WebSharerClient.makeScrapUrlForPartner(
    targetAppKey: String,
    requestUrl: String,
    templateId: Long? = null,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null
): Uri =
    WebSharerClient.instance.makeScrapUrl(requestUrl, templateId, templateArgs, serverCallbackArgs)
        .buildUpon().appendQueryParameter("target_app_key", targetAppKey).build()

/**
 * 기본 템플릿 (DefaultTemplate)에 기반해 파트너 앱과 공유할 수 있는 웹 공유 URL을 생성합니다.
 *
 * 기본 템플릿 정보를 선언적 방법으로 기재합니다.
 * @param targetAppKey 메시지 수신에 관련된 파트너 앱키입니다.
 * @param template 메시지 내용을 담은 기본 템플릿 객체
 * @param serverCallbackArgs 공유 과정에서 사용자가 카카오 데이터 제휴사로 이동할 때 데이터 제휴사의 서버에서 전달받을 임의의 데이터
 * @return 생성된 공유 URL
 */
@JvmOverloads
fun WebSharerClient.makeDefaultUrlForPartner(
    targetAppKey: String,
    template: DefaultTemplate,
    serverCallbackArgs: Map<String, String>? = null
): Uri =
    WebSharerClient.instance.makeDefaultUrl(template, serverCallbackArgs).buildUpon()
        .appendQueryParameter("target_app_key", targetAppKey).build()
