// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.user.model.User), written from the app's callers.
package com.kakao.sdk.user.model

import java.util.Date

data class User(
    val id: Long?,
    val properties: Map<String, String>? = null,
    val connectedAt: Date? = null,
)
