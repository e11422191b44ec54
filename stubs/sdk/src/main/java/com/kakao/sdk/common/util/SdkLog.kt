// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.util.SdkLog), written from the app's callers.
package com.kakao.sdk.common.util

import android.util.Log

object SdkLog {
    private const val TAG = "KakaoSdk"

    fun e(logged: Any?) {
        if (logged is Throwable) Log.e(TAG, logged.message, logged) else Log.e(TAG, logged.toString())
    }
}
