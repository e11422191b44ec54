/*
 * Writes one daumGlueApp cookie, holding the DaumMobileDic tag and a fixed version, for the Daum
 * and Kakao domains through SafeCookieManager. setGlueCookies builds the cookie text for each
 * domain and stores it under both the bare host and the dot-prefixed domain. Any throwable is
 * reported to Crashlytics and is not rethrown.
 */
package net.daum.android.dictionary.util

import android.content.Context
import android.webkit.ValueCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import net.daum.android.dictionary.webkit.SafeCookieManager

object BrowserCookieUtils {
    private const val SIMPLE_DOMAIN_DAUM = "daum.net"
    private const val SIMPLE_DOMAIN_KAKAO = "kakao.com"

    /**
     * The leading dot makes the cookie's domain attribute cover subdomains as well as the bare
     * host.
     */
    private const val DOMAIN_DAUM = ".$SIMPLE_DOMAIN_DAUM"
    private const val DOMAIN_KAKAO = ".$SIMPLE_DOMAIN_KAKAO"
    private const val DAUM_GLUE_APP = "daumGlueApp"
    private const val DAUM_DICTIONARY_GLUE_APP_VERSION_TAG = "DaumMobileDic"
    private const val EXPIRE_DATE = "Fri, 20-Aug-2221 08:03:03 GMT"

    // 아래 같이 .daum.net, .kakao.com 에 daumGlueApp 을 세팅 합니다.
    // daumGlueApp = [이름]/[버전]
    // daumGlueApp=DaumMobileDic/3.3.5; path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.daum.net
    // daumGlueApp=DaumMobileDic/3.3.5; path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.kakao.com
    fun setGlueCookies(context: Context, callback: ValueCallback<Boolean>? = null) {
        try {
            // Each call makes two setCookie calls with the same cookie text, so the two domains
            // give four calls, and every one of them receives the same callback.
            val factoryDaumNet = { domain: String, simpleDomain: String ->
                val cookie =
                    "$DAUM_GLUE_APP=$DAUM_DICTIONARY_GLUE_APP_VERSION_TAG/3.3.5; path=/; expires=$EXPIRE_DATE; domain=$domain"
                SafeCookieManager.setCookie(simpleDomain, cookie, callback)
                SafeCookieManager.setCookie(domain, cookie, callback)
            }
            factoryDaumNet(DOMAIN_DAUM, SIMPLE_DOMAIN_DAUM)
            factoryDaumNet(DOMAIN_KAKAO, SIMPLE_DOMAIN_KAKAO)
        } catch (e: Throwable) {
            // Failures are only recorded, so callers get no exception from this method.
            Firebase.crashlytics.recordException(e)
        }
    }
}
