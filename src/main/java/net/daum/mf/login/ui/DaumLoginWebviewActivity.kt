/*
 * Hosts a login web page and reports exactly one outcome to a ResultReceiver taken from the
 * launching intent. onCreate builds the WebView through initView, checks the receiver, token and
 * URL extras, then loads the URL with the token sent as a request header. Each navigation goes
 * through DaumLoginUri.parse in the WebViewClient: app-intent and market links are handed to other
 * apps, the OAuth glue URL delivers a success or failure bundle, and the exit URL cancels. The
 * page-start callback sets isSignUpCompletePage, which both the back handling and the header
 * buttons read.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import net.daum.mf.login.core.databinding.DaumLoginWebActivityBinding
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.ui.web.DaumLoginFileChooserResultCallback
import net.daum.mf.login.ui.web.DaumLoginWebChromeClient
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginUri
import net.daum.mf.login.util.DaumLoginWebViewUtils
import java.net.URISyntaxException

/**
 * The activity never calls setResult; callers read the outcome only from receiver bundles keyed
 * "login_result", "error_code" and "error_message".
 */
class DaumLoginWebviewActivity : AppCompatActivity() {

    private lateinit var binding: DaumLoginWebActivityBinding
    /**
     * Created in code by initView rather than in the layout, so lifecycle and back handlers use
     * safe calls in case it is absent.
     */
    private var webView: WebView? = null

    private var resultReceiver: ResultReceiver? = null
    private var fileChooserResultCallback: DaumLoginFileChooserResultCallback? = null

    /**
     * Rewritten on every page start that has a non-empty URL; while it is true, back presses do
     * nothing and the header buttons stay hidden.
     */
    private var isSignUpCompletePage = false

    /**
     * Enabled from construction, but onCreate registers it only after every input check passes, so
     * an early return leaves the default back behavior in place.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 가입 완료 화면에서는 뒤로가기를 무시
            if (!isSignUpCompletePage) {
                // WebView history is walked first; back counts as a user cancel only when there is
                // no earlier page.
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    handleCancel()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; each result is forwarded to the chrome client that
     * launched the picker.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fileChooserResultCallback?.onFileChooserResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaumLoginActivityUtils.setupWindow(this)
        // An optional flag that defaults to false when the extra is absent.
        if (intent.getBooleanExtra("use_webview_timer", false)) {
            DaumLoginActivityUtils.setupWebViewForTimer(this)
        }

        binding = DaumLoginWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaumLoginActivityUtils.applyInsets(binding.root)

        // Must run before the extras are checked, because it creates the webView that loadUrl
        // needs further down.
        initView()

        // 인터페이스
        resultReceiver = IntentCompat.getParcelableExtra(
            intent,
            "result_receiver",
            ResultReceiver::class.java
        )

        // Checked before the token and URL so that the later error paths have somewhere to report.
        if (resultReceiver == null) {
            DLog.e("$TAG WebView resultReceiver is null")
            handleError("WebView receiver is null")
            return
        }

        // 토큰 및 접속 URL
        val token = intent.getStringExtra("oauth_token")
        val loginUrl = intent.getStringExtra("login_url")

        if (token.isNullOrBlank()) {
            DLog.e("$TAG WebView accessToken is null or empty")
            handleError("Access token is missing")
            return
        }

        if (loginUrl.isNullOrBlank()) {
            DLog.e("$TAG WebView loginUrl is null or empty")
            handleError("Login URL is missing")
            return
        }

        DLog.i("$TAG WebView loadUrl: $loginUrl")
        // The extra-header form of loadUrl attaches the token to this request only; later
        // navigations started by the page don't get it from this code.
        webView?.loadUrl(loginUrl, mapOf(HEADER_KEY_ACCESS_TOKEN to token))

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initView() {
        // 화면
        binding.back.setOnClickListener {
            // Routed through the same callback as system back, so the sign-up completion rule also
            // applies to the header back button.
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.close.setOnClickListener {
            // Close always cancels at once, without walking back through history.
            handleCancel()
        }

        // 웹뷰
        WebView(this).let { webView ->
            DaumLoginWebViewUtils.init(webView)
            webView.webViewClient = providesWebViewClient()

            // One object serves as both chrome client and file chooser callback, so the client
            // that opens the picker also receives its result.
            object : DaumLoginWebChromeClient(fileChooserLauncher) {
                override fun onCloseWindow(window: WebView?) {
                    // Finishes only when the closing window is this activity's own WebView, and
                    // sends nothing to the receiver on that path.
                    if (this@DaumLoginWebviewActivity.webView == window) {
                        finish()
                    }
                }
            }.also {
                fileChooserResultCallback = it
                webView.webChromeClient = it
            }

            binding.webViewContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.webView = webView
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's pause state in step with the activity lifecycle.
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        DLog.i("$TAG WebView onDestroy")
        // The receiver is cleared afterward, so any late handleCancel, handleError or
        // handleOAuthLoginResult call returns early without sending.
        webView?.let { DaumLoginWebViewUtils.dispose(it) }
        resultReceiver = null
        super.onDestroy()
    }

    private fun handleCancel() {
        // With no receiver, nothing is sent and the activity doesn't finish here.
        val receiver = resultReceiver ?: return

        receiver.send(
            Activity.RESULT_CANCELED,
            Bundle().apply {
                putSerializable(
                    "error_code",
                    DaumLoginErrorCode.CANCELED
                )
                putString(
                    "error_message",
                    "사용자에 의해 취소되었습니다."
                )
            }
        )
        finish()
    }

    /**
     * Sends FAILED as the error_code. The message defaults to empty when a caller gives none.
     */
    private fun handleError(errorMessage: String = "") {
        val receiver = resultReceiver ?: return

        receiver.send(
            Activity.RESULT_CANCELED,
            Bundle().apply {
                putSerializable(
                    "error_code", DaumLoginErrorCode.FAILED
                )
                putString("error_message", errorMessage)
            }
        )
        finish()
    }

    private fun providesWebViewClient() = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            DLog.i("$TAG WebView onPageStarted url: $url")

            if (!url.isNullOrEmpty()) {
                // For example, ".../oauth/join/welcome?x=1" sets the flag to true, and any later
                // page without that path sets it back to false. A null or empty URL leaves both
                // the flag and the buttons unchanged.
                isSignUpCompletePage = url.contains("/oauth/join/welcome")

                if (isSignUpCompletePage) {
                    binding.back.visibility = View.GONE
                    binding.close.visibility = View.GONE
                } else {
                    binding.back.visibility = View.VISIBLE
                    binding.close.visibility = View.VISIBLE
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val parsed = DaumLoginUri.parse(url)
            DLog.i("$TAG WebView shouldOverrideUrlLoading url: $url")
            DLog.i("$TAG WebView shouldOverrideUrlLoading parse result: $parsed")

            when (parsed) {
                is DaumLoginUri.Pass -> {
                    try {
                        // Clearing the component and selector and adding BROWSABLE means the
                        // intent can launch only through implicit resolution, and only to
                        // activities that accept browsable intents.
                        val intent = Intent.parseUri(parsed.intentUri, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        val packageName = intent.`package`
                        // Without a package, nothing is launched. An app counts as installed if it
                        // has a launch intent; otherwise its market details page opens instead.
                        if (packageName != null) {
                            if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                                view?.context?.startActivity(intent)
                            } else {
                                view?.context?.startActivity(
                                    Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
                                )
                            }
                        }
                    } catch (e: URISyntaxException) {
                        DLog.e("$TAG WebView intent parse error: ${e.message}")
                    } catch (e: ActivityNotFoundException) {
                        DLog.e("$TAG WebView activity not found: ${e.message}")
                    }
                    // Returns true even when parsing or launching failed, so the WebView never
                    // tries to load the intent URI itself.
                    return true
                }

                is DaumLoginUri.Market -> {
                    try {
                        view?.context?.startActivity(
                            Intent(Intent.ACTION_VIEW, parsed.marketUri.toUri())
                        )
                    } catch (e: ActivityNotFoundException) {
                        DLog.e("$TAG WebView activity not found: ${e.message}")
                    }
                    return true
                }

                is DaumLoginUri.Glue.OAuthLogin -> {
                    // Ends the flow: the parsed result is sent to the receiver and the activity
                    // finishes.
                    handleOAuthLoginResult(parsed)
                    return true
                }

                is DaumLoginUri.Exit -> {
                    // The exit URL is treated the same as the close button.
                    handleCancel()
                    return true
                }

                else -> return super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only ever set to visible, so the header stays shown after the first page finishes.
            binding.header.visibility = View.VISIBLE
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            DLog.e("$TAG WebView onReceivedError url: ${request?.url}, error: ${error?.errorCode} ${error?.description}")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            DLog.e("$TAG WebView onReceivedHttpError url: ${request?.url}, statusCode: ${errorResponse?.statusCode}, reasonPhrase: ${errorResponse?.reasonPhrase}")
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The base WebViewClient cancels the load on SSL errors; this override only adds
            // logging on top.
            super.onReceivedSslError(view, handler, error)
            DLog.e("$TAG WebView onReceivedSslError: $error")
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            request?.url?.toString()
            return super.shouldInterceptRequest(view, request)
        }
    }

    private fun handleOAuthLoginResult(oAuthLogin: DaumLoginUri.Glue.OAuthLogin) {
        // Guarded the same way as the other senders, so nothing happens once onDestroy has cleared
        // the receiver.
        val receiver = resultReceiver ?: return

        oAuthLogin.result
            .onSuccess { loginResult ->
                DLog.i("$TAG DaumLoginWebviewActivity handleOAuthLoginResult onSuccess")
                val bundle = Bundle().apply {
                    putParcelable(
                        "login_result",
                        loginResult
                    )
                }
                receiver.send(Activity.RESULT_OK, bundle)
                finish()
            }
            .onFailure { error ->
                DLog.e("$TAG DaumLoginWebviewActivity handleOAuthLoginResult onFailure : ${error.message}")

                val bundle = Bundle()

                // SDK exceptions carry their own error code. Any other throwable sends only a
                // message, with a fallback when its message is null, so the bundle has no
                // "error_code" key.
                if (error is DaumLoginSdkException) {
                    bundle.putSerializable(
                        "error_code",
                        error.errorCode
                    )
                    bundle.putString(
                        "error_message",
                        error.message
                    )
                } else {
                    bundle.putString(
                        "error_message",
                        error.message ?: "로그인에 실패했습니다."
                    )
                }
                // Every failure reports RESULT_CANCELED, the same code a user cancel uses; callers
                // tell them apart by the bundle contents.
                receiver.send(Activity.RESULT_CANCELED, bundle)

                finish()
            }
    }

    companion object {

        private val TAG = DaumLoginWebviewActivity::class.java.simpleName

        /**
         * The header name under which onCreate sends the oauth_token extra on the first load.
         */
        private const val HEADER_KEY_ACCESS_TOKEN = "accesstoken"
    }
}
