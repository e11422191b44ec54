/*
 * A WebView subclass that records its own lifecycle phase and loading progress. Every load
 * override calls super and then marks loadingStatus STARTED, except for javascript URLs;
 * stopLoading marks STOP. onResume, onPause and destroyWebView set the private status, which
 * isForeground and isDestroyed read. initializeWebView takes its webViewId from an AppWebViewInfo.
 * destroyWebView detaches listeners and clients and defers destroy() until a blank page has
 * finished loading.
 */
package net.daum.android.dictionary.webkit

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebBackForwardList
import android.webkit.WebView
import net.daum.android.dictionary.util.DarkModeManager
import net.daum.android.dictionary.util.DaumLog

open class AppWebView : WebView {
    /**
     * Lifecycle phase. It stays INITIAL until the first onResume, onPause or destroyWebView call.
     */
    private enum class Status {
        INITIAL,
        RESUMED,
        PAUSED,
        DESTROYED
    }

    /**
     * Set to STARTED by the load overrides and by a successful restoreState, and to STOP by
     * stopLoading.
     */
    val loadingStatus = WebViewLoadingStatus()
    /**
     * Stays null until initializeWebView copies the id from its AppWebViewInfo.
     */
    var webViewId: String? = null
        private set
    /**
     * Nothing in this class sets it to true; onTouchEvent resets it to false when a gesture ends
     * or is cancelled.
     */
    var internalTouch = false
    private var status: Status = Status.INITIAL
    /**
     * Receives scroll callbacks. destroyWebView clears it so the view stops referencing the
     * client.
     */
    private var customClient: IWebCustomClient? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // A NullPointerException from super or from the client is logged and not propagated out of
        // the scroll callback.
        try {
            super.onScrollChanged(l, t, oldl, oldt)
            customClient?.onScrollChanged(this, l, t, oldl, oldt)
        } catch (e: NullPointerException) {
            DaumLog.e(e.message, e)
        }
    }

    open fun initializeWebView(info: AppWebViewInfo) {
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        setScrollbarFadingEnabled(true)
        webViewId = info.webViewId
        DarkModeManager.initWebViewDarkMode(this)
    }

    /**
     * The order matters: stopLoading sets loadingStatus to STOP, then loading about:blank sets it
     * back to STARTED. destroy() runs only from the replacement client's onPageFinished, not
     * immediately.
     */
    fun destroyWebView() {
        removeAllViews()

        setOnCreateContextMenuListener(null)
        setFindListener(null)
        setDownloadListener(null)

        stopLoading()
        loadUrl("about:blank")
        setWebViewClient(object : DaumLoginWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                destroy()
            }
        })
        setWebChromeClient(null)

        customClient = null
        status = Status.DESTROYED
    }

    override fun onResume() {
        super.onResume()
        status = Status.RESUMED
    }

    override fun onPause() {
        super.onPause()
        status = Status.PAUSED
    }

    /**
     * True only between onResume and a later onPause or destroyWebView.
     */
    fun isForeground(): Boolean {
        return status == Status.RESUMED
    }

    fun isDestroyed():Boolean{
        return status == Status.DESTROYED
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        super.loadData(data, mimeType, encoding)
        loadingStatus.updateState(WebViewLoadingStatus.STARTED)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        loadingStatus.updateState(WebViewLoadingStatus.STARTED)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // A javascript URL runs script in the current page instead of navigating, so the loading
        // status stays unchanged.
        if (!url.startsWith("javascript")) {
            loadingStatus.updateState(WebViewLoadingStatus.STARTED)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        if (!url.startsWith("javascript")) {
            loadingStatus.updateState(WebViewLoadingStatus.STARTED)
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        loadingStatus.updateState(WebViewLoadingStatus.STOP)
    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        val backForwardList = super.restoreState(inState)
        // A null result means the state could not be restored, so the status changes only when
        // history came back.
        if (backForwardList != null) {
            loadingStatus.updateState(WebViewLoadingStatus.STARTED)
        }
        return backForwardList
    }

    /**
     * True if the page can scroll further down, or if it sits at the very bottom with scrollY > 0.
     * Example: range 2000 and extent 800 give a verticalScrollRange of 1200. At scrollY 1200 this
     * still returns true. Content shorter than the view at scrollY 0 returns false.
     */
    fun canVerticalScrollAvailable(): Boolean {
        val scrollY = scrollY
        return canScrollVertically(1) ||
                scrollY > 0 && scrollY == verticalScrollRange
    }

    /**
     * The largest scrollY the content allows: full content height minus visible height.
     */
    val verticalScrollRange: Int
        get() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    val pageHeight: Int
        get() = computeVerticalScrollRange()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is passed straight to super without touching internalTouch.
        if (event == null) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                internalTouch = false
            }
        }
        return super.onTouchEvent(event)
    }

}
