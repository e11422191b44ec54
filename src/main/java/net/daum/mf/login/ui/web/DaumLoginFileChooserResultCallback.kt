package net.daum.mf.login.ui.web

import androidx.activity.result.ActivityResult

/**
 * [DaumLoginWebChromeClient.onShowFileChooser] 대응 콜백
 */
internal interface DaumLoginFileChooserResultCallback {

    /**
     * `fileChooser`에서 선택한 결과(Uri 목록)를 전달받는 콜백.
     *
     * @param result `fileChooser`에서 선택 결과 intent가 포함된 결과
     */
    fun onFileChooserResult(result: ActivityResult)

}
