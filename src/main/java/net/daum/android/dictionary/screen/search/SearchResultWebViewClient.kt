package net.daum.android.dictionary.screen.search

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every URL the result page opens to the fragment, which handles the app's protocol and
 * search URLs itself; any other URL loads in the WebView.
 */
internal class SearchResultWebViewClient(
    private val fragment: SearchResultFragment
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        return fragment.dispatchUrlLoading(view, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url?.let { fragment.dispatchUrlLoading(view, it) } ?: false
    }
}
