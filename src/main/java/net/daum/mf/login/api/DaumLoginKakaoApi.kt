/*
 * Wraps the Kakao SDK's login, logout, token-info and token-refresh calls behind one object. The
 * two login methods report through exactly one of their success or failure callbacks. Logout,
 * token info and refresh are turned into suspend functions that return Result. Any SDK callback
 * that gives neither a value nor an error becomes a ClientError with cause Unknown. Access tokens
 * are read from the SDK's token manager, and getAccessTokenWithRefreshing falls back to a
 * token-info call before giving up.
 */
package net.daum.mf.login.api

import android.app.Activity
import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import java.util.Date
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DaumLoginKakaoApi {
    /**
     * The getter queries the token manager on every read, so it always reflects the currently
     * stored token, or null if none is stored.
     */
    private val oAuthToken: OAuthToken?
        get() = AuthApiClient.instance.tokenManagerProvider.manager.getToken()

    // kakao talk is available
    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return UserApiClient.instance.isKakaoTalkLoginAvailable(context)
    }

    // login kakao talk
    fun loginWithKakaoTalk(
        activity: Activity,
        success: (OAuthToken) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        UserApiClient.instance.loginWithKakaoTalk(activity) { token, error ->
            when {
                // The error is checked first, so it wins even if a token also arrives.
                error != null -> failure(error)
                token != null -> success(token)
                else -> failure(ClientError(ClientErrorCause.Unknown))
            }
        }
    }

    // login web
    fun loginWithWeb(
        activity: Activity,
        loginHint: String? = null,
        success: (OAuthToken) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        UserApiClient.instance.loginWithKakaoAccount(
            activity,
            prompts = listOf(Prompt.SELECT_ACCOUNT),
            loginHint = loginHint,
        ) { token, error ->
            when {
                error != null -> failure(error)
                token != null -> success(token)
                else -> failure(ClientError(ClientErrorCause.Unknown))
            }
        }
    }

    // logout
    suspend fun logout(): Result<Unit> = suspendCoroutine { cont ->
        UserApiClient.instance.logout { error: Throwable? ->
            if (error != null) {
                cont.resume(Result.failure(error))
            } else {
                cont.resume(Result.success(Unit))
            }
        }
    }

    // get access token info
    suspend fun accessTokenInfo(): Result<AccessTokenInfo> = suspendCoroutine { cont ->
        if (!AuthApiClient.instance.hasToken()) {
            cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
            // Returning here keeps the SDK call below from resuming the continuation a second
            // time, which would throw IllegalStateException.
            return@suspendCoroutine
        }

        UserApiClient.instance.accessTokenInfo { accessTokenInfo: AccessTokenInfo?, error: Throwable? ->
            when {
                error != null -> cont.resume(Result.failure(error))
                accessTokenInfo != null -> cont.resume(Result.success(accessTokenInfo))
                else -> cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
            }
        }
    }

    // refresh account access token
    suspend fun refreshToken(oAuthToken: OAuthToken): Result<OAuthToken> = suspendCoroutine { cont ->
        AuthApiClient.instance.refreshToken(oAuthToken) { token, error ->
            when {
                error != null -> cont.resume(Result.failure(error))
                token != null -> cont.resume(Result.success(token))
                else -> cont.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
            }
        }
    }

    // kakao login access token, only if it stays valid for more than a minute after the given date
    fun getAccessToken(date: Date = Date()): String? {
        val token = oAuthToken
        // A token counts as usable only if more than 60,000 ms remain before it expires. For
        // example, with expiry at 10:00:00 and a date of 09:59:30, the 30,000 ms left gives null,
        // while a date of 09:58:00 leaves 120,000 ms and returns the token. An already expired
        // token gives a negative gap and also null.
        if (token == null || (token.accessTokenExpiresAt.time - date.time) <= 60 * 1000) {
            return null
        }

        return token.accessToken
    }

    suspend fun getAccessTokenWithRefreshing(date: Date = Date()): String? {
        val accessToken = getAccessToken(date)
        if (accessToken != null) {
            return accessToken
        }

        // Only success or failure matters here; the returned info itself is discarded.
        val accountInfo = accessTokenInfo()
        if (accountInfo.exceptionOrNull() == null) {
            val token = oAuthToken
            if (token != null) {
                // The stored token is reread after a successful info call and returned without the
                // one-minute expiry check.
                return token.accessToken
            }
        }

        return null
    }

    fun isKakaoLoginCanceled(throwable: Throwable): Boolean {
        // Separates a user cancellation from real login failures.
        return throwable is ClientError && throwable.reason == ClientErrorCause.Cancelled
    }

    fun isInvalidTokenError(throwable: Throwable): Boolean {
        // Any throwable that is not a KakaoSdkError yields false.
        return throwable is KakaoSdkError && throwable.isInvalidTokenError()
    }
}
