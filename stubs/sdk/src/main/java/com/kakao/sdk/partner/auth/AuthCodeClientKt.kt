// Local stand-in for the Kakao SDK v2 partner part (AuthCodeClient extensions), written from the app's callers.
@file:JvmName("AuthCodeClientKt")

package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.common.LocalAccount
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/** Hands out an authorization code for the local account in exchange for a non-empty refresh token. */
fun AuthCodeClient.authorize(
    refreshToken: String,
    codeVerifier: String,
    onFailure: (Throwable) -> Unit,
    onSuccess: (code: String) -> Unit,
) {
    if (refreshToken.isEmpty()) {
        LocalAccount.post { onFailure(ClientError(ClientErrorCause.BadParameter, "refresh token is empty")) }
        return
    }
    val code = LocalAccount.newCode()
    LocalAccount.post { onSuccess(code) }
}
