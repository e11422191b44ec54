/*
 * A WebViewClient that passes each navigation URL to the login SDK. It then returns the default
 * WebViewClient decision, so whatever the SDK call returns is ignored.
 */
package net.daum.android.dictionary.webkit

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.daum.mf.login.DaumLoginSdk

open class DaumLoginWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request is passed on as a null url.
        DaumLoginSdk.shouldOverrideUrlLoading(webView = view, url = request?.url?.toString())
        return super.shouldOverrideUrlLoading(view, request)
    }
}
