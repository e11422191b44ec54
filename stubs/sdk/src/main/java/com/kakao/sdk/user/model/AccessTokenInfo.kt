// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.user.model.AccessTokenInfo), written from the app's callers.
package com.kakao.sdk.user.model

/** expiresIn is in seconds. */
data class AccessTokenInfo(val id: Long?, val expiresIn: Long, val appId: Int)
