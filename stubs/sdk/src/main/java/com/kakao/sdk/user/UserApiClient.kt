// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.user.UserApiClient), written from the app's callers.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.LocalAccount
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User

/** Login, logout and user lookups of the local account. */
class UserApiClient(
    private val loginClient: LoginClient = LoginClient.instance,
    private val authApiClient: AuthApiClient = AuthApiClient.instance,
    private val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider.instance,
) {
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = loginClient.isKakaoTalkLoginAvailable(context)

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        loginClient.loginWithKakaoTalk(context, callback)
    }

    /** Logs the local account in at once; no account page is shown. */
    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        loginHint: String? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        // prompts and loginHint are ignored here, unlike the SDK, which sends them with the
        // authorization request.
        loginClient.authCodeClient.authorizeWithKakaoAccount(context) { code, error ->
            if (code == null) callback(null, error) else authApiClient.issueAccessToken(code, callback = callback)
        }
    }

    /** Clears the stored token; without one, reports TokenNotFound. */
    fun logout(callback: (error: Throwable?) -> Unit) {
        val hadToken = tokenManagerProvider.manager.getToken() != null
        tokenManagerProvider.manager.clear()
        LocalAccount.post { callback(if (hadToken) null else tokenNotFound()) }
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        withValidToken({ callback(null, it) }) {
            // A fixed user with only a nickname, unlike the SDK, which requests the user from the
            // Kakao API.
            callback(User(id = LocalAccount.ID, properties = mapOf("nickname" to LocalAccount.NICKNAME)), null)
        }
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        withValidToken({ callback(null, it) }) { token ->
            val expiresIn = (token.accessTokenExpiresAt.time - System.currentTimeMillis()) / 1000
            callback(AccessTokenInfo(id = LocalAccount.ID, expiresIn = expiresIn, appId = LocalAccount.APP_ID), null)
        }
    }

    /** An expired access token is refreshed first, as the SDK does before an API call. */
    private fun withValidToken(onError: (Throwable) -> Unit, onToken: (OAuthToken) -> Unit) {
        val token = tokenManagerProvider.manager.getToken()
        val result = when {
            token == null -> Result.failure(tokenNotFound())
            token.accessTokenExpiresAt.time > System.currentTimeMillis() -> Result.success(token)
            else -> authApiClient.refreshInternal(token)
        }
        LocalAccount.post { result.fold(onToken, onError) }
    }

    private fun tokenNotFound() = ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.")

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
