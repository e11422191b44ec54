// Local stand-in for the Kakao SDK v2 partner part (AuthApiClient extensions), written from the app's callers.
@file:JvmName("AuthApiClientKt")

package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.LocalAccount

/** Issues a new access token of the local account from a refresh token alone (empty: invalid grant), and stores it. */
fun AuthApiClient.issueAccessToken(refreshToken: String, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
    val stored = tokenManagerProvider.manager.getToken()
    val old = if (stored?.refreshToken == refreshToken) stored else LocalAccount.newToken().copy(refreshToken = refreshToken)
    refreshToken(old, callback)
}
