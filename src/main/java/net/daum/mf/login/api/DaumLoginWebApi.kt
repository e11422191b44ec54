/*
 * Runs Daum login and logout through web pages and turns each into a suspending call. Normal login
 * starts a separate activity and waits until that activity reports back through a ResultReceiver.
 * Background login and logout instead load a page in an offscreen WebView and wait until a URL or
 * error callback resumes the continuation, within a shared timeout. Each WebView is created,
 * initialized and disposed inside a single call. Every callback checks the continuation's isActive
 * before resuming it, so a late callback cannot resume it a second time.
 */
package net.daum.mf.login.api

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.BundleCompat

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import net.daum.mf.login.DaumLoginCoroutineScope
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginType
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.ui.DaumLoginWebviewActivity
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginUri
import net.daum.mf.login.util.DaumLoginWebViewUtils

/**
 * Holds the application context used to start activities and build WebViews; phase picks which
 * login and logout URLs are loaded, and useWebViewTimer is only forwarded to the login activity.
 */
internal class DaumLoginWebApi(
    private val application: Application,
    internal val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
    private val useWebViewTimer: Boolean,
) {
    /**
     * Suspends until the activity delivers a result through the receiver; no timeout is applied
     * here, so the call stays pending until the receiver fires or the caller cancels.
     */
    suspend fun performNormalLogin(
        accessToken: String,
    ): Result<DaumLoginResult> = suspendCancellableCoroutine {
        DLog.i("DaumLoginWebApi performNormalLogin")
        val intent =
            Intent(application, DaumLoginWebviewActivity::class.java).apply {
                // Starting an activity from an Application context rather than an Activity
                // requires this flag, otherwise startActivity throws.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("login_url", DaumLoginUri.getLoginUrl(phase = phase))
                putExtra("oauth_token", accessToken)
                putExtra("use_webview_timer", useWebViewTimer)
                putExtra(
                    "result_receiver",
                    object :
                        ResultReceiver(Handler(Looper.getMainLooper())) {
                        // The receiver's Handler uses the main looper, so this runs on the main
                        // thread.
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // Skips results that arrive after the caller cancelled or after an
                            // earlier result, since resuming a continuation that was already
                            // resumed throws.
                            val isContinuationActive = it.isActive
                            if (!isContinuationActive) {
                                DLog.i("PerformNormalLogin onReceiveResult ignored : continuation is not active")
                                return
                            }
                            when (resultCode) {
                                Activity.RESULT_OK -> {
                                    // An OK result whose bundle is missing or lacks a
                                    // "login_result" parcelable is reported as a generic SDK
                                    // failure, not as a success.
                                    val result =
                                        resultData?.let { data ->
                                            BundleCompat.getParcelable(
                                                data,
                                                "login_result",
                                                DaumLoginResult::class.java,
                                            )
                                        }
                                    if (result != null) {
                                        it.resume(Result.success(result))
                                    } else {
                                        it.resume(Result.failure(DaumLoginSdkException()))
                                    }
                                }

                                Activity.RESULT_CANCELED -> {
                                    val error =
                                        resultData?.getString("error_message")
                                    // A missing value, or one that is not a DaumLoginErrorCode,
                                    // falls back to CANCELED; for example, a cancel with no extras
                                    // gives CANCELED with a null message.
                                    val errorCode =
                                        resultData?.getSerializable("error_code") as? DaumLoginErrorCode

                                    it.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                errorCode = errorCode ?: DaumLoginErrorCode.CANCELED,
                                                message = error,
                                            ),
                                        ),
                                    )
                                }

                                else -> {
                                    // Any result code other than OK or CANCELED becomes a generic
                                    // failure.
                                    it.resume(Result.failure(DaumLoginSdkException()))
                                }
                            }
                        }
                    },
                )
            }
        // Launching is the last step because the receiver has to be packed into the intent first;
        // the coroutine stays suspended until onReceiveResult resumes it.
        application.startActivity(intent)
    }

    /**
     * Loads the background login URL in a hidden WebView with the token as a header, then waits
     * for a redirect that the glue parser recognises, a main-frame error, or the timeout. Caller
     * cancellation is rethrown; every other outcome comes back as a Result.
     */
    suspend fun performBackgroundLogin(accessToken: String): Result<DaumLoginResult> {
        DLog.i("DaumLoginWebApi performBackgroundLogin")
        val webView = WebView(application)
        DaumLoginWebViewUtils.init(webView)
        val loginUrl = DaumLoginUri.getLoginUrl(
            loginType = DaumLoginType.BACKGROUND.value,
            phase = phase,
        )
        val result = runCatching {
            // If no callback resumes within WEB_TIME_OUT, withTimeout throws
            // TimeoutCancellationException, which runCatching captures and the handler below turns
            // into a failure.
            withTimeout(WEB_TIME_OUT) {
                suspendCancellableCoroutine<Result<DaumLoginResult>> {
                    webView.webViewClient =
                        object : WebViewClient() {
                            // Returns true, which stops the WebView from loading the URL, for
                            // every URL except the initial login URL while the wait is active.
                            // This holds even when parse gives no result, in which case the wait
                            // simply continues.
                            private fun performResultParsing(url: String?): Boolean {
                                if (url.isNullOrBlank() || url == loginUrl || !it.isActive) {
                                    return false
                                }

                                // The continuation is resumed only when the parser yields a
                                // non-null result; that result may itself be a success or a
                                // failure.
                                DaumLoginUri.Glue.OAuthLogin.parse(url)?.result?.let { result ->
                                    DLog.i("DaumLoginWebApi performBackgroundLogin result loginId: ${result.getOrNull()?.loginId}")
                                    it.resume(result)
                                }
                                return true
                            }

                            @Deprecated("Deprecated in Java")
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?,
                            ): Boolean {
                                DLog.i("DaumLoginWebApi performBackgroundLogin shouldOverrideUrlLoading: $url")
                                return performResultParsing(url)
                            }

                            override fun shouldInterceptRequest(
                                view: WebView?,
                                request: WebResourceRequest?,
                            ): WebResourceResponse? {
                                DLog.i("DaumLoginWebApi performBackgroundLogin shouldInterceptRequest: ${request?.url}")
                                // WebView calls shouldInterceptRequest off the main thread, so
                                // parsing moves to the main scope. The isActive check and resume
                                // then run on the same thread as the other callbacks.
                                DaumLoginCoroutineScope.main.launch {
                                    performResultParsing(request?.url?.toString())
                                }
                                // The request is never replaced; the interception only observes
                                // URLs, including subresource requests.
                                return super.shouldInterceptRequest(view, request)
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?,
                            ) {
                                super.onReceivedHttpError(view, request, errorResponse)
                                DLog.w("DaumLoginWebApi performBackgroundLogin onReceivedHttpError: $errorResponse")
                                // Only main-frame errors end the wait, so a failing image or
                                // script does not fail login. The message reads, for example, "404
                                // - Not Found".
                                if (request?.isForMainFrame == true && it.isActive) {
                                    val description =
                                        "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}"
                                    it.resume(
                                        Result.failure(
                                            DaumLoginSdkException(message = description),
                                        ),
                                    )
                                }
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?,
                            ) {
                                DLog.w("DaumLoginWebApi performBackgroundLogin onReceivedError: $error")
                                super.onReceivedError(view, request, error)
                                // As above, only a main-frame load error resolves the login, here
                                // with the WebView error code and description.
                                if (request?.isForMainFrame == true && it.isActive) {
                                    val description = "${error?.errorCode} - ${error?.description}"
                                    it.resume(
                                        Result.failure(
                                            DaumLoginSdkException(message = description),
                                        ),
                                    )
                                }
                            }
                        }
                    DLog.i("DaumLoginWebApi Webview loadUrl : $loginUrl")
                    // The access token travels as an "accesstoken" request header, not in the URL.
                    webView.loadUrl(
                        Uri
                            .parse(loginUrl)
                            .buildUpon()
                            .toString(),
                        mapOf("accesstoken" to accessToken),
                    )
                }
            }
        }
        return result
            .getOrElse {
                // A genuine cancellation from the caller disposes the WebView and is rethrown so
                // the cancellation propagates. A timeout is also a CancellationException, so it is
                // excluded here and reported as a failure instead.
                if (it is CancellationException && it !is TimeoutCancellationException) {
                    DaumLoginWebViewUtils.dispose(webView)
                    throw it
                }
                Result.failure(it.toDaumLoginSdkException())
            }
            .also {
                // Runs on every non-thrown path, so the WebView is disposed after success, failure
                // or timeout.
                DaumLoginWebViewUtils.dispose(webView)
            }
    }

    /**
     * Returns true once the WebView heads to a Daum host, and false on a main-frame error, a
     * timeout or any other exception. Because runCatching also catches cancellation, a cancelled
     * caller gets false rather than a rethrown exception.
     */
    suspend fun performLogout(accessToken: String): Boolean {
        DLog.i("DaumLoginWebApi performLogout")
        val webView = WebView(application)
        DaumLoginWebViewUtils.init(webView)
        return runCatching {
            withTimeout(WEB_TIME_OUT) {
                suspendCancellableCoroutine<Boolean> {
                    webView.webViewClient =
                        object : WebViewClient() {
                            // The first request or redirect to a matching host ends the wait, and
                            // returning true also keeps the WebView from loading that page.
                            private fun performExit(url: String?): Boolean {
                                if (url.isNullOrBlank()) return false
                                // An unparsable URL gives an empty host, which never matches the
                                // pattern below.
                                val host =
                                    runCatching { Uri.parse(url).host }
                                        .getOrNull()
                                        .orEmpty()
                                val daumHostPattern = "(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net"
                                if (!it.isActive || !Regex(daumHostPattern).matches(host)) {
                                    return false
                                }

                                it.resume(true)
                                return true
                            }

                            @Deprecated("Deprecated in Java")
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?,
                            ): Boolean {
                                DLog.i("DaumLoginWebApi performLogout shouldOverrideUrlLoading: $url")
                                return performExit(url)
                            }

                            override fun shouldInterceptRequest(
                                view: WebView?,
                                request: WebResourceRequest?,
                            ): WebResourceResponse? {
                                DLog.i("DaumLoginWebApi performLogout shouldInterceptRequest: ${request?.url}")
                                // Moves to the main thread for the same reason as in background
                                // login, so isActive and resume stay on one thread.
                                DaumLoginCoroutineScope.main.launch {
                                    performExit(request?.url?.toString())
                                }
                                return super.shouldInterceptRequest(view, request)
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?,
                            ) {
                                DLog.i("DaumLoginWebApi performLogout onReceivedHttpError: ${errorResponse?.statusCode}")
                                super.onReceivedHttpError(view, request, errorResponse)
                                // A main-frame HTTP error counts as a failed logout and resolves
                                // the call with false.
                                if (request?.isForMainFrame == true && it.isActive) {
                                    it.resume(false)
                                }
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?,
                            ) {
                                super.onReceivedError(view, request, error)
                                DLog.i("DaumLoginWebApi performLogout onReceivedError: ${error?.description}")
                                // A main-frame load error, such as a network failure, also
                                // resolves the call with false.
                                if (request?.isForMainFrame == true && it.isActive) {
                                    it.resume(false)
                                }
                            }
                        }
                    DLog.i("DaumLoginWebApi WebView loadUrl : ${DaumLoginUri.getLogoutUrl(phase)}")
                    webView.loadUrl(
                        DaumLoginUri.getLogoutUrl(phase),
                        mapOf("accesstoken" to accessToken),
                    )
                }
            }
        }.also {
            // Disposal runs before getOrDefault, so the WebView is released on every outcome,
            // caught cancellation included.
            DaumLoginWebViewUtils.dispose(webView)
        }.getOrDefault(false)
    }

    companion object {
        /**
         * Timeout in milliseconds, so 10 seconds, shared by background login and logout.
         */
        private const val WEB_TIME_OUT = 10000L
    }
}
