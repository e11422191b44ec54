/*
 * Runs a web-based mail creation flow in a WebView and reports the outcome through a
 * ResultReceiver carried in the launching Intent. start builds that Intent, and onCreate then
 * builds the WebView, subscribes to the view model's uiState and loads the mail creation URL. The
 * WebView client catches special URLs: exit, login and logout links finish the screen, while
 * withdraw and mail-created links go to the view model. Success or Failure states send a result
 * and finish. The isHandled flag lets onDestroy send a cancel only when nothing was sent before.
 */
package net.daum.mf.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.databinding.DaumLoginSdkWebActivityBinding
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.ui.web.DaumLoginFileChooserResultCallback
import net.daum.mf.login.ui.web.DaumLoginWebChromeClient
import net.daum.mf.login.ui.web.DaumLoginWebViewClient
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginUri
import net.daum.mf.login.util.DaumLoginWebViewUtils

class DaumLoginMailCreationActivity : AppCompatActivity() {
    private val viewModel: DaumLoginMailCreationViewModel by viewModels()

    private lateinit var binding: DaumLoginSdkWebActivityBinding

    private var fileChooserResultCallback: DaumLoginFileChooserResultCallback? = null
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity starts; results go to the chrome client stored in
     * fileChooserResultCallback.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        fileChooserResultCallback?.onFileChooserResult(it)
    }
    /**
     * Starts disabled. While enabled and the loading UI is visible, back is swallowed and does
     * nothing; otherwise it steps back through the WebView history. When disabled, the dispatcher
     * falls back to default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (viewModel.uiState.value.isLoadingUiVisible.not() && webView?.canGoBack() == true) {
                webView?.goBack()
            }
        }
    }

    /**
     * Set by sendResult, so onDestroy does not add a second, cancelling result after one was
     * already delivered.
     */
    private var isHandled: Boolean = false

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaumLoginActivityUtils.setupWindow(this)
        binding = DaumLoginSdkWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaumLoginActivityUtils.applyInsets(binding.root)

            // Must run before loadUrl, because webView stays null until initView and the safe call
            // would skip loading silently.
            initView()
            observeUiState()

            val url = DaumLoginUri.getMailCreationUrl(daumLoginSdkConfig.phase)

            DLog.i("[DaumLoginMailCreationActivity Webview loadUrl : $url")
            webView?.loadUrl(url)

            onBackPressedDispatcher.addCallback(this@DaumLoginMailCreationActivity, onBackPressedCallback)
            // Initial enabled state; it is recomputed in the page callbacks because canGoBack
            // changes as history grows.
            onBackPressedCallback.isEnabled = viewModel.uiState.value.isLoadingUiVisible || webView?.canGoBack() == true

    }

    private fun initView() {
        // The chrome client receives this same view so onCloseWindow can tell whether its own
        // window is closing.
        val view = WebView(this@DaumLoginMailCreationActivity).apply {
            DaumLoginWebViewUtils.init(this)
            webViewClient = providesWebViewClient()
            webChromeClient = providesWebChromeClient(this)
        }
        binding.webViewContainer.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        webView = view
    }

    private fun observeUiState() {
        // Collected only while the lifecycle is at least STARTED, the default of
        // flowWithLifecycle; distinctUntilChanged stops an equal Success from being handled twice.
        viewModel
            .uiState
            .filterIsInstance<DaumLoginMailCreationUiState.Success>()
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach {
                sendResult(it.result)
                finish()
                viewModel.consumeSuccess()
            }.launchIn(lifecycleScope)

        viewModel.uiState
            .filterIsInstance<DaumLoginMailCreationUiState.Failure>()
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach { // 취소 이벤트 전달
                // A Failure is reported as a cancel: a null result becomes RESULT_CANCELED, which
                // start's receiver turns into a CANCELED exception.
                sendResult(null)
                finish()
                viewModel.consumeFailure()
            }.launchIn(lifecycleScope)

        // The spinner and the web container swap, so exactly one of them is visible at a time.
        viewModel.uiState.map {
            it.isLoadingUiVisible
        }.distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach { isVisible ->
                binding.loading.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.webViewContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
            }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one,
        // which is why a config flag gates them.
        if(daumLoginSdkConfig.useWebViewTimer) webView?.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        if(daumLoginSdkConfig.useWebViewTimer) webView?.pauseTimers()
    }

    override fun onDestroy() {
        // Covers exits that never send a result, such as back navigation or the exit, login and
        // logout links, which call finish directly; the receiver then gets a cancel.
        if (isHandled.not()) sendResult(null)
        DaumLoginWebViewUtils.dispose(webView)
        webView = null
        super.onDestroy()
    }

    private fun sendResult(result: DaumLoginMailCreationResult?) {
        isHandled = true
        val resultReceiver =
            IntentCompat.getParcelableExtra(intent, KEY_RESULT_RECEIVER, ResultReceiver::class.java)
        // A non-null result gives RESULT_OK plus its bundle, and null gives RESULT_CANCELED with
        // no data. If the extra is missing, nothing is sent, but isHandled is still set.
        val code = if (result != null) RESULT_OK else RESULT_CANCELED
        resultReceiver?.send(code, result?.toBundle())
    }

    private fun providesWebViewClient() = object : DaumLoginWebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            DLog.i("DaumLoginMailCreationActivity shouldOverrideUrlLoading url : $url")
            // Returning true keeps the WebView from loading the URL; unrecognised URLs go to the
            // base client.
            val daumLoginUri = DaumLoginUri.parse(url)

                    when (daumLoginUri) {
                        is DaumLoginUri.Exit,
                        is DaumLoginUri.Login,
                        is DaumLoginUri.Logout -> {
                            finish()
                            return true
                        }

                        is DaumLoginUri.Glue.WithDraw -> {
                            // No finish here; the outcome comes back through the uiState observers
                            // in observeUiState.
                            viewModel.onWithDraw()
                            return true
                        }

                        is DaumLoginUri.Glue.MailCreation -> {
                            viewModel.onMailCreated(daumLoginUri)
                            return true
                        }

                        else -> return super.shouldOverrideUrlLoading(view, url)
                    }

        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Same enabled rule as in onCreate, reapplied on each navigation event.
            onBackPressedCallback.isEnabled = viewModel.uiState.value.isLoadingUiVisible || webView?.canGoBack() == true
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            onBackPressedCallback.isEnabled = viewModel.uiState.value.isLoadingUiVisible || webView?.canGoBack() == true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onBackPressedCallback.isEnabled = viewModel.uiState.value.isLoadingUiVisible || webView?.canGoBack() == true
        }
    }

    private fun providesWebChromeClient(webView: WebView) = object : DaumLoginWebChromeClient(fileChooserLauncher) {
        override fun onCloseWindow(window: WebView?) {
            // Finishes only when the closing window is this activity's own WebView, so other
            // windows closing are ignored.
            if (webView == window) finish()
        }
    }.also { fileChooserResultCallback = it }

    companion object {
        private const val KEY_RESULT_RECEIVER = "result_receiver"

        fun start(context: Context, requestKey: DaumLoginRequestKey, success: (DaumLoginState.Result.Login) -> Unit, failure: (Throwable) -> Unit) {
            val intent = Intent(context, DaumLoginMailCreationActivity::class.java)
            requestKey.put(intent)

            // Bound to the main looper, so success and failure run on the main thread.
            intent.putExtra(KEY_RESULT_RECEIVER, object: ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // resultData is never read. Success depends on the repository's current login
                    // state, which must be a Login with a non-blank daumId. For example, a daumId
                    // of an empty string or blanks yields a generic DaumLoginSdkException even
                    // though the result code was OK.
                    if(resultCode == RESULT_OK) {
                        val loginState = DaumLoginStateRepository.loginStateFlow.value
                        if(loginState is DaumLoginState.Result.Login && loginState.account.daumId.isNullOrBlank().not()) success(loginState)
                        else failure(DaumLoginSdkException())
                    } else failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                }
            })
            context.startActivity(intent)
        }
    }
}
