/*
 * Decides dark mode for the app and for individual WebViews. refreshAppDarkMode maps the stored
 * display-mode setting to an AppCompat night mode and applies it app-wide. isDarkMode reads the
 * is_light_mode boolean resource from a context. initWebViewDarkMode uses isDarkMode to decide how
 * a WebView renders, but only when the WebView supports FORCE_DARK.
 */
package net.daum.android.dictionary.util

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import net.daum.android.dictionary.R
import net.daum.android.dictionary.repository.SettingsRepository

object DarkModeManager {
    /**
     * Returns true only when a context is given and its is_light_mode resource is false, so a null
     * context counts as light mode.
     */
    fun isDarkMode(context: Context?): Boolean {
        val res = context?.resources
        if (res != null && !res.getBoolean(R.bool.is_light_mode)) {
            return true
        }
        return false
    }

    fun isWebViewDarkModeSupported() = WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)

    private fun isWebViewDarkModeStrategySupported() =
        WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)

    fun refreshAppDarkMode(context: Context) {
        val settingsRepository = SettingsRepository(context)
        val displayMode = settingsRepository.getDisplayMode()

        // SYSTEM defers to the device setting, while LIGHT and DARK pin the mode regardless of it.
        val mode = when (displayMode) {
            SettingsRepository.SettingValues.DisplayMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            SettingsRepository.SettingValues.DisplayMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            SettingsRepository.SettingValues.DisplayMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun initWebViewDarkMode(webView: WebView) {
        if (!isWebViewDarkModeSupported()) {
            LogUtils.d("WebView Darkmode is not supported")
            return
        }

        // In light mode force-dark is explicitly switched off, so the WebView keeps light
        // rendering even if an earlier call had set it on.
        if (!isDarkMode(webView.context)) {
            WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            return
        }

        // Force dark is turned on only together with the web-theme-darkening strategy, so without
        // strategy support the WebView stays off even in dark mode.
        if (isWebViewDarkModeStrategySupported()) {
            WebSettingsCompat.setForceDark(
                webView.settings,
                WebSettingsCompat.FORCE_DARK_ON
            )
            WebSettingsCompat.setForceDarkStrategy(
                webView.settings,
                WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
            )
        } else {
            WebSettingsCompat.setForceDark(
                webView.settings,
                WebSettingsCompat.FORCE_DARK_OFF
            )
        }
    }

}
