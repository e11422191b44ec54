/*
 * Runs Kakao login through KakaoTalk or through the web, then exchanges the resulting OAuth token
 * for a Daum login through the repository. Kakao failures other than user cancellation show a
 * toast and record the error in the login state repository. Every Kakao failure is converted to
 * the SDK exception type before it reaches the caller. Failures of the token exchange show the
 * same toast but reach the caller unconverted.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.kakao.sdk.auth.model.OAuthToken

import kotlinx.coroutines.launch

import net.daum.mf.login.DaumLoginCoroutineScope
import net.daum.mf.login.R
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.util.DLog

object DaumLoginInternal {

    fun startLoginWithKakaoTalk(activity: Activity, requestKey: DaumLoginRequestKey, success: (DaumLoginState.Result.Login) -> Unit, failure: (Throwable) -> Unit) {
        DaumLoginKakaoApi.loginWithKakaoTalk(activity,
            success = { performLogin(activity, requestKey, it, success, failure) },
            failure = {
                DLog.i("DaumLoginInternal startLoginWithKakaoTalk failure : ${it.message}")
                if (!DaumLoginKakaoApi.isKakaoLoginCanceled(it)) {
                    // Cancellation is silent: no toast and no recorded error, but the failure
                    // callback still runs.
                    showFailureToast(activity)
                    DaumLoginStateRepository.setException(it)
                }
                failure(it.toDaumLoginSdkException())
            }
        )
    }

    /**
     * Same flow as the KakaoTalk path, without the log line.
     */
    fun startLoginWithWeb(activity: Activity, requestKey: DaumLoginRequestKey, success: (DaumLoginState.Result.Login) -> Unit, failure: (Throwable) -> Unit) {
        DaumLoginKakaoApi.loginWithWeb(activity,
            success = { performLogin(activity, requestKey, it, success, failure) },
            failure = {
                if (!DaumLoginKakaoApi.isKakaoLoginCanceled(it)) {
                    showFailureToast(activity)
                    DaumLoginStateRepository.setException(it)
                }
                failure(it.toDaumLoginSdkException())
            }
        )
    }

    private fun performLogin(context: Context, requestKey: DaumLoginRequestKey, oAuthToken: OAuthToken, success: (DaumLoginState.Result.Login) -> Unit, failure: (Throwable) -> Unit) {
        // The repository call suspends, so it runs in a coroutine on DaumLoginCoroutineScope.main.
        // The success or failure callback is invoked from that coroutine once the call returns.
        DaumLoginCoroutineScope.main.launch {
            DaumLoginRepository.login(requestKey, oAuthToken)
                .onSuccess {
                    success(it)
                }.onFailure {
                    showFailureToast(context)
                    failure(it)
                }
        }
    }

    private fun showFailureToast(context: Context) {
        Toast.makeText(context, R.string.daum_login_sdk_kakao_login_faliure_message, Toast.LENGTH_SHORT).show()
    }
}
