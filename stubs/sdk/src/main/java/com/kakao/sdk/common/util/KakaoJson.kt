// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.util.KakaoJson), written from the app's callers.
package com.kakao.sdk.common.util

import kotlinx.serialization.json.Json

object KakaoJson {
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
