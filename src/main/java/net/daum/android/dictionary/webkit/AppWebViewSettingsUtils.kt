/*
 * Applies a fixed WebView configuration in one call. isPrivate turns off form and password saving
 * and switches the cache mode to LOAD_NO_CACHE. textZoom sets the text scale as a percentage.
 * setWebViewGlobalSettings handles the process-wide contents-debugging flag separately from the
 * per-view settings.
 */
package net.daum.android.dictionary.webkit

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebSettings
import android.webkit.WebView

object AppWebViewSettingsUtils {
    private const val APP_DATABASE_DIR_NAME = "databases"
    private const val APP_GEOLOCATION_DIR_NAME = "geolocation"
    private const val APP_CACHE_DIR_NAME = "appcache"

    fun updateWebViewSettings(context: Context, webView: WebView, isPrivate: Boolean = false, textZoom: Int = 100) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.allowContentAccess = false
        settings.allowFileAccess = true
        settings.saveFormData = true
        // This second assignment decides the final value of saveFormData.
        settings.saveFormData = !isPrivate
        settings.savePassword = !isPrivate
        settings.builtInZoomControls = true
        // Any exception from the package manager query is swallowed, and displayZoomControls then
        // keeps its prior value. On-screen zoom buttons appear only when neither multitouch
        // feature is reported, meaning pinch zoom is unavailable.
        runCatching {
            val pm = context.packageManager
            val hasMultitouch = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ||
                    pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
            settings.displayZoomControls = !hasMultitouch
        }

        settings.cacheMode = if (isPrivate) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setGeolocationDatabasePath(context.getDir(APP_GEOLOCATION_DIR_NAME, Context.MODE_PRIVATE).path)

        // A percentage: 100 leaves text unscaled, and 150 draws text at 1.5 times its normal size.
        settings.textZoom = textZoom
        settings.defaultFixedFontSize = 13
        settings.defaultFontSize = 16
        settings.defaultTextEncodingName = "utf-8"
        settings.minimumFontSize = 8
        settings.minimumLogicalFontSize = 8
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Allows third-party cookies for this view through SafeCookieManager.
        SafeCookieManager.setAcceptThirdPartyCookies(webView, true)
        settings.setNeedInitialFocus(false)
        settings.mediaPlaybackRequiresUserGesture = true //음성, 비디오 자동 실행 설정
    }

    fun setWebViewGlobalSettings(context: Context, isDebugEnabled: Boolean) {
        // This only ever enables debugging. Passing false leaves any earlier process-wide setting
        // in place.
        if (isDebugEnabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun buildUserAgent(settings: WebSettings, context: Context): String {
        // Appends two app tokens, each preceded by a space, to the WebView's default user agent.
        val userAgent = StringBuilder(settings.userAgentString)
        userAgent.append(" DaumApps/3.3.5")
        userAgent.append(" DaumDevice/mobile")
        return userAgent.toString()
    }
}
