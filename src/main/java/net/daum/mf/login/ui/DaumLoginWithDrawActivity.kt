/*
 * Runs a web-based account withdrawal flow inside a WebView and reports the outcome to the caller
 * through a ResultReceiver carried in the launching Intent. start builds that Intent with the
 * request key and a receiver that turns RESULT_OK into the success callback and any other code
 * into a CANCELED exception. The WebViewClient watches navigation: a withdraw glue URL reports
 * success, while an exit URL or the close button reports cancel. Page start and finish events
 * switch the loading view and decide whether the back callback is enabled. onDestroy sends a
 * cancel result if none was sent earlier, so the caller still hears back when the screen closes
 * some other way.
 */
package net.daum.mf.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.databinding.DaumLoginSdkWithdrawActivityBinding
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.ui.web.DaumLoginFileChooserResultCallback
import net.daum.mf.login.ui.web.DaumLoginWebChromeClient
import net.daum.mf.login.ui.web.DaumLoginWebViewClient
import net.daum.mf.login.util.DLog
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginUri
import net.daum.mf.login.util.DaumLoginWebViewUtils

class DaumLoginWithDrawActivity : AppCompatActivity() {

  companion object {

    private const val KEY_RESULT_RECEIVER = "result_receiver"

    fun start(
      context: Context,
      requestKey: DaumLoginRequestKey,
      success: () -> Unit,
      failure: (Throwable) -> Unit
    ) {
      // The receiver's Handler uses the main looper, so success and failure always run on the main
      // thread.
      Intent(context, DaumLoginWithDrawActivity::class.java)
        .also { requestKey.put(it) }
        .putExtra(
          KEY_RESULT_RECEIVER,
          object : ResultReceiver(
            Handler(Looper.getMainLooper())
          ) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
              // sendResult only sends RESULT_OK or RESULT_CANCELED, so every non-success outcome
              // reaches the caller as a CANCELED exception.
              if (resultCode == RESULT_OK) {
                success()
              } else {
                failure(
                  DaumLoginSdkException(errorCode = DaumLoginErrorCode.CANCELED)
                )
              }
            }
          }
        )
        .also {
          context.startActivity(it)
        }
    }
  }

  private lateinit var binding: DaumLoginSdkWithdrawActivityBinding
  private var fileChooserResultCallback: DaumLoginFileChooserResultCallback? = null
  /**
   * sendResult sets this, and onDestroy reads it so that a cancel is sent only when no result has
   * gone out yet.
   */
  private var isHandled = false
  /**
   * While this is true, back presses do nothing and the back and close buttons stay hidden, which
   * keeps the user on the completion page.
   */
  private var isWithdrawCompletePage: Boolean = false
  private var webView: WebView? = null
  /**
   * Starts true so the back callback is enabled before the first page has finished loading.
   */
  private var isLoading: Boolean = true

  /**
   * Registered as a property initializer because the Activity Result API needs registration before
   * the activity reaches STARTED.
   */
  private val fileChooserLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      fileChooserResultCallback?.onFileChooserResult(result)
    }

  /**
   * Starts disabled, and its enabled state is recomputed from isLoading and the WebView history.
   * While it is disabled, system back presses skip this callback.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      if (isWithdrawCompletePage) {
        return
      }

      // Steps back through the WebView history first and cancels only when no history is left.
      if (webView?.canGoBack() == true) {
        webView?.goBack()
      } else {
        handleCancel()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DaumLoginActivityUtils.setupWindow(activity = this)
    binding = DaumLoginSdkWithdrawActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    DaumLoginActivityUtils.applyInsets(binding.root)
    initView()
    val url = DaumLoginUri.getWithDrawUrl(daumLoginSdkConfig.phase)
    DLog.i("DaumLoginWithDrawActivity Webview loadUrl : $url")
    webView?.loadUrl(url)

    onBackPressedDispatcher.addCallback(
      this,
      onBackPressedCallback
    )
    // isLoading is still true here, so the callback always starts enabled.
    onBackPressedCallback.isEnabled = isLoading || webView?.canGoBack() == true
  }

  private fun initView() {
    binding.back.setOnClickListener {
      // Calls the callback directly, so the toolbar button follows the same rules even while the
      // callback is disabled for system back.
      onBackPressedCallback.handleOnBackPressed()
    }
    binding.close.setOnClickListener {
      handleCancel()
    }

    // webView stays null until this block runs, so initView must come before loadUrl or the safe
    // call would skip loading.
    WebView(this).apply {
      DaumLoginWebViewUtils.init(this)
      webViewClient = providesWebViewClient()
      webChromeClient = providesWebChromeClient(webView = this)
      binding.webViewContainer.addView(
        this,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }.also {
      webView = it
    }
  }

  private fun updateLoadingState(isLoading: Boolean) {
    this.isLoading = isLoading
    binding.loading.isVisible = isLoading
    binding.webViewContainer.isVisible = !isLoading
    // For example, when the first page finishes with no history, isLoading is false and canGoBack
    // is false, so the callback is disabled.
    onBackPressedCallback.isEnabled = isLoading || webView?.canGoBack() == true
  }

  override fun onResume() {
    super.onResume()
    webView?.onResume()
    if (daumLoginSdkConfig.useWebViewTimer) {
      webView?.resumeTimers()
    }
  }

  override fun onPause() {
    super.onPause()
    webView?.onPause()
    if (daumLoginSdkConfig.useWebViewTimer) {
      webView?.pauseTimers()
    }
  }

  override fun onDestroy() {
    if (!isHandled) {
      sendResult(false)
    }

    DaumLoginWebViewUtils.dispose(webView)
    // Setting the field to null turns any later safe calls on the WebView into no-ops.
    webView = null

    super.onDestroy()
  }

  private fun handleCancel() {
    sendResult(false)
    finish()
  }

  private fun sendResult(success: Boolean) {
    isHandled = true
    // The receiver is read from the Intent on each call, and if it is absent the result is
    // dropped.
    val resultReceiver = IntentCompat.getParcelableExtra(intent, KEY_RESULT_RECEIVER, ResultReceiver::class.java)
    resultReceiver?.send(if (success) RESULT_OK else RESULT_CANCELED, null)
  }

  private fun providesWebViewClient() =
    object : DaumLoginWebViewClient() {

      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        DLog.i("DaumLoginWithDrawActivity shouldOverrideUrlLoading url : $url")
        // URLs that match neither case fall through to the base client's handling.
        when (val daumLoginUri = DaumLoginUri.parse(url)) {
          is DaumLoginUri.Glue.WithDraw -> {
            sendResult(true)
            finish()
            return true
          }

          is DaumLoginUri.Exit -> {
            handleCancel()
            return true
          }

          else -> {
            return super.shouldOverrideUrlLoading(view, url)
          }
        }
      }

      override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DLog.i("DaumLoginWithDrawActivity onPageStarted url: $url")
        // A null or empty URL leaves the previous completion flag and button visibility unchanged.
        if (!url.isNullOrEmpty()) {
          isWithdrawCompletePage = url.contains("/oauth/withdraw/complete")

          if (isWithdrawCompletePage) {
            binding.back.isVisible = false
            binding.close.isVisible = false
          } else {
            binding.back.isVisible = true
            binding.close.isVisible = true
          }
        }
        updateLoadingState(isLoading = true)
      }

      override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // History can change without a new page start, so canGoBack is checked again here.
        onBackPressedCallback.isEnabled = isLoading || webView?.canGoBack() == true
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        updateLoadingState(isLoading = false)
      }
    }

  private fun providesWebChromeClient(webView: WebView) =
    object : DaumLoginWebChromeClient(fileChooserLauncher) {
      override fun onCloseWindow(window: WebView) {
        // Only a close request for this activity's own WebView finishes the screen, and onDestroy
        // then sends a cancel if no result was sent.
        if (webView == window) {
          finish()
        }
      }
    }.also {
      // The same chrome client also receives the file chooser launcher results through this field.
      fileChooserResultCallback = it
    }
}
