/*
 * Serves as the public entry point of the login SDK. init builds the shared config, web API and
 * server API objects kept in the top-level lateinit properties, and sets up the Kakao SDK for the
 * same phase. Login state lives in DaumLoginStateRepository and is exposed through loginStateFlow.
 * Most operations either start a dedicated activity with success and failure callbacks or call
 * DaumLoginRepository directly. Work started from callbacks runs in DaumLoginCoroutineScope.main,
 * while the suspend functions wait on the state flow before acting. init must run before any
 * member that reads the lateinit properties, such as getMyInfoUrl.
 */
package net.daum.mf.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.partner.model.create
import com.kakao.sdk.partner.model.withPhase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

import net.daum.mf.login.api.DaumLoginApi
import net.daum.mf.login.api.DaumLoginWebApi
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.DaumLoginWebCallback
import net.daum.mf.login.model.DefaultDaumLoginWebCallback
import net.daum.mf.login.model.toKakapPhase
import net.daum.mf.login.ui.DaumLoginAlertDialogCompat
import net.daum.mf.login.ui.DaumLoginBridgeActivity
import net.daum.mf.login.ui.DaumLoginInfoActivity
import net.daum.mf.login.ui.DaumLoginMailCreationActivity
import net.daum.mf.login.ui.DaumLoginWithDrawActivity
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginCookieManager
import net.daum.mf.login.util.DaumLoginInternalWebViewUtils
import net.daum.mf.login.util.DaumLoginUri

/**
 * Set only by DaumLoginSdk.init; reading it before init throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var daumLoginSdkConfig: DaumLoginSdkConfig

internal lateinit var daumLoginApi: DaumLoginApi

internal lateinit var daumLoginWebApi: DaumLoginWebApi

object DaumLoginSdk {

    /**
     * Guards init so the shared objects and the Kakao SDK are set up once per process.
     */
    private var isInit = false

    /**
     * @param useWebViewTimer SDK 설정과 DaumLoginWebApi에 그대로 전달 됩니다.
     */
    fun init(
        application: Application,
        phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
        kakaoAppKey: String,
        kakaoCustomScheme: String? = null,
        kakaoExtraAppKey: String? = null,
        kakaoLoggingEnabled: Boolean = false,
        useWebViewTimer: Boolean = false
    ) {
        DLog.i("DaumLoginSdk init v6.2.0")

        // A repeated call still logs, then returns here, so the arguments of any later init call
        // are ignored.
        if (isInit) {
            return
        }

        isInit = true

        daumLoginSdkConfig = DaumLoginSdkConfig(
            application,
            phase,
            useWebViewTimer
        )

        daumLoginWebApi = DaumLoginWebApi(
            application,
            phase,
            useWebViewTimer
        )

        daumLoginApi = DaumLoginApi(
            phase
        )

        // Derives the Kakao hosts from the same phase, so Kakao calls go to the environment that
        // matches the Daum servers.
        val serverHosts = ServerHosts.withPhase(phase.toKakapPhase())

        // Extra values handed to the Kakao SDK identifier, starting with the SDK marker entry.
        val extras = mutableMapOf("daum_sdk" to "6.2.0")

        // Null, empty or whitespace-only keys such as "" or "  " are skipped, so the map then
        // holds only the marker entry.
        if (!kakaoExtraAppKey.isNullOrBlank()) {
            extras["extra_app_key"] = kakaoExtraAppKey
        }

        val sdkIdentifier = SdkIdentifier.create(extras)

        KakaoSdk.init(
            context = application,
            appKey = kakaoAppKey,
            customScheme = kakaoCustomScheme,
            loggingEnabled = kakaoLoggingEnabled,
            hosts = serverHosts,
            sdkIdentifier = sdkIdentifier
        )

        /**
         * - SessionCookies 제거
         */
        CookieManager.getInstance().removeSessionCookies(null)
    }

    /**
     * Every read delegates to the repository flow, so all callers observe one shared state.
     */
    val loginStateFlow: StateFlow<DaumLoginState>
        get() = DaumLoginStateRepository.loginStateFlow

    fun startRefreshLogin(
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        force: Boolean = false
    ): Boolean {
        DLog.i("DaumLoginSdk startRefreshLogin")
        return DaumLoginRepository.refreshLogin(requestKey, force)
    }

    /**
     * 로그인 상태가 Result가 될 때까지 기다립니다.
     */
    suspend fun awaitLoginResult(): DaumLoginState.Result {
        // StateFlow replays its current value, so this returns at once when the state is already a
        // Result; otherwise it suspends until one arrives. The cast cannot fail because the
        // predicate admits only Result values.
        return loginStateFlow.first { it is DaumLoginState.Result } as DaumLoginState.Result
    }

    fun startLogin(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result.Login) -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ) {
        DLog.i("DaumLoginSdk startLogin")
        // Login runs inside the bridge activity, which reports the outcome through the given
        // callbacks.
        DaumLoginBridgeActivity.start(
            activity = activity,
            requestKey = requestKey,
            success = success,
            failure = failure
        )
    }

    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return DaumLoginKakaoApi.isKakaoTalkLoginAvailable(context)
    }

    fun startLoginInfo(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result.Logout) -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ) {
        DLog.i("DaumLoginSdk startLoginInfo")
        DaumLoginInfoActivity.start(
            activity = activity,
            requestKey = requestKey,
            success = success,
            failure = failure
        )
    }

    /**
     * 로그아웃 결과를 전달하지 않습니다.
     * 이미 로그아웃 상태인 경우, 아무것도 하지 않습니다.
     */
    suspend fun startLogout(requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()) {
        DLog.i("DaumLoginSdk startLogout")

        // Waits until the state settles into a Result, so the logout check below never runs while
        // the state is still in progress.
        awaitLoginResult()

        // Already logged out: the method returns without calling the repository and reports
        // nothing.
        if (loginStateFlow.value is DaumLoginState.Result.Logout) {
            return
        }

        // The repository logout runs on the main dispatcher, and the caller stays suspended until
        // it finishes.
        withContext(Dispatchers.Main) {
            DaumLoginRepository.logout(requestKey)
        }
    }

    fun startLogoutWithAlert(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result.Logout.Completely) -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ) {
        DLog.i("DaumLoginSdk startLogoutWithAlert")
        // A finishing or destroyed activity cannot host the dialog, so the call fails at once with
        // CANCELED and no dialog appears.
        if (activity.isFinishing || activity.isDestroyed) {
            failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
            return
        }
        val alertDialog = DaumLoginAlertDialogCompat.create(activity)
            .setTitle(R.string.daum_login_sdk_alert_title)
            .setMessage(R.string.daum_login_sdk_logout_message)
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                DaumLoginCoroutineScope.main.launch {
                    // Logout runs in the SDK main scope, so it can suspend after the dialog
                    // callback has returned.
                    DaumLoginRepository.logout(requestKey)
                    // The state is read right after logout returns; only Logout.Completely counts
                    // as success, and any other state fails with a default exception.
                    val loginState = loginStateFlow.value
                    if (loginState is DaumLoginState.Result.Logout.Completely) {
                        success(loginState)
                    } else {
                        failure(DaumLoginSdkException())
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _: DialogInterface, _: Int ->
                failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
            }.show()
        // Called after show(), once the dialog exists, to adjust its size to its content.
        DaumLoginAlertDialogCompat.fitContent(alertDialog)
    }

    fun startMailCreation(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result.Login) -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ) {
        DLog.i("DaumLoginSdk startMailCreation")
        DaumLoginMailCreationActivity.start(
            context = activity,
            requestKey = requestKey,
            success = success,
            failure = failure
        )
    }

    fun startWithDrawAccount(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: () -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ) {
        DLog.i("DaumLoginSdk startWithDrawAccount")
        val loginState = loginStateFlow.value

        // When the user is not logged in, the method returns without starting the activity, and
        // neither callback is invoked.
        if (loginState !is DaumLoginState.Result.Login) {
            return
        }

        DaumLoginWithDrawActivity.start(
            context = activity,
            requestKey = requestKey,
            success = {
                DaumLoginCoroutineScope.main.launch {
                    // The Kakao logout completes before the repository withdrawal, and success
                    // runs only after both have returned.
                    DaumLoginKakaoApi.logout()
                    DaumLoginRepository.withDraw(requestKey)
                    success()
                }
            },
            failure = failure
        )
    }

    fun hasDaumLoginCookie(): Boolean {
        return DaumLoginCookieManager.hasDaumLoginCookie()
    }

    fun getDaumLoginCookieString(): String {
        return DaumLoginCookieManager.daumLoginCookieString
    }

    fun getMyInfoUrl(): String {
        return DaumLoginUri.getMyInfoUrl(daumLoginSdkConfig.phase)
    }

    fun isLoginUrl(url: String?): Boolean {
        // Null or blank input returns false without parsing.
        if (url.isNullOrBlank()) {
            return false
        }
        val uri = Uri.parse(url)
        // True only when the URL parses as a Daum login URL, that is, when the parser returns a
        // non-null value.
        return DaumLoginUri.Login.Daum.parse(uri) != null
    }

    /**
     * The default callback wraps the same webView passed in; the Boolean comes from the internal
     * utility unchanged.
     */
    fun shouldOverrideUrlLoading(
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        webView: WebView?,
        url: String?,
        callback: DaumLoginWebCallback = DefaultDaumLoginWebCallback(webView),
    ): Boolean {
        return DaumLoginInternalWebViewUtils.shouldOverrideUrlLoading(
            requestKey, webView, url, callback
        )
    }

    /**
     * Cookie 상태에 맞춰 로그인 상태를 Main scope에서 동기화 합니다.
     */
    fun syncLoginStateWithCookie(requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()) {
        // Fire-and-forget: the method returns before the sync finishes, and callers see its
        // outcome only through loginStateFlow.
        DaumLoginCoroutineScope.main.launch {
            DaumLoginRepository.syncWithCookie(requestKey)
        }
    }

    suspend fun getKakaoAccessToken(): String? {
        // Only a logged-in state asks Kakao for a token; any other state, including one still in
        // progress, returns null without a network call.
        return when (DaumLoginStateRepository.loginStateFlow.value) {
            is DaumLoginState.Result.Login -> DaumLoginKakaoApi.getAccessTokenWithRefreshing()
            else -> null
        }
    }

    suspend fun getLastLoginAccount(): DaumLoginAccount? {
        return DaumLoginAccountRepository.getLastLoginAccount()
    }

    fun reloadWeb(webView: WebView?): Boolean {
        return DaumLoginInternalWebViewUtils.reloadWeb(webView)
    }

    fun setDebugLoggingEnabled(enable: Boolean) {
        DLog.setDebugMode(enable)
    }
}
