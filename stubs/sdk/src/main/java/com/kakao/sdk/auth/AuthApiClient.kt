// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.AuthApiClient), written from the app's callers.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.LocalAccount
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/** Issues and refreshes tokens of the local account; any non-empty code or refresh token is accepted. */
class AuthApiClient(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider.instance) {

    fun hasToken(): Boolean = tokenManagerProvider.manager.getToken() != null

    /** Exchanges an authorization code for tokens and stores them. */
    fun issueAccessToken(code: String, codeVerifier: String? = null, callback: (OAuthToken?, Throwable?) -> Unit) {
        if (code.isEmpty()) {
            LocalAccount.post { callback(null, AuthError(AuthErrorCause.InvalidGrant, "authorization code not found")) }
            return
        }
        val token = LocalAccount.newToken()
        tokenManagerProvider.manager.setToken(token)
        LocalAccount.post { callback(token, null) }
    }

    /** Issues a new access token with the refresh token of oldToken and stores it. */
    fun refreshToken(
        oldToken: OAuthToken? = tokenManagerProvider.manager.getToken(),
        callback: (OAuthToken?, Throwable?) -> Unit,
    ) {
        if (oldToken == null) {
            LocalAccount.post { callback(null, ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.")) }
            return
        }
        val result = refreshInternal(oldToken)
        LocalAccount.post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    /** Runs on the caller's thread: an empty or expired refresh token is an invalid grant. */
    internal fun refreshInternal(oldToken: OAuthToken): Result<OAuthToken> {
        if (oldToken.refreshToken.isEmpty() || oldToken.refreshTokenExpiresAt.time <= System.currentTimeMillis()) {
            tokenManagerProvider.manager.clear()
            return Result.failure(AuthError(AuthErrorCause.InvalidGrant, "invalid refresh token"))
        }
        val token = LocalAccount.newToken(oldToken)
        tokenManagerProvider.manager.setToken(token)
        return Result.success(token)
    }

    companion object {
        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
