package net.daum.mf.login.model

import androidx.annotation.MainThread

interface DaumLoginWebCallback {
    enum class GlueType {
        MAIL_CREATION,
        WITH_DRAW,
    }

    /**
     * Has a no-op default, so implementers only have to provide onLoginSuccess.
     */
    fun onGlueResult(type: GlueType, success: Boolean) {}

    /**
     * 유저가 UI 상에서 action을 취소 했을 때 호출.
     */
    @MainThread
    fun onLoginUiCancel() {}

    /**
     * 로그인 절차가 성공적으로 끝났을때 호출.
     *
     * @param url client redirect에 사용될 url
     */
    @MainThread
    fun onLoginSuccess(url: String?, headers: Map<String, String>? = null)
}
