// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.LoginClient), written from the app's callers.
package com.kakao.sdk.auth

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.LocalAccount
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class LoginClient(
    val authApiClient: AuthApiClient = AuthApiClient.instance,
    val authCodeClient: AuthCodeClient = AuthCodeClient.instance,
) {
    /** True when KakaoTalk is installed on the device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = LocalAccount.isKakaoTalkInstalled(context)

    /** Logs the local account in through KakaoTalk, which must be installed. */
    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (!isKakaoTalkLoginAvailable(context)) {
            LocalAccount.post { callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed")) }
            return
        }
        authCodeClient.authorizeWithKakaoAccount(context) { code, error ->
            if (code == null) callback(null, error) else authApiClient.issueAccessToken(code, callback = callback)
        }
    }

    companion object {
        @JvmStatic
        val instance: LoginClient by lazy { LoginClient() }
    }
}
