package net.daum.mf.login.util

import android.util.Log

/**
 * 로그인 SDK 로그. info/debug 로그는 [setDebugMode]로 켠 경우에만 남기고, warn/error 로그는 항상 남긴다.
 */
internal object DLog {
    private const val TAG = "DaumLoginSdk"

    private var isDebugMode = false

    fun setDebugMode(enable: Boolean) {
        isDebugMode = enable
    }

    fun d(message: String) {
        if (isDebugMode) {
            Log.d(TAG, message)
        }
    }

    fun i(message: String) {
        if (isDebugMode) {
            Log.i(TAG, message)
        }
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
