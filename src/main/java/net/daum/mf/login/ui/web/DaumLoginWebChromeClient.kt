package net.daum.mf.login.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.ArrayList

import net.daum.mf.login.common.R
import net.daum.mf.login.common.databinding.DaumLoginSdkJsPromptViewBinding
import net.daum.mf.login.ui.DaumLoginAlertDialogCompat
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginViewUtils

/**
 * Shows JavaScript dialogs and file choosers with the host activity. The owner of
 * fileChooserLauncher must forward its result to onFileChooserResult.
 */
internal open class DaumLoginWebChromeClient(
    private var fileChooserLauncher: ActivityResultLauncher<Intent>,
) : WebChromeClient(), DaumLoginFileChooserResultCallback {

    /**
     * `fileChooser`에서 Uri 결과를 전달받는 콜백
     */
    private var fileChooserResult: ((ActivityResult) -> Unit)? = null

    /**
     * With no chooser pending, the result is dropped. The stored callback clears itself after its
     * first use.
     */
    override fun onFileChooserResult(result: ActivityResult) {
        fileChooserResult?.invoke(result)
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        // Returning false hands the dialog back to the WebView's default behaviour.
        if (view == null) return false
        if (result == null) return false

        // 웹 브라우저를 감싸고 있는 Activity를 획득한다.
        val activity = DaumLoginActivityUtils.findActivity(view.context) ?: return false

        // 다이얼로그를 보여줄 수 없는 상태로 판단되는 경우 `result.cancel`을 호출하여 WebCore의 스레드가 멈추는 것을 방지한다.
        if (activity.isFinishing || activity.isDestroyed) {
            result.cancel()
            return false
        }

        // WebView의 `alert` 동작을 다이얼로그로 표시해준다.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .setOnCancelListener {
                // Back press or an outside touch goes through here, so the page is never left
                // waiting on an unanswered alert.
                result.cancel()
            }
            .show()
        DaumLoginAlertDialogCompat.fitContent(dialog)

        // 멀티윈도우 모드인 경우 소프트 키보드를 숨겨야 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
            DaumLoginViewUtils.hideSoftInput(view)
        }

        // Returning true means this client owns the dialog and must settle result. Every exit path
        // of the dialog does so.
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        if (view == null) return false
        if (result == null) return false

        // 웹 브라우저를 감싸고 있는 Activity를 획득한다.
        val activity = DaumLoginActivityUtils.findActivity(view.context) ?: return false

        // 다이얼로그를 보여줄 수 없는 상태로 판단되는 경우 `result.cancel`을 호출하여 WebCore의 스레드가 멈추는 것을 방지한다.
        if (activity.isFinishing || activity.isDestroyed) {
            result.cancel()
            return false
        }

        // WebView의 `confirm` 동작을 다이얼로그로 표시해준다.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .show()
        DaumLoginAlertDialogCompat.fitContent(dialog)

        // 멀티윈도우 모드인 경우 소프트 키보드를 숨겨야 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
            DaumLoginViewUtils.hideSoftInput(view)
        }

        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?,
    ): Boolean {
        if (view == null) return false
        if (result == null) return false

        // 웹 브라우저를 감싸고 있는 Activity를 획득한다.
        val activity = DaumLoginActivityUtils.findActivity(view.context) ?: return false

        // 다이얼로그를 보여줄 수 없는 상태로 판단되는 경우 `result.cancel`을 호출하여 WebCore의 스레드가 멈추는 것을 방지한다.
        if (activity.isFinishing || activity.isDestroyed) {
            result.cancel()
            return false
        }

        // WebView의 `prompt` 동작을 다이얼로그로 표시해준다.
        val binding = DaumLoginSdkJsPromptViewBinding.inflate(activity.layoutInflater)
        binding.message.text = message
        // A null defaultValue leaves the field empty.
        binding.description.setText(defaultValue)
        // OK hands the edited text back to the page's prompt() call. Cancel, back press or an
        // outside touch makes prompt() return null.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm(binding.description.text.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .setCancelable(true)
            .show()
        DaumLoginAlertDialogCompat.fitContent(dialog)

        // 멀티윈도우 모드인 경우 소프트 키보드를 숨겨야 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
            DaumLoginViewUtils.hideSoftInput(view)
        }

        return true
    }

    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        if (view == null) return false
        if (result == null) return false

        // 웹 브라우저를 감싸고 있는 Activity를 획득한다.
        val activity = DaumLoginActivityUtils.findActivity(view.context) ?: return false

        // 다이얼로그를 보여줄 수 없는 상태로 판단되는 경우 `result.cancel`을 호출하여 WebCore의 스레드가 멈추는 것을 방지한다.
        if (activity.isFinishing || activity.isDestroyed) {
            result.cancel()
            return false
        }

        // WebView의 `beforeunload` 동작을 다이얼로그로 표시해준다.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.daum_login_sdk_js_before_unload_title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener {
                result.cancel()
            }
            .show()
        DaumLoginAlertDialogCompat.fitContent(dialog)

        // 멀티윈도우 모드인 경우 소프트 키보드를 숨겨야 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
            DaumLoginViewUtils.hideSoftInput(view)
        }

        return true
    }

    /**
     * Returning true obliges a later call to filePathCallback. It is answered once, from the
     * stored callback, when the host passes the launcher result to onFileChooserResult. A new
     * request replaces any callback still pending.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // 다른 앱으로부터 선택(액션)한 결과를 받기 위한 콜백 함수를 설정
        fileChooserResult = { result ->
            val resultData = result.data
            val directData = resultData?.data
            val clipData = resultData?.clipData

            if (directData != null) {
                // 단일 선택의 경우 result.data.data에 Uri 값이 담겨 있다.
                filePathCallback?.onReceiveValue(arrayOf(directData))
            } else if (clipData != null) {
                // 다중 선택의 경우 result.data.clipData에 Uri 값들이 담겨 있다.
                val dataCount = clipData.itemCount
                // Items without a Uri are skipped, so the array can be shorter than itemCount, or
                // empty, rather than null.
                val dataList = ArrayList<Uri>().apply {
                    repeat(dataCount) { index ->
                        clipData.getItemAt(index)
                            ?.uri
                            ?.let { uri ->
                                add(uri)
                            }
                    }
                }
                filePathCallback?.onReceiveValue(dataList.toTypedArray())
            } else {
                // 선택하지 않거나 예외 상황일 경우 전달할 데이터를 설정한다.
                filePathCallback?.onReceiveValue(null)
            }

            // 선택한 결과 처리를 완료하였으므로 콜백 함수를 소거한다.
            fileChooserResult = null
        }

        // HTML의 `input` 태그를 통해 다른 앱의 액션을 처리할 수 있도록 intent를 설정한다.
        fileChooserLauncher.launch(Intent(Intent.ACTION_CHOOSER).apply {
            val intent =
                fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                    // Only content that can be opened as a stream is offered.
                    addCategory(Intent.CATEGORY_OPENABLE)

                    // FileChooserParams의 intent를 얻을 수 없는 경우 단순히 문서 선택 화면만 보여준다.
                    type = fileChooserParams?.acceptTypes?.firstOrNull() ?: "*/*"

                    // 복수 선택을 허용하는 경우 extra를 설정한다.
                    if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                }

            // 위에서 선언한 파일 선택을 전달하기 위해 다른 앱의 액션 화면을 표시한다.
            putExtra(Intent.EXTRA_INTENT, intent)
        })
        return true
    }

}
