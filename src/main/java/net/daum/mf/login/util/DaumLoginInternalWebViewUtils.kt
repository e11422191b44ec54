/*
 * Routes WebView navigations that match login, logout, mail-creation or withdrawal URLs into SDK
 * flows, and reports each outcome through a DaumLoginWebCallback. It also reloads the current
 * daum.net page on request. shouldOverrideUrlLoading tries the three override helpers in turn and
 * stops at the first one that claims the URL. Each helper returns true as soon as it has started
 * its work, while the callback fires later from a coroutine on DaumLoginCoroutineScope.main or
 * from the launched screen. reloadWeb reuses the same login and logout parsers, so those pages are
 * never reloaded.
 */
package net.daum.mf.login.util

import android.net.Uri
import android.webkit.WebView
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginCoroutineScope
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginRequestKey as LoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.DaumLoginWebCallback
import net.daum.mf.login.ui.DaumLoginBridgeActivity

internal object DaumLoginInternalWebViewUtils {

    /**
     * 로그인/로그아웃 관련 페이지라면 [DaumLoginBridgeActivity]를 실행하거나 로그아웃을 진행하고 결과를 [callback]으로 전달한다.
     *
     * 로그인 성공 시 [DaumLoginWebCallback.onLoginSuccess]로 결과를 전달한다. 이때 파라미터로
     * 넘어온 리다이렉트 URL을 다시 파라미터로 전달하고, 사용자가 별도 설정이 없다면 호출측에서는 이 URL을 로드하도록 처리되어야 한다.
     *
     * 로그아웃 성공 시 [DaumLoginWebCallback.onLoginSuccess]으로 결과를 전달한다. 이때 파라미터로
     * 넘어온 리다이렉트 URL을 다시 파라미터로 전달하고, 사용자가 별도 설정이 없다면 호출측에서는 이 URL을 로드하도록 처리되어야 한다.
     *
     * 메일 가입/회원 탈퇴 URL이라면 [DaumLoginWebCallback.onGlueResult]으로 결과를 전달한다.
     *
     * 이외의 URL이면 false를 반환한다.
     */
    fun shouldOverrideUrlLoading(
        requestKey: LoginRequestKey,
        webView: WebView?,
        url: String?,
        callback: DaumLoginWebCallback
    ): Boolean {
        if (webView == null) {
            return false
        }
        if (url.isNullOrBlank()) {
            return false
        }
        // Order matters here: a URL parsed as login is never checked as logout or glue, and
        // short-circuiting means at most one flow starts per navigation.
        if (overrideLogin(requestKey, webView, url, callback) ||
            overrideLogout(requestKey, webView, url, callback) ||
            overrideGlue(requestKey, url, callback)
        ) {
            return true
        }
        return false
    }

    private fun overrideLogin(
        requestKey: LoginRequestKey,
        webView: WebView,
        url: String?,
        callback: DaumLoginWebCallback,
        checkBackgroundLogin: Boolean = true
    ): Boolean {
        // 로그인
        val redirectUriModel = DaumLoginUri.Login.Daum.parse(url) ?: return false
        // 컨텍스트에서 Activity를 찾는다.
        val baseContext = webView.context
        // Without an Activity the bridge screen cannot be started, so returning false leaves the
        // URL to the WebView.
        val baseActivity = DaumLoginActivityUtils.findActivity(baseContext) ?: return false
        DLog.i("DaumLoginInternalWebViewUtils overrideLogin url : $url")
        // Kept as a lambda so that both the direct path and a failed background attempt open the
        // same bridge screen with the same callbacks.
        val startLogin = {
            DaumLoginBridgeActivity.start(
                activity = baseActivity,
                requestKey = requestKey,
                success = {
                    if (DaumLoginStateRepository.loginStateFlow.value is DaumLoginState.Result.Login) {
                        callback.onLoginSuccess(redirectUriModel.redirectUrl)
                    } else {
                        callback.onLoginUiCancel()
                    }
                },
                failure = {
                    callback.onLoginUiCancel()
                }
            )
        }
        if (checkBackgroundLogin) {
            // The coroutine is launched and the method returns true at once, so the callback
            // arrives after the WebView has already been told to skip the URL.
            DaumLoginCoroutineScope.main.launch {
                // 백그라운드 로그인에 실패하면 로그인 화면을 띄운다.
                val isSuccessBackgroundLogin = DaumLoginRepository.backgroundLogin(requestKey).isSuccess
                if (isSuccessBackgroundLogin) {
                    // Throws CancellationException if the scope was cancelled while
                    // backgroundLogin ran, so onLoginSuccess is not sent after cancellation.
                    ensureActive()
                    callback.onLoginSuccess(redirectUriModel.redirectUrl)
                } else {
                    startLogin()
                }
            }
        } else {
            startLogin()
        }
        return true
    }

    private fun overrideLogout(
        requestKey: LoginRequestKey,
        webView: WebView,
        url: String?,
        callback: DaumLoginWebCallback
    ): Boolean {
        // 로그아웃
        val redirectUriModel = DaumLoginUri.Logout.parse(url) ?: return false
        // 컨텍스트에서 Activity를 찾는다.
        val baseContext = webView.context
        val baseActivity = DaumLoginActivityUtils.findActivity(baseContext) ?: return false
        DLog.i("DaumLoginInternalWebViewUtils overrideLogout url : $url")
        // Logout success is reported through onLoginSuccess with the redirect URL parsed from the
        // logout link, and any failure through onLoginUiCancel.
        DaumLoginSdk.startLogoutWithAlert(
            activity = baseActivity,
            requestKey = requestKey,
            success = {
                callback.onLoginSuccess(redirectUriModel.redirectUrl)
            },
            failure = {
                callback.onLoginUiCancel()
            }
        )
        return true
    }

    private fun overrideGlue(
        requestKey: LoginRequestKey,
        url: String?,
        callback: DaumLoginWebCallback
    ): Boolean {
        // Mail creation is checked before withdrawal, so a URL that both parsers accept is handled
        // as mail creation only.
        val mailCreation = DaumLoginUri.Glue.MailCreation.parse(url)
        if (mailCreation != null) {
            DLog.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")
            // 메일 가입
            DaumLoginCoroutineScope.main.launch {
                // The suspending repository call finishes before onGlueResult runs, and success is
                // false whenever updateDaumId returns a failed Result.
                callback.onGlueResult(
                    type = DaumLoginWebCallback.GlueType.MAIL_CREATION,
                    success = DaumLoginRepository.updateDaumId(requestKey, mailCreation.daumId).isSuccess
                )
            }
            return true
        }
        val withDraw = DaumLoginUri.Glue.WithDraw.parse(url)
        if (withDraw != null) {
            DLog.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")
            // 회원 탈퇴
            DaumLoginCoroutineScope.main.launch {
                callback.onGlueResult(
                    type = DaumLoginWebCallback.GlueType.WITH_DRAW,
                    success = DaumLoginRepository.withDraw(requestKey).isSuccess
                )
            }
            return true
        }
        return false
    }

    /**
     * 현재 URL의 호스트가 daum.net(서브도메인 포함)이면 [WebView]를 Reload한다.
     * 로그인[DaumLoginUri.Login.Daum.parse], 로그아웃[DaumLoginUri.Logout.parse] 페이지는 제외한다.
     */
    fun reloadWeb(webView: WebView?): Boolean {
        if (webView == null) {
            return false
        }
        // webView.url is the page currently shown, so a WebView that has loaded nothing yields
        // null and returns false.
        val url = webView.url
        if (url.isNullOrBlank()) {
            return false
        }
        val uri = Uri.parse(url)
        val host = uri.host
        if (host.isNullOrBlank()) {
            return false
        }
        // matches needs the whole host to fit: "daum.net" and "m.daum.net" pass, while
        // "notdaum.net" fails because the optional prefix must end in a dot.
        val isSubdomain = host.matches(Regex("(?:.*\\.)?daum\\.net$"))
        if (!isSubdomain) {
            return false
        }
        if (DaumLoginUri.Login.Daum.parse(uri) != null) {
            // 로그인 페이지는 제외한다.
            return false
        }
        if (DaumLoginUri.Logout.parse(uri) != null) {
            // 로그아웃 페이지는 제외한다.
            return false
        }
        webView.reload()
        return true
    }
}
