/*
 * Helpers for the SSO flow that map AccountManager failures to ClientError and remove an account
 * while reporting through callbacks.
 */
@file:JvmName("SsoClientKt")

package com.kakao.sdk.partner.user.sso

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Activity
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

internal fun Throwable.translateSsoError(): Throwable {
    return when (this) {
        is OperationCanceledException, is AuthenticatorException, is SecurityException -> {
            ClientError(cause = ClientErrorCause.IllegalState, msg = this.message ?: "Unknown")
        }
        else -> {
            this
        }
    }
}

internal fun AccountManager.safeRemoveAccount(
    account: Account,
    activity: Activity,
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit,
) {
    @Suppress("TooGenericExceptionCaught")
    try {
        // removeAccount is started without a callback, so onSuccess runs right after the request
        // is made, and onFailure only sees exceptions thrown while making it.
        this.removeAccount(account, activity, null, null)
        onSuccess()
    } catch (e: Throwable) {
        onFailure(e)
    }
}
