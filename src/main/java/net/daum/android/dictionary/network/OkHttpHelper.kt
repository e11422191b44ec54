/*
 * Builds one shared OkHttp client, cached after the first call, whose requests pass through two
 * interceptors in the order added and whose cookies go through SafeCookieManager. Each request is
 * first rerouted to the local server when that property is set, then given a default User-Agent if
 * it has none. Cookies from responses are written into the WebView store, and requests carry those
 * WebView cookies plus the login cookies.
 */
package net.daum.android.dictionary.network

import android.os.Build
import java.io.IOException
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.webkit.SafeCookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object OkHttpHelper {

    /**
     * Null until newOkHttpClient first runs; after that every call returns this instance.
     */
    private var client: OkHttpClient? = null

    @JvmStatic
    fun newOkHttpClient(): OkHttpClient {
        // Later calls get the cached instance, so callers needing other timeouts or interceptors
        // copy it with newBuilder, as the OCR client does.
        return client ?: OkHttpClient.Builder()
                .addInterceptor(LocalServerInterceptor())
                .addInterceptor(UserAgentInterceptor())
                .cookieJar(WebViewCookieJar())
                .build()
                .also { client = it }
    }

    /**
     * Names the system property that, when set, holds the base URL of the local server stand-in
     * (stubs/server) that takes every request in place of the code's own servers.
     */
    const val LOCAL_SERVER_PROPERTY = "dictionary.server.url"

    /**
     * With the local server set, https://HOST/PATH?QUERY goes to BASE/HOST/PATH?QUERY; without it
     * requests go to the code's own URLs.
     */
    class LocalServerInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The property is read on every request, so setting or clearing it takes effect
            // without rebuilding the client; an unset or unparseable value leaves the request
            // untouched.
            val base = System.getProperty(LOCAL_SERVER_PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
            // For host h, path /a/b and query q=1 the result is BASE/h/a/b?q=1; dropping the
            // leading slash keeps an empty segment out, and a root path gives BASE/h/.
            val url = base.newBuilder()
                    .addPathSegment(request.url.host)
                    .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
                    .encodedQuery(request.url.encodedQuery)
                    .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    class UserAgentInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request()
            val userAgent = requestBuilder.header("User-Agent")
            // A User-Agent the caller already set is kept; only a missing or empty one is
            // replaced, with a value that includes the device SDK level.
            val newRequest = if (userAgent.isNullOrEmpty()) requestBuilder.newBuilder()
                    .header("User-Agent", "DaumDictionary/3.3.5 (API Level " + Build.VERSION.SDK_INT + ")")
                    .build() else requestBuilder
            return chain.proceed(newRequest)
        }
    }

    class WebViewCookieJar : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Nothing to store, so the flush is skipped too.
            if (cookies.isEmpty()) {
                return
            }
            val urlString = url.toString()
            for (cookie in cookies) {
                // Each cookie is stored against the full response URL in its Set-Cookie text form.
                SafeCookieManager.setCookie(urlString, cookie.toString())
            }
            // One flush after the loop persists the whole batch.
            SafeCookieManager.flush()
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // WebView cookies for the URL (if any) followed by the login cookies
            val cookieString: String = (SafeCookieManager.getCookie(url.toString())?.plus(";") ?: "") + DaumLogin.cookies
            if (cookieString.isEmpty()) {
                return emptyList()
            }
            val tokens = cookieString.split(";")
            val cookies = mutableListOf<Cookie>()
            for (token in tokens) {
                // Each token is parsed as a separate cookie for this URL; tokens Cookie.parse
                // cannot read, such as empty ones, come back null and are dropped.
                Cookie.parse(url, token)?.let { cookies.add(it) }
            }
            return cookies + emptyList()
        }
    }
}
