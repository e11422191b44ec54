// Local stand-in for the Kakao SDK v2 sign-in: the one local account that logs in, written from the app's callers.
package com.kakao.sdk.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import java.util.Date
import java.util.UUID

/** The local account every stand-in login signs in as; tokens are opaque strings made here. */
internal object LocalAccount {
    const val ID = 1L
    const val NICKNAME = "local"
    const val APP_ID = 1
    private const val ACCESS_TOKEN_LIFETIME_MS = 12L * 60 * 60 * 1000
    private const val REFRESH_TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000
    const val KAKAOTALK_PACKAGE = "com.kakao.talk"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** A new access token; the refresh token is kept when one is given. */
    fun newToken(refreshToken: OAuthToken? = null): OAuthToken {
        val now = System.currentTimeMillis()
        return OAuthToken(
            accessToken = "local-access-" + UUID.randomUUID(),
            accessTokenExpiresAt = Date(now + ACCESS_TOKEN_LIFETIME_MS),
            refreshToken = refreshToken?.refreshToken ?: ("local-refresh-" + UUID.randomUUID()),
            refreshTokenExpiresAt = refreshToken?.refreshTokenExpiresAt ?: Date(now + REFRESH_TOKEN_LIFETIME_MS),
        )
    }

    fun newCode(): String = "local-code-" + UUID.randomUUID()

    fun isKakaoTalkInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAOTALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Callbacks come back on the main thread, after the call returns, as the SDK's do. */
    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
