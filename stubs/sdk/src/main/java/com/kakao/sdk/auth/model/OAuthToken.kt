// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.model.OAuthToken), written from the app's callers.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date,
    val idToken: String? = null,
    val scopes: List<String>? = null,
)
