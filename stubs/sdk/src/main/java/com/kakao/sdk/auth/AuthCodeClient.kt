// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.AuthCodeClient), written from the app's callers.
package com.kakao.sdk.auth

import android.content.Context
import android.util.Base64
import com.kakao.sdk.common.LocalAccount
import java.security.SecureRandom

/** Hands out authorization codes for the local account; no login page is shown. */
class AuthCodeClient {

    fun authorizeWithKakaoAccount(
        context: Context,
        ignoreBrowser: Boolean = false,
        accountParameters: Map<String, String>? = null,
        callback: (code: String?, error: Throwable?) -> Unit,
    ) {
        val code = LocalAccount.newCode()
        LocalAccount.post { callback(code, null) }
    }

    companion object {
        @JvmStatic
        val instance: AuthCodeClient by lazy { AuthCodeClient() }

        /** A fresh PKCE code verifier. */
        @JvmStatic
        fun codeVerifier(): String {
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }
    }
}
