/*
 * An activity sits between a caller and the Kakao login flows: it shows a notice web page when the
 * view model supplies a non-blank URL, and otherwise offers KakaoTalk and web login buttons.
 * Callers launch it through one of the two companion start functions, which place a ResultReceiver
 * in the intent. The activity sends RESULT_OK after a login callback succeeds, or RESULT_CANCELED
 * from onDestroy when it finishes without a success. The receiver then reads
 * DaumLoginStateRepository to turn RESULT_OK into a success or failure. While a login runs,
 * isLoading hides the content, shows the spinner and swallows back presses.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.user.UserApiClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.databinding.DaumLoginSdkBridgeActivityBinding
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginA11yUtils
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginInternalViewUtils
import net.daum.mf.login.util.DaumLoginUri
import net.daum.mf.login.util.DaumLoginWebViewUtils

internal class DaumLoginBridgeActivity : AppCompatActivity() {
    private var resultReceiver: ResultReceiver? = null
    /**
     * Set to true just before RESULT_OK is sent, so onDestroy does not send a second, cancel
     * result.
     */
    private var isHandled = false

    /**
     * Stays unspecified until onCreate parses it from the launching intent; it is passed unchanged
     * to both login starters.
     */
    private var requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()

    private val viewModel: DaumLoginBridgeViewModel by viewModels()
    /**
     * True from a login button click until that login's failure callback; on success the activity
     * finishes instead.
     */
    private val isLoading = MutableStateFlow(false)

    private lateinit var binding: DaumLoginSdkBridgeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaumLoginActivityUtils.setupWindow(this)
        if (daumLoginSdkConfig.useWebViewTimer) {
            DaumLoginActivityUtils.setupWebViewForTimer(this)
        }

        binding = DaumLoginSdkBridgeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaumLoginActivityUtils.applyInsets(binding.root)

        // Null when the intent carries no receiver; every send below uses ?. and then reports
        // nothing.
        resultReceiver = IntentCompat.getParcelableExtra(intent, KEY_RESULT_RECEIVER, ResultReceiver::class.java)

        requestKey = DaumLoginRequestKey.parse(intent)

        setupUi()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The receiver of the new launch is canceled at once. The current receiver is copied into
        // the new intent, so setIntent keeps the first caller attached. requestKey is not
        // re-parsed, so the first request's key stays in use.
        IntentCompat.getParcelableExtra(intent, KEY_RESULT_RECEIVER, ResultReceiver::class.java)
            ?.send(RESULT_CANCELED, null)
        intent.putExtra(KEY_RESULT_RECEIVER, resultReceiver)

        setIntent(intent)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so no
        // cancel is sent then. The receiver is dropped afterwards so later code cannot send to it.
        if (!isHandled && isFinishing) {
            // finish 될 경우를 대비해 사용자 취소 처리 (뒤로가기 수동 처리로 취소될 경우)
            isHandled = true
            resultReceiver?.send(RESULT_CANCELED, null)
        }
        super.onDestroy()
        resultReceiver = null
    }

    /**
     * Both login layouts start hidden and are revealed only once noticeUrl emits a non-null value.
     */
    private fun setupUi() = with(binding) {
        layoutFooter.visibility = View.VISIBLE
        layoutTalkLogin.visibility = View.GONE
        layoutWebLogin.visibility = View.GONE

        DaumLoginA11yUtils.setButton(loginWithKakaoTalk)
        DaumLoginInternalViewUtils.bindClick(loginWithKakaoTalk, this@DaumLoginBridgeActivity) {
            // Loading is set before the login starts so back is blocked and the buttons are hidden
            // while it runs.
            isLoading.value = true
            DaumLoginInternal.startLoginWithKakaoTalk(
                this@DaumLoginBridgeActivity,
                requestKey,
                {
                    // Marked as handled before finish, so the onDestroy check sees true and skips
                    // the cancel.
                    isHandled = true
                    resultReceiver?.send(RESULT_OK, null)
                    finish()
                },
                {
                    // On failure only the loading state is cleared, leaving the activity open for
                    // another attempt.
                    isLoading.value = false
                },
            )
        }

        DaumLoginA11yUtils.setButton(loginWithWeb)
        DaumLoginInternalViewUtils.bindClick(loginWithWeb, this@DaumLoginBridgeActivity) {
            isLoading.value = true
            DaumLoginInternal.startLoginWithWeb(
                this@DaumLoginBridgeActivity,
                requestKey,
                {
                    isHandled = true
                    resultReceiver?.send(RESULT_OK, null)
                    finish()
                },
                {
                    isLoading.value = false
                },
            )
        }

        // These buttons only finish; the cancel result comes from onDestroy because isHandled is
        // still false.
        DaumLoginInternalViewUtils.bindClick(back, this@DaumLoginBridgeActivity) { finish() }

        DaumLoginInternalViewUtils.bindClick(webviewClose, this@DaumLoginBridgeActivity) { finish() }

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this@DaumLoginBridgeActivity, blockBackPressedCallback)

        // Example: isLoading becomes true, so the back callback is enabled, the spinner is shown
        // and the content is hidden; false reverses all three.
        isLoading.onEach { isLoading ->
            blockBackPressedCallback.isEnabled = isLoading
            loading.isVisible = isLoading
            content.isVisible = isLoading.not()
        }.launchIn(lifecycleScope)

        viewModel.noticeUrl.onEach { url ->
            // url 값이 있을 때까지는 state 변경을 continue 해야 하기 때문에 return 처리
            if (url == null) {
                return@onEach
            }

            // A blank URL means there is no notice. The talk layout appears only if KakaoTalk
            // login is available, and web login always does.
            if (url.isBlank()) {
                val isTalkLoggable = UserApiClient.instance.isKakaoTalkLoginAvailable(this@DaumLoginBridgeActivity)
                layoutTalkLogin.isVisible = isTalkLoggable
                layoutWebLogin.isVisible = true
            } else {
                showNoticeWebView(url)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The web view covers the login content until handleCloseScheme restores it or the activity
     * finishes.
     */
    private fun showNoticeWebView(url: String) {
        DaumLoginWebViewUtils.init(binding.noticeWebview)
        binding.noticeWebview.webViewClient = NoticeWebViewClient()
        binding.noticeWebview.loadUrl(url)
        binding.webviewContainer.isVisible = true
        binding.content.isVisible = false
    }

    private inner class NoticeWebViewClient : WebViewClient() {
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            DLog.i("DaumLoginBridgeActivity Notice WebView shouldOverrideUrlLoading url: $url")

            // Glue.Close carries its own skipBridge flag, while Exit always finishes. Returning
            // true stops the web view from loading those URLs; any other URL goes to the default
            // handling.
            when (val uri = DaumLoginUri.parse(url)) {
                is DaumLoginUri.Glue.Close -> {
                    handleCloseScheme(skipBridge = uri.skipBridge)
                    return true
                }

                is DaumLoginUri.Exit -> {
                    handleCloseScheme(skipBridge = true)
                    return true
                }

                else -> Unit
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * With skipBridge true the activity finishes and onDestroy reports a cancel. With false the
     * notice closes and the same login choice as the blank-URL case is shown.
     */
    private fun handleCloseScheme(skipBridge: Boolean) {
        if (skipBridge) {
            finish()
            return
        }

        val isTalkLoggable = UserApiClient.instance.isKakaoTalkLoginAvailable(this)
        binding.webviewContainer.isVisible = false
        binding.content.isVisible = true

        binding.layoutWebLogin.isVisible = true
        binding.layoutTalkLogin.isVisible = isTalkLoggable
    }

    /**
     * Constructed disabled; the isLoading collector enables it only while a login is running, and
     * then back presses do nothing.
     */
    private val blockBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    companion object {
        private const val KEY_RESULT_RECEIVER = "result_receiver"

        /**
         * Suspends until the receiver gets a result; its Handler uses the main looper, so
         * onReceiveResult runs on the main thread.
         */
        suspend fun start(activity: Activity, requestKey: DaumLoginRequestKey): Result<DaumLoginState.Result.Login> {
            return suspendCoroutine { continuation ->
                val intent = android.content.Intent(activity, DaumLoginBridgeActivity::class.java)
                intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                requestKey.put(intent)

                intent.putExtra(
                    KEY_RESULT_RECEIVER,
                    object : ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(
                            resultCode: Int,
                            resultData: Bundle?,
                        ) {
                            val resumeResult = when (resultCode) {
                                RESULT_OK -> {
                                    // RESULT_OK carries no data; the login itself is read from the
                                    // repository's current state, and any non-Login state becomes
                                    // a generic failure.
                                    val loginResult = DaumLoginStateRepository.loginStateFlow.value
                                    if (loginResult is DaumLoginState.Result.Login) {
                                        Result.success(loginResult)
                                    } else {
                                        Result.failure(DaumLoginSdkException())
                                    }
                                }

                                else -> Result.failure(
                                    DaumLoginSdkException(DaumLoginErrorCode.CANCELED)
                                )
                            }

                            continuation.resume(resumeResult)
                        }
                    },
                )

                activity.startActivity(intent)
            }
        }

        /**
         * Callback form of the suspend start: it builds the same intent, maps result codes the
         * same way and calls success or failure on the main thread instead of resuming a
         * coroutine.
         */
        fun start(
            activity: Activity,
            requestKey: DaumLoginRequestKey,
            success: (DaumLoginState.Result.Login) -> Unit,
            failure: (Throwable) -> Unit,
        ) {
            val intent = android.content.Intent(activity, DaumLoginBridgeActivity::class.java)
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            requestKey.put(intent)

            intent.putExtra(
                KEY_RESULT_RECEIVER,
                object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(
                        resultCode: Int,
                        resultData: Bundle?,
                    ) {
                        when (resultCode) {
                            RESULT_OK -> {
                                // The same repository lookup as in the suspend form: a non-Login
                                // state after RESULT_OK is reported as a plain
                                // DaumLoginSdkException.
                                val loginResult = DaumLoginStateRepository.loginStateFlow.value
                                if (loginResult is DaumLoginState.Result.Login) {
                                    success(loginResult)
                                } else {
                                    failure(DaumLoginSdkException())
                                }
                            }

                            else -> failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                        }
                    }
                },
            )

            activity.startActivity(intent)
        }
    }
}
