/*
 * Default callback that updates the given WebView after login: a null or blank URL reloads the
 * page, otherwise the URL loads, with headers only when some are given.
 */
package net.daum.mf.login.model

import android.webkit.WebView
import androidx.annotation.RestrictTo
import net.daum.mf.login.util.DaumLoginInternalWebViewUtils

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultDaumLoginWebCallback(private val view: WebView?) : DaumLoginWebCallback {
    override fun onLoginSuccess(url: String?, headers: Map<String, String>?) {
        if (url.isNullOrBlank()) {
            DaumLoginInternalWebViewUtils.reloadWeb(view)
        } else {
            if (headers.isNullOrEmpty()) {
                // With a null view, both loads do nothing.
                view?.loadUrl(url)
            } else {
                view?.loadUrl(url, headers)
            }
        }
    }
}
