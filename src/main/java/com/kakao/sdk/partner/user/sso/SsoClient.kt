/*
 * Runs single sign-on through the Android AccountManager, under an account type chosen by the
 * current SDK phase. addAccountAndIssueSsoToken asks AccountManager to add an account and builds
 * an Account from the returned name and type. It then calls issueTokenForSso to fetch that
 * account's refresh token, and if the fetch fails it removes the new account before reporting the
 * error. loginForSso turns such a refresh token into an authorization code and exchanges the code
 * for an OAuthToken. Each path reports through a callback that carries null on failure, with
 * AccountManager exceptions mapped by translateSsoError.
 */
package com.kakao.sdk.partner.user.sso

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.os.Bundle
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.partner.auth.authorize
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.currentPhase

public object SsoClient {
    /** The account type used for SSO authentication. */
    internal val accountType: String
        get() = when (KakaoSdk.currentPhase) {
            KakaoPhase.PRODUCTION -> "com.kakao.sdk.kakaotalk.sso.account"
            KakaoPhase.SANDBOX -> "com.kakao.sdk.kakaotalk.sso.account.sandbox"
            KakaoPhase.CBT -> "com.kakao.sdk.kakaotalk.sso.account.beta"
            KakaoPhase.DEV -> "com.kakao.sdk.kakaotalk.sso.account.alpha"
        }

    /** Log in using SSO mode */
    internal fun loginForSso(refreshToken: String, callback: (OAuthToken?, Throwable?) -> Unit) {
        // One verifier is created per login and passed to both the authorize request and the code
        // exchange, because the exchange must present the verifier that matches the authorization
        // request.
        val codeVerifier = AuthCodeClient.codeVerifier()
        AuthCodeClient.instance.authorize(
            refreshToken = refreshToken,
            codeVerifier = codeVerifier,
            onFailure = { callback(null, it.translateSsoError()) },
            onSuccess = { code ->
                AuthApiClient.instance.issueAccessToken(code, codeVerifier, callback)
            },
        )
    }

    /** Issue refresh token using SSO mode */
    internal fun issueTokenForSso(
        activity: Activity,
        account: Account,
        accountManager: AccountManager = AccountManager.get(activity),
        callback: (String?, Throwable?) -> Unit,
    ) {
        // The callback receives the finished future, and reading future.result rethrows if the
        // authenticator failed or the request was cancelled; the catch below turns those throws
        // into the callback's error.
        accountManager.getAuthToken(
            account, "com.kakao.sdk.kakaotalk.sso.refreshtoken", null, activity,
            { future ->
                @Suppress("TooGenericExceptionCaught")
                try {
                    future.result.getString(AccountManager.KEY_AUTHTOKEN)?.also {
                        callback(it, null)
                    } ?: run {
                        callback(null,
                            ClientError(ClientErrorCause.IllegalState, "Failed to get auth token"))
                    }
                } catch (e: Throwable) {
                    callback(null, e.translateSsoError())
                }
            }, null)
    }

    /** Add account and issues refresh token using SSO mode */
    internal fun addAccountAndIssueSsoToken(
        activity: Activity,
        accountManager: AccountManager = AccountManager.get(activity),
        callback: (String?, Throwable?) -> Unit,
    ) {
        val logInCallback = AccountManagerCallback<Bundle> { future ->
            @Suppress("TooGenericExceptionCaught")
            try {
                val bundle = future.result

                val accountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME)
                val accountType = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE)

                // The Account below needs both the name and the type, so a bundle missing either
                // one ends the flow here.
                if (accountName == null || accountType == null) {
                    callback(null,
                        ClientError(cause = ClientErrorCause.IllegalState,
                            msg = "Failed to add account"))
                    return@AccountManagerCallback
                }

                val account = Account(accountName, accountType)

                issueTokenForSso(activity, account, accountManager) { refreshToken, error ->
                    if (error != null) {
                        // Removing the account just added keeps a failed token fetch from leaving
                        // it behind; the caller gets the token error, or the removal error if
                        // removing throws.
                        accountManager.safeRemoveAccount(
                            account = account,
                            activity = activity,
                            onSuccess = { callback(null, error.translateSsoError()) },
                            onFailure = { callback(null, it.translateSsoError()) }
                        )

                        return@issueTokenForSso
                    }
                    if (refreshToken == null) {
                        callback(null,
                            ClientError(cause = ClientErrorCause.IllegalState,
                                msg = "Failed to get refresh token"))
                    } else {
                        callback(refreshToken, null)
                    }
                }
            } catch (e: Throwable) {
                callback(null, e.translateSsoError())
            }
        }
        // This uses the object's phase-based accountType, while inside logInCallback the local
        // accountType read from the bundle shadows it.
        accountManager.addAccount(accountType, "com.kakao.sdk.kakaotalk.sso.refreshtoken", null, null, activity,
            logInCallback, null)
    }
}
