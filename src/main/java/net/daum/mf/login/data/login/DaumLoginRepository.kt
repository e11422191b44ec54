/*
 * Manages the login lifecycle. It turns a Kakao OAuth token into a Daum web session, restores that
 * session in the background from the stored last account, and ends it on logout or withdrawal.
 * Each path records its outcome in two places: the account store, which keeps the last login
 * account, and the state store, whose loginStateFlow value also decides whether a refresh or
 * cookie sync acts. Failures expire the login cookies and move the state to a complete or
 * temporary logout. refreshLogin marks the state in progress and then launches backgroundLogin on
 * the main coroutine scope.
 */
package net.daum.mf.login.data.login

import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginCoroutineScope
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.daumLoginWebApi
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginCookieManager

object DaumLoginRepository {

    suspend fun login(
        requestKey: DaumLoginRequestKey,
        oAuthToken: OAuthToken
    ): Result<DaumLoginState.Result.Login> =
        runCatching {
            DLog.i("DaumLoginRepository login requestKey : $requestKey")
            // The previous account is cleared before the web call, so a failed login leaves no
            // stale account for backgroundLogin to restore.
            DaumLoginAccountRepository.removeLastLoginAccount()

            val result = daumLoginWebApi.performNormalLogin(oAuthToken.accessToken)
            // Rethrowing inside runCatching routes a web failure to the onFailure handler below,
            // after the cookies are expired.
            result.onFailure {
                DaumLoginCookieManager.expireLoginCookies()
                throw it
            }
            val account = result.getOrThrow().toLoginAccount()

            DaumLoginAccountRepository.setLastLoginAccount(account)
            DaumLoginStateRepository.setLogin(requestKey, account)
        }.onFailure { t ->
            DaumLoginKakaoApi.logout()
            // Any failure in the block, including one thrown by setLogin, also logs out of Kakao,
            // while the returned Result still carries the original throwable.
            DaumLoginStateRepository.setLogoutCompletely(requestKey, t.toDaumLoginSdkException())
        }

    suspend fun backgroundLogin(
        requestKey: DaumLoginRequestKey
    ): Result<DaumLoginState.Result.Login> {
        DLog.i("DaumLoginRepository backgroundLogin requestKey : $requestKey")
        // With no stored account there is nothing to restore, so the state becomes a complete
        // logout with no error and a bare exception is returned.
        val lastLoginAccount = DaumLoginAccountRepository.getLastLoginAccount()
            ?: run {
                DaumLoginStateRepository.setLogoutCompletely(requestKey, null)
                return Result.failure(DaumLoginSdkException())
            }

        return runCatching {
            DaumLoginKakaoApi.accessTokenInfo()
                .onFailure { t ->
                    val sdkException = t.toDaumLoginSdkException()
                    // Only an invalid-token error discards the stored account and forces a
                    // complete logout. Other errors keep the account, and the thrown exception
                    // still reaches onFailure below.
                    if (DaumLoginKakaoApi.isInvalidTokenError(t)) {
                        DaumLoginAccountRepository.removeLastLoginAccount()
                        DaumLoginStateRepository.setLogoutCompletely(requestKey, sdkException)
                    }
                    throw sdkException
                }
                .getOrThrow()

            val accessToken = DaumLoginKakaoApi.getAccessToken().orEmpty()
            // orEmpty maps a null token to an empty string, so a null token and a blank token both
            // fail here.
            if (accessToken.isBlank()) {
                throw DaumLoginSdkException()
            }

            val result = daumLoginWebApi.performBackgroundLogin(accessToken).also {
                // Cookies are expired on a web failure, and getOrThrow on the next step then
                // rethrows that failure.
                if (it.isFailure) {
                    DaumLoginCookieManager.expireLoginCookies()
                }
            }
            val account = result.getOrThrow().toLoginAccount()

            DaumLoginAccountRepository.setLastLoginAccount(account)
            DaumLoginStateRepository.setLogin(requestKey, account)

        }.onFailure { t ->
            val logoutState = DaumLoginStateRepository.loginStateFlow.value
            // A logout already set by the invalid-token path is not overwritten. Any other failure
            // becomes a temporary logout that keeps lastLoginAccount.
            if (logoutState !is DaumLoginState.Result.Logout) {
                DaumLoginStateRepository.setLogoutTemporary(
                    requestKey, lastLoginAccount, t.toDaumLoginSdkException()
                )
            }
        }
    }

    fun refreshLogin(
        requestKey: DaumLoginRequestKey,
        force: Boolean
    ): Boolean {
        DLog.i("DaumLoginRepository refreshLogin requestKey : $requestKey")
        val oldState = DaumLoginStateRepository.loginStateFlow.value
        // Without force, a refresh goes ahead only from the initial waiting state, a temporary
        // logout, or a login whose isRefreshNeeded() returns true. For example, a complete logout
        // returns false and launches nothing.
        if (!force &&
            oldState != DaumLoginState.Waiting.Initial &&
            oldState !is DaumLoginState.Result.Logout.Temporary &&
            !(oldState is DaumLoginState.Result.Login && oldState.isRefreshNeeded())
        ) {
            return false
        }
        // The state becomes in progress, keeping the current account, before the coroutine starts.
        // A return of true means a background login was launched, not that it succeeded.
        DaumLoginStateRepository.setInProgress(requestKey, oldState.account)

        DaumLoginCoroutineScope.main.launch {
            // launch background login
            backgroundLogin(requestKey)
        }
        return true
    }

    suspend fun logout(requestKey: DaumLoginRequestKey): Result<Unit> =
        runCatching {
            DLog.i("DaumLoginRepository logout requestKey : $requestKey")
            DaumLoginStateRepository.setInProgress(requestKey, null)

            // A failed token lookup is only logged. getOrNull then yields null, which is handled
            // the same as a missing token.
            val accessToken = DaumLoginKakaoApi.accessTokenInfo()
                .onFailure {
                    DLog.w("DaumLoginRepository logout : Token access failed")
                }
                .map { DaumLoginKakaoApi.getAccessToken() }
                .getOrNull()

            val isSuccess = if (accessToken.isNullOrBlank()) {
                DLog.i("DaumLoginRepository logout : No access token available")
                false
            } else {
                // daum web logout
                daumLoginWebApi.performLogout(accessToken)
            }
            // expire cookie
            if (!isSuccess) {
                // Cookies are expired locally when there is no token or when the web logout
                // reports false. The logout still completes in both cases.
                DaumLoginCookieManager.expireLoginCookies()
            }

            // The account and state are cleared whatever the web logout returned.
            DaumLoginAccountRepository.removeLastLoginAccount()
            DaumLoginStateRepository.setLogoutCompletely(requestKey, null)
        }

    fun syncWithCookie(requestKey: DaumLoginRequestKey) {
        DLog.i("DaumLoginRepository syncWithCookie requestKey : $requestKey")
        val state = DaumLoginStateRepository.loginStateFlow.value
        // Only a login state is checked. A missing Daum cookie downgrades it to a temporary logout
        // with INVALID_COOKIE, keeping the account.
        if (state is DaumLoginState.Result.Login) {
            val stateAccount = state.account
            val hasDaumLoginCookie = DaumLoginCookieManager.hasDaumLoginCookie()
            if (!hasDaumLoginCookie) {
                DaumLoginCookieManager.expireLoginCookies()
                DaumLoginStateRepository.setLogoutTemporary(
                    requestKey,
                    stateAccount,
                    DaumLoginSdkException(DaumLoginErrorCode.INVALID_COOKIE)
                )
            }
        }
    }

    suspend fun updateDaumId(
        requestKey: DaumLoginRequestKey,
        daumId: String
    ): Result<DaumLoginMailCreationResult> =
        runCatching {
            DLog.i("DaumLoginRepository updateDaumId requestKey : $requestKey")
            // When the current state has no account, nothing is stored or changed, yet the result
            // still reports the given daumId.
            DaumLoginStateRepository.loginStateFlow.value.account?.let { account ->
                account.copy(daumId = daumId).apply {
                    DaumLoginAccountRepository.setLastLoginAccount(this)
                    DaumLoginStateRepository.setLogin(requestKey, this)
                }
            }
            DaumLoginMailCreationResult(daumId)
        }

    suspend fun withDraw(requestKey: DaumLoginRequestKey): Result<Unit> =
        runCatching {
            DLog.i("DaumLoginRepository withDraw requestKey : $requestKey")
            // Withdrawal here only clears local data and cookies. No Kakao or web call is made.
            DaumLoginAccountRepository.removeLastLoginAccount()
            DaumLoginCookieManager.expireLoginCookies()
            DaumLoginStateRepository.setLogoutCompletely(requestKey, null)
        }
}
