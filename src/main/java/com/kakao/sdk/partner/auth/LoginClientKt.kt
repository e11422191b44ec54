@file:JvmName("LoginClientKt")

package com.kakao.sdk.partner.auth

import android.content.Context
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.auth.model.OAuthToken

/**
 * 카카오계정으로 로그인하면서 [accountParameters]를 함께 전달합니다.
 *
 * 인증 코드 발급에 실패하면 콜백 함수에 에러를 전달하고,
 * 성공하면 인증 코드를 가지고 AuthApiClient 의 [issueAccessToken] API 를 요청하여 액세스 토큰/리프레시 토큰 발급을 수행합니다.
 *
 * @param context 카카오계정 화면을 표시할 수 있는 [Context]
 * @param accountParameters 서비스에 필요한 추가 파라미터
 * @param callback 토큰 발급 결과를 담고있는 콜백
 */
fun LoginClient.loginWithKakaoAccount(
    context: Context,
    accountParameters: Map<String, String>,
    callback: (OAuthToken?, Throwable?) -> Unit
) {
    authCodeClient.authorizeWithKakaoAccount(
        context,
        ignoreBrowser = true,
        accountParameters = accountParameters,
        callback = { code: String?, error: Throwable? ->
            if (error != null) {
                callback(null, error)
            } else {
                // code!! assumes that a null error always comes with a non-null code. A null code
                // throws here instead of reaching the callback. Token errors pass through
                // unchanged.
                authApiClient.issueAccessToken(code!!) { token, tokenError ->
                    callback(token, tokenError)
                }
            }
        }
    )
}
