package net.daum.mf.login.util

import android.net.Uri
import android.webkit.CookieManager
import net.daum.mf.login.daumLoginSdkConfig

/**
 * 다음 로그인 쿠키를 WebView [CookieManager]에서 읽고 만료시킨다.
 * 로그인 쿠키는 로그인 페이지 주소로 조회한다.
 */
internal object DaumLoginCookieManager {
    private const val LOGIN_COOKIE_NAME = "HM_CU"

    /**
     * 로그아웃 시 만료시키는 로그인 쿠키들.
     */
    private val loginCookieNames = listOf(LOGIN_COOKIE_NAME, "HTS", "PROF", "TS", "ALCT")

    private const val EXPIRED_COOKIE_FORMAT = "%s=; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/"

    /**
     * 로그인 쿠키를 내려주는 로그인 페이지 주소.
     */
    private val loginUrl: String
        get() = DaumLoginUri.getLoginUrl(phase = daumLoginSdkConfig.phase)

    private fun getCookies(): List<Pair<String, String>> {
        val cookieString = runCatching { CookieManager.getInstance().getCookie(loginUrl) }.getOrNull()
            ?: return emptyList()
        return cookieString.split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { it.substringBefore("=") to it.substringAfter("=", "") }
            // 값이 빈 쿠키(비워진 로그인 쿠키)는 제외한다.
            .filter { (_, value) -> value.isNotEmpty() }
    }

    /**
     * 로그인 서버 주소의 쿠키를 "name=value;" 형태로 이어 붙인 문자열. 쿠키가 없으면 빈 문자열.
     */
    val daumLoginCookieString: String
        get() = getCookies().joinToString(separator = "") { (name, value) -> "$name=$value;" }

    fun hasDaumLoginCookie(): Boolean {
        return getCookies().any { (name, value) -> name == LOGIN_COOKIE_NAME && value.isNotBlank() }
    }

    fun expireLoginCookies() {
        val cookieManager = CookieManager.getInstance()
        val url = loginUrl
        val domain = ".${Uri.parse(url).host.orEmpty().substringAfter('.')}"
        loginCookieNames.forEach { name ->
            // 값을 먼저 비운 뒤, 호스트 쿠키와 도메인 쿠키를 모두 만료시킨다.
            cookieManager.setCookie(url, "$name=; Path=/")
            cookieManager.setCookie(url, EXPIRED_COOKIE_FORMAT.format(name))
            cookieManager.setCookie(url, EXPIRED_COOKIE_FORMAT.format(name) + "; Domain=$domain")
        }
        cookieManager.flush()
    }
}
