/*
 * Holds the application, phase and WebView timer setting that init stores for the rest of the SDK.
 */
package net.daum.mf.login

import android.app.Application
import net.daum.mf.login.model.DaumLoginPhase

class DaumLoginSdkConfig(
    val application: Application,
    val phase: DaumLoginPhase,
    val useWebViewTimer: Boolean,
)
