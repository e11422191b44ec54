/*
 * Wraps the platform CookieManager so cookie calls never throw to the caller. Each method runs its
 * call in runCatching, logs any Throwable through handleThrowable and then carries on. After a
 * failure, the Boolean queries return false and getCookie returns null, so a failure looks the
 * same as cookies being off or absent.
 */
package net.daum.android.dictionary.webkit

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

import net.daum.android.dictionary.util.LogUtils

object SafeCookieManager {

    fun acceptCookie(): Boolean = runCatching {
        CookieManager.getInstance().acceptCookie()
    }.onFailure {
        handleThrowable(it)
    }.getOrDefault(false)

    /**
     * webView may be null and is passed to the platform call as it is.
     */
    fun acceptThirdPartyCookies(webView: WebView?): Boolean = runCatching {
        CookieManager.getInstance().acceptThirdPartyCookies(webView)
    }.onFailure {
        handleThrowable(it)
    }.getOrDefault(false)

    fun allowFileSchemeCookies(): Boolean = runCatching {
        CookieManager.allowFileSchemeCookies()
    }.onFailure {
        handleThrowable(it)
    }.getOrDefault(false)

    @JvmStatic
    fun flush() {
        runCatching {
            CookieManager.getInstance().flush()
        }.onFailure {
            handleThrowable(it)
        }
    }

    @JvmStatic
    fun getCookie(url: String?): String? {
        // Returns null both when no cookie is stored for url and when the call fails.
        return runCatching {
            CookieManager.getInstance().getCookie(url)
        }.onFailure {
            handleThrowable(it)
        }.getOrNull()
    }

    fun hasCookies(): Boolean = runCatching {
        CookieManager.getInstance().hasCookies()
    }.onFailure {
        handleThrowable(it)
    }.getOrDefault(false)

    /**
     * If getInstance throws, the callback is never invoked, so code that waits on it must not
     * depend on it alone. The same holds for removeSessionCookie and setCookie.
     */
    fun removeAllCookie(callback: ValueCallback<Boolean>? = null) {
        runCatching {
            CookieManager.getInstance().removeAllCookies(callback)
        }.onFailure {
            handleThrowable(it)
        }
    }

    @JvmStatic
    @Deprecated("")
    fun removeExpiredCookie() {
        runCatching {
            CookieManager.getInstance().removeExpiredCookie()
        }.onFailure {
            handleThrowable(it)
        }
    }

    fun removeSessionCookie(callback: ValueCallback<Boolean>? = null) {
        runCatching {
            CookieManager.getInstance().removeSessionCookies(callback)
        }.onFailure {
            handleThrowable(it)
        }
    }

    fun setAcceptCookie(accept: Boolean) {
        runCatching {
            CookieManager.getInstance().setAcceptCookie(accept)
        }.onFailure {
            handleThrowable(it)
        }
    }

    fun setAcceptFileSchemeCookies(accept: Boolean) {
        runCatching {
            CookieManager.setAcceptFileSchemeCookies(accept)
        }.onFailure {
            handleThrowable(it)
        }
    }

    fun setAcceptThirdPartyCookies(webView: WebView?, accept: Boolean) {
        runCatching {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept)
        }.onFailure {
            handleThrowable(it)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun setCookie(url: String?, value: String?, callback: ValueCallback<Boolean>? = null) {
        runCatching {
            CookieManager.getInstance().setCookie(url, value, callback)
        }.onFailure {
            handleThrowable(it)
        }
    }

    /**
     * Only logs the Throwable and does not rethrow it, so callers never learn of the failure
     * except through the fallback return values.
     */
    private fun handleThrowable(e: Throwable) {
        LogUtils.e("쿠키에러 쿠키에러!", e)
    }
}
