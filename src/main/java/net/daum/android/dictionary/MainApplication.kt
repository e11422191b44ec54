/*
 * Runs process-wide startup once when the application is created. In order, it sets up analytics,
 * OpenCV, debug logging, the login SDK, browser cookies, WebView global settings, network
 * monitoring, dark mode, the crash-reporting identity and per-activity crash breadcrumbs. The
 * debuggable flag is read from the manifest once and passed to both logging and WebView settings.
 * The advertising ID is fetched off the main thread and applied to the analytics settings after
 * onCreate has returned. The crash-reporting user ID is persisted, so it stays the same across
 * launches.
 */
package net.daum.android.dictionary

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.repository.SettingsRepository
import net.daum.android.dictionary.util.BrowserCookieUtils
import net.daum.android.dictionary.util.DarkModeManager
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.DaumUtils
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NetworkConnectionService
import net.daum.android.dictionary.util.TaskStateManager
import net.daum.android.dictionary.util.TiaraWrapper
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.webkit.AppWebViewTimer
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginPhase

import org.opencv.android.OpenCVLoader

open class MainApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        TiaraWrapper.initialize(this, true)
        // initDebug returns false when the native library cannot be loaded. Startup still
        // continues, and the failure is only logged.
        if (!OpenCVLoader.initDebug()) {
            LogUtils.e("OpenCV will not works.")
        }

        // Kotlin's infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit
        // is set in the manifest flags.
        val isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        DaumLog.setDebug(isDebuggable)

        // Both app keys come from manifest meta-data, and the login phase is fixed to PRODUCTION
        // regardless of debuggability.
        DaumLoginSdk.init(
            this,
            DaumLoginPhase.PRODUCTION,
            DaumUtils.getApplicationMeta(this, "com.kakao.sdk.AppKey"),
            resources.getString(R.string.kakao_custom_scheme),
            DaumUtils.getApplicationMeta(this, "com.kakao.sdk.ExtraAppKey")
        )

        initBrowserLibrary(this.applicationContext)

        // WebView Global Settings
        AppWebViewSettingsUtils.setWebViewGlobalSettings(this, isDebuggable)
        // Registers the WebView timer's listener so it is notified whenever TaskStateManager
        // reports a task change.
        TaskStateManager.addOnTaskChangeListener(AppWebViewTimer.taskChangeListener)

        // Only launches a coroutine and returns at once; the advertising ID is applied later,
        // asynchronously.
        setTiaraADIDCookie()

        // Start network/connectivity listening
        NetworkConnectionService.NetworkLiveData.init(this)

        // Apply current SystemDefault DarkMode.
        DarkModeManager.refreshAppDarkMode(this)
        setupCrashlyticsUserId()
        // Only onActivityResumed is overridden. Each resumed activity's simple class name becomes
        // a Crashlytics log line, giving a trail of screens before a crash.
        registerActivityLifecycleCallbacks(object : SimpleLifeCycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                Firebase.crashlytics.log(activity.javaClass.simpleName)
            }
        })
    }

    /**
     * Reuses the stored ID, or creates and saves one. Example: on first launch the stored value is
     * null, orEmpty turns it into "", and ifEmpty generates a UUID, persists it and returns it.
     * Later launches read that same UUID back. A stored empty string is also treated as missing.
     */
    private fun setupCrashlyticsUserId() {
        val settingsRepository = SettingsRepository(this)
        val crashlyticsInstanceId = settingsRepository.getCrashlyticsInstanceId()
            .orEmpty().ifEmpty {
                val newCrashlyticsInstanceId = UUID.randomUUID().toString()
                settingsRepository.setCrashlyticsInstanceId(newCrashlyticsInstanceId)
                newCrashlyticsInstanceId
            }
        Firebase.crashlytics.setUserId(crashlyticsInstanceId)
    }

    private fun setTiaraADIDCookie() {
        // The scope is not tied to any lifecycle. Main.immediate lets the coroutine start without
        // a dispatch. The blocking getAdvertisingIdInfo call is moved to IO, and onSuccess and
        // onFailure then run back on the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // runCatching turns any exception from the lookup into a logged failure, so startup
            // never crashes here.
            runCatching {
                withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                }
            }.onSuccess { adInfo ->
                TiaraWrapper.main().settings.setAdid(adInfo.id, adInfo.isLimitAdTrackingEnabled)
            }.onFailure { exception ->
                DaumLog.e(exception.message, exception)
            }
        }
    }

    /**
     * Writes the glue cookies using the application context passed in, not an activity context.
     */
    private fun initBrowserLibrary(appContext: Context) {
        BrowserCookieUtils.setGlueCookies(appContext)
    }
}
