/*
 * Sets up a WebView for login pages and later tears it down. init switches on JavaScript, blocks
 * file and content access, turns off caching, tags the user agent and allows third-party cookies.
 * dispose detaches the view, clears its listeners, then destroys it once, either when about:blank
 * finishes loading or after one second, with a shared flag stopping a second destroy.
 */
package net.daum.mf.login.util

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginCoroutineScope

object DaumLoginWebViewUtils {
    fun init(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "EUC-KR"
            allowFileAccess = false
            allowContentAccess = false
            setSupportMultipleWindows(false)
            setNeedInitialFocus(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            userAgentString = userAgentString + " DLSDKA/6.2.0"
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

    }

    fun dispose(webView: WebView?) {
        // A null view makes dispose a no-op.
        if (webView == null) return
        (webView.parent as? ViewGroup)?.removeView(webView)
        // 클리어할 리스너
        webView.apply {
            setOnLongClickListener(null)
            setOnCreateContextMenuListener(null)
            setFindListener(null)
            setDownloadListener(null)
        }
        // about:blank 로딩 완료 시 또는 1초 후, 한 번만 destroy
        val isNeedDestroyWithAboutBlank = Ref.BooleanRef()
        // The flag is true until the first destroy. The page client, the delayed coroutine and its
        // completion handler all read it and clear it.
        isNeedDestroyWithAboutBlank.element = true
        webView.webChromeClient = WebChromeClient()
        val backForwardListSize = webView.copyBackForwardList().size
        // With no history, about:blank is not loaded, so only the timer path destroys the view.
        if (backForwardListSize > 0) {
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Page loads other than about:blank are ignored here.
                    if (isNeedDestroyWithAboutBlank.element && url.equals("about:blank", ignoreCase = true)) {
                        webView.destroy()
                        isNeedDestroyWithAboutBlank.element = false
                    }
                }
            }
            webView.loadUrl("about:blank")
        } else {
            webView.webViewClient = WebViewClient()
        }

        // If about:blank has not finished within 1000 ms, the view is destroyed here instead.
        DaumLoginCoroutineScope.main.launch {
            delay(1000L)
            if (isNeedDestroyWithAboutBlank.element) {
                webView.destroy()
                isNeedDestroyWithAboutBlank.element = false // 웹뷰의 동일한 처리가 여려번 되는 것 방지
            }
        }.invokeOnCompletion {
            if (isNeedDestroyWithAboutBlank.element) {
                webView.destroy()
                isNeedDestroyWithAboutBlank.element = false
            }
        }
    }
}
