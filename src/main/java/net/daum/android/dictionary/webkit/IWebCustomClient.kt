/*
 * Declares callbacks for whether scrolling is available and for WebView scroll-position changes.
 */
package net.daum.android.dictionary.webkit

import android.webkit.WebView

interface IWebCustomClient {
    fun onScrollAvailable(scrollAvailable: Boolean)
    fun onScrollChanged(view: WebView, l: Int, t: Int, oldl: Int, oldt: Int)
}
