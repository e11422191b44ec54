package com.kakao.sdk.partner.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.google.gson.annotations.SerializedName
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.SdkLog
import com.kakao.sdk.partner.auth.model.AgeAuthLevel

/**
 * 연령 인증을 위한 요청을 담당하는 클라이언트
 *
 * 인증 연령, 약관 생략 여부 등 파라미터를 설정하여 [verifyAgeWithAuthentication] 메서드를 호출하면 연령 인증 프로세스가 시작됩니다.
 */
class AgeAuthClient {
    companion object {
        @JvmStatic
        val instance: AgeAuthClient by lazy { AgeAuthClient() }
    }

    /**
     * 연령 인증 프로세스 시작
     *
     * 파라미터로 연령 인증 페이지 주소를 만들고, 이를 여는 액티비티를 실행합니다.
     *
     * @param context 연령 인증에 필요한 액티비티를 실행 시킬 수 있는 컨텍스트
     * @param ageLimit 인증할 연령 (age_limit)
     * @param authLevel 인증 수준 (auth_level)
     * @param skipTerms 약관 페이지 생략 여부 (skip_term)
     * @param adultsOnly 성인 서비스 여부 (adults_only)
     * @param underAge 나이 제한 서비스 여부 (under_age)
     * @param callback 연령 인증을 시도한 결과를 담고 있는 콜백 함수
     */
    fun verifyAgeWithAuthentication(
        context: Context,
        ageLimit: Int? = null,
        authLevel: AgeAuthLevel? = null,
        skipTerms: Boolean? = null,
        adultsOnly: Boolean? = null,
        underAge: Boolean? = false,
        callback: (Throwable?) -> Unit
    ) {
        val fullAuthorizeUri = makeUri(ageLimit, authLevel, skipTerms, adultsOnly, underAge)

        // NEW_TASK lets a non-activity context, such as the application context, start this
        // activity. The receiver and the built URI travel inside one nested bundle.
        val intent = Intent(context, AgeAuthActivity::class.java).putExtra("key.bundle", Bundle().apply {
            putParcelable("key.result.receiver", resultReceiver(callback))
            putParcelable("key.full_authorize_uri", fullAuthorizeUri)
        }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the launch throws, the error goes straight to the callback and the receiver is never
        // used.
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            SdkLog.e(e)
            callback(e)
        }
    }

    /**
     * The callback runs on the main thread. A missing result bundle or parcel yields null, the
     * same value the callback gets when no throwable is reported.
     */
    fun resultReceiver(callback: (Throwable?) -> Unit): ResultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            callback(resultData?.getParcelable<ResultParcelable>(RESULT_DATA_KEY)?.throwable)
        }
    }

    fun makeUri(
        ageLimit: Int?,
        authLevel: AgeAuthLevel?,
        skipTerms: Boolean?,
        adultsOnly: Boolean?,
        underAge: Boolean? = false
    ): Uri {
        val builder = Uri.Builder()
            .scheme("https")
            .authority(KakaoSdk.hosts.mobileAccount)
            .path("ageauths/main.html")
            .appendQueryParameter("return_url", KakaoSdk.applicationContextInfo.customScheme + "://ageauth")
            .appendQueryParameter("token_type", "api")

        // The token is read from the token manager at the moment the URI is built.
        builder.appendQueryParameter("access_token", TokenManagerProvider.instance.manager.getToken()?.accessToken)

        builder.appendQueryParameter("auth_from", KakaoSdk.appKey)

        // auth_level uses the @SerializedName value of the enum constant
        authLevel
            ?.javaClass
            ?.getField(authLevel.name)
            ?.getAnnotation(SerializedName::class.java)
            ?.value
            ?.let { builder.appendQueryParameter("auth_level", it) }

        // Each optional parameter is added only when non-null. For example, ageLimit 19 adds
        // age_limit=19 and skipTerms true adds skip_term=true.
        ageLimit?.let { builder.appendQueryParameter("age_limit", it.toString()) }

        skipTerms?.let { builder.appendQueryParameter("skip_term", it.toString()) }

        adultsOnly?.let { builder.appendQueryParameter("adults_only", it.toString()) }

        // underAge defaults to false, so under_age=false is sent unless the caller passes null
        // explicitly.
        underAge?.let { builder.appendQueryParameter("under_age", it.toString()) }

        return builder.build()
    }
}
