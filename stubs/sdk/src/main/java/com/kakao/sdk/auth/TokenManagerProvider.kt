// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth token storage), written from the app's callers.
package com.kakao.sdk.auth

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import java.util.Date

interface TokenManageable {
    fun setToken(token: OAuthToken)
    fun getToken(): OAuthToken?
    fun clear()
}

/**
 * Keeps the token in memory and, once KakaoSdk.init has run, in the app's shared preferences, so
 * a login outlives the process.
 */
class TokenManager : TokenManageable {
    private var token: OAuthToken? = null
    private var loaded = false

    private val prefs
        get() = if (KakaoSdk.isInitialized) {
            KakaoSdk.applicationContextInfo.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        } else {
            null
        }

    @Synchronized
    override fun setToken(token: OAuthToken) {
        this.token = token
        loaded = true
        // Only the two tokens and their expiry times are stored here, so after a restart getToken
        // gives back a token with no idToken or scopes; the library's token manager keeps the
        // whole token.
        prefs?.edit()
            ?.putString(ACCESS_TOKEN, token.accessToken)
            ?.putLong(ACCESS_TOKEN_EXPIRES_AT, token.accessTokenExpiresAt.time)
            ?.putString(REFRESH_TOKEN, token.refreshToken)
            ?.putLong(REFRESH_TOKEN_EXPIRES_AT, token.refreshTokenExpiresAt.time)
            ?.apply()
    }

    @Synchronized
    override fun getToken(): OAuthToken? {
        if (!loaded) {
            val prefs = prefs ?: return token
            loaded = true
            val accessToken = prefs.getString(ACCESS_TOKEN, null)
            val refreshToken = prefs.getString(REFRESH_TOKEN, null)
            if (accessToken != null && refreshToken != null) {
                token = OAuthToken(
                    accessToken = accessToken,
                    accessTokenExpiresAt = Date(prefs.getLong(ACCESS_TOKEN_EXPIRES_AT, 0)),
                    refreshToken = refreshToken,
                    refreshTokenExpiresAt = Date(prefs.getLong(REFRESH_TOKEN_EXPIRES_AT, 0)),
                )
            }
        }
        return token
    }

    @Synchronized
    override fun clear() {
        token = null
        loaded = true
        prefs?.edit()?.clear()?.apply()
    }

    private companion object {
        const val PREFS = "com.kakao.sdk.token"
        const val ACCESS_TOKEN = "access_token"
        const val ACCESS_TOKEN_EXPIRES_AT = "access_token_expires_at"
        const val REFRESH_TOKEN = "refresh_token"
        const val REFRESH_TOKEN_EXPIRES_AT = "refresh_token_expires_at"
    }
}

class TokenManagerProvider(var manager: TokenManageable = TokenManager()) {
    companion object {
        @JvmStatic
        val instance: TokenManagerProvider by lazy { TokenManagerProvider() }
    }
}
