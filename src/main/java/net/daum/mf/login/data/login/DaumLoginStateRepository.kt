/*
 * Keeps the one current login state in a MutableStateFlow and exposes it read-only. The state
 * starts as Waiting.Initial, and each setter replaces the whole value. The Result setters return
 * the state they publish, so callers can use it without reading the flow again. setException only
 * attaches an error to a current Logout state.
 */
package net.daum.mf.login.data.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.toDaumLoginSdkException

object DaumLoginStateRepository {

    /**
     * Starting at Waiting.Initial means collectors receive a value before any login call.
     */
    private val daumLoginState: MutableStateFlow<DaumLoginState> = MutableStateFlow(value = DaumLoginState.Waiting.Initial)

    /**
     * asStateFlow returns a read-only view, so only this object's setters can change the state.
     */
    val loginStateFlow: StateFlow<DaumLoginState>
        get() = daumLoginState.asStateFlow()

    fun setLogin(requestKey: DaumLoginRequestKey, account: DaumLoginAccount): DaumLoginState.Result.Login {
        val value = DaumLoginState.Result.Login(requestKey = requestKey, account = account)
        daumLoginState.value = value
        return value
    }

    /**
     * Unlike setLogin, the account is nullable here, so InProgress may carry no account.
     */
    fun setInProgress(requestKey: DaumLoginRequestKey, account: DaumLoginAccount?) {
        daumLoginState.value = DaumLoginState.Waiting.InProgress(requestKey = requestKey, account = account)
    }

    fun setLogoutTemporary(requestKey: DaumLoginRequestKey, account: DaumLoginAccount, exception: DaumLoginSdkException): DaumLoginState.Result.Logout.Temporary {
        val value = DaumLoginState.Result.Logout.Temporary(requestKey = requestKey, account = account, exception = exception)
        daumLoginState.value = value
        return value
    }

    fun setLogoutCompletely(requestKey: DaumLoginRequestKey, exception: DaumLoginSdkException?): DaumLoginState.Result.Logout.Completely {
        val value = DaumLoginState.Result.Logout.Completely(requestKey = requestKey, exception = exception)
        daumLoginState.value = value
        return value
    }

    fun setException(throwable: Throwable) {
        val currentState = daumLoginState.value

        // In Login or Waiting states the throwable is dropped and the state stays unchanged.
        if (currentState !is DaumLoginState.Result.Logout) {
            // TODO. 로그인 상태에서, 오류처리 방법 고민
            return
        }

        val exception = throwable.toDaumLoginSdkException()

        // copy keeps requestKey, and account for Temporary, and replaces only exception. Because
        // this when is an expression, these two cases must cover every Logout subtype.
        daumLoginState.value = when (currentState) {
            is DaumLoginState.Result.Logout.Completely -> currentState.copy(exception = exception)
            is DaumLoginState.Result.Logout.Temporary -> currentState.copy(exception = exception)
        }
    }
}
