/*
 * Wraps the login SDK for the app. collectLoginState copies the SDK's state flow into a cached
 * state and a LiveData of the logged-in id, which isLogin reads. The first startSimpleLogin
 * overload uses that cached state. The listener-based members for older screens read the flow's
 * current value instead, and turn accounts and errors into LoginStatus objects and integer codes.
 * The user id comes from the SDK's cookie string.
 */
package net.daum.android.dictionary.util

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginCoroutineScope
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.LoginAccount
import net.daum.mf.login.LoginStatus
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import org.apache.commons.lang.StringUtils

object DaumLogin {

    private const val COOKIE_DELIMITER = ";"
    /**
     * Name of the cookie that carries the user id; its value ends at the next COOKIE_DELIMITER.
     */
    private const val USERID_COOKIE_NAME = "HM_CU"

    /**
     * Unset until collectLoginState sees its first state; the first startSimpleLogin overload
     * catches the UninitializedPropertyAccessException this causes.
     */
    private lateinit var currentLoginState: DaumLoginState

    /**
     * Holds the loginId while logged in and null after logout; it has no value until the first
     * Login or Logout state arrives.
     */
    private val currentLoggedInIdLiveData = MutableLiveData<String?>()
    val currentLoggedInId: LiveData<String?>
        get() = currentLoggedInIdLiveData

    /**
     * False before any login state, after logout, or when loginId is blank.
     */
    @JvmStatic
    val isLogin: Boolean
        get() = currentLoggedInId.value?.isNotBlank() ?: false

    @JvmStatic
    val cookies: String
        get() = DaumLoginSdk.getDaumLoginCookieString()

    @JvmStatic
    val userId: String?
        get() = getUseridFromCookie(cookies)

    /**
     * Suspends for as long as the flow emits, so it needs a long-lived coroutine, and that
     * coroutine must be on the main thread because it sets LiveData.value.
     */
    suspend fun collectLoginState() {
        DaumLoginSdk.loginStateFlow.collect {
            currentLoginState = it
            when (it) {
                is DaumLoginState.Waiting.Initial -> {
                    DaumLog.v("login initial")
                }

                is DaumLoginState.Waiting.InProgress -> {
                    DaumLog.v("login in progress: ${currentLoggedInId.value} , loginAccount : ${it.account?.loginId}")
                }

                is DaumLoginState.Result.Login -> {
                    currentLoggedInIdLiveData.value = it.account.loginId
                    DaumLog.v("current LoginId : ${currentLoggedInId.value} , userId : ${it.account.userId}")

                    TiaraWrapper.main().settings.daumUserId = it.account.userId
                    TiaraWrapper.main().settings.appUserId = it.account.kakaoAppUserId
                }

                is DaumLoginState.Result.Logout -> {
                    // Both kinds of logout clear the id, so isLogin turns false even for a
                    // temporary logout.
                    currentLoggedInIdLiveData.value = null
                    when (it) {
                        is DaumLoginState.Result.Logout.Completely -> {
                            DaumLog.v("logged out completely: ${currentLoggedInId.value}")
                        }

                        is DaumLoginState.Result.Logout.Temporary -> {
                            DaumLog.v("logged out temporarily: code: ${it.exception.errorCode}, msg: ${it.exception.message}, cause: ${it.exception.cause}")
                        }
                    }
                }
            }
        }
    }

    // The first digit of the cookie value gives the length of the prefix that precedes the user id.
    private fun getUseridFromCookie(cookie: String?): String? {
        cookie ?: return null
        var userid: String? = null
        // substringBetween gives null when the name or a following ";" is missing, so an HM_CU
        // value at the end of the string with no ";" yields no user id.
        var useridWithKey = StringUtils.substringBetween(cookie, "$USERID_COOKIE_NAME=", COOKIE_DELIMITER)
        if (!useridWithKey.isNullOrEmpty()) {
            var useridKeyLength = 0
            try {
                // Example: the value "3abcuser1" gives length 3, and substring(4) skips the digit
                // and the three prefix characters, leaving "user1".
                useridKeyLength = useridWithKey.substring(0, 1).toInt()
            } catch (e: Exception) {
                // A first character that is not a digit leaves the length at 0, so only that
                // character is dropped.
                DaumLog.e(e.message, e)
            }
            if (useridKeyLength >= 0) {
                userid = useridWithKey.substring(useridKeyLength + 1)
            }
        }
        return userid
    }

    @JvmStatic
    @JvmOverloads
    fun startSimpleLogin(
        activity: Activity,
        actionAfterLoginSuccess: () -> Unit = {},
        actionAfterLoginFailed: () -> Unit = {}
    ) {
        try {
            // The cached state decides here; a logged-in user gets the account info screen, and
            // neither callback is passed.
            if (currentLoginState is DaumLoginState.Result.Login) {
                DaumLoginSdk.startLoginInfo(activity)
            } else {
                DaumLoginSdk.startLogin(
                    activity,
                    success = { _ -> actionAfterLoginSuccess() },
                    failure = { _ -> actionAfterLoginFailed() }
                )
            }
        } catch (e: UninitializedPropertyAccessException) {
            // No state has been collected yet, so the login screen opens as if the user were
            // logged out.
            DaumLog.e("DaumLoginSdk state is not initialized yet, just try to login.", e)
            DaumLoginSdk.startLogin(
                activity,
                success = { _ -> actionAfterLoginSuccess() },
                failure = { _ -> actionAfterLoginFailed() }
            )
        }
    }

    fun startWithDrawAccount(
        activity: Activity,
        actionAfterWithDrawSuccess: () -> Unit = {},
        actionAfterWithDrawFailed: (Throwable) -> Unit = {}
    ) {
        DaumLoginSdk.startWithDrawAccount(
            activity,
            success = actionAfterWithDrawSuccess,
            failure = actionAfterWithDrawFailed
        )
    }

    // The older screens' login API, carried out through the login SDK: a listener hears the
    // result as the older library's LoginStatus.

    open class DaumLoginListener {
        open fun onLoginSuccess(loginStatus: LoginStatus) {}
        open fun onLoginFail(code: Int, message: String?) {}
        open fun onLogoutSuccess(loginStatus: LoginStatus) {}
    }

    /** Set for a new process, so the first older screen restores a remembered login once. */
    private var dirty = true

    /** True while a remembered account is not logged in yet and no screen has tried to restore it. */
    @JvmStatic
    fun isAutoLogin(): Boolean = dirty && DaumLoginSdk.loginStateFlow.value.let { it !is DaumLoginState.Result.Login && it.account != null }

    /**
     * Nothing here sets dirty back to true, so after this call isAutoLogin stays false for the
     * rest of the process.
     */
    @JvmStatic
    fun clearDirty() {
        dirty = false
    }

    /**
     * Null unless the SDK's current state is a Login.
     */
    @JvmStatic
    fun getDaumId(): String? = (DaumLoginSdk.loginStateFlow.value as? DaumLoginState.Result.Login)?.account?.daumId

    /** Logs the remembered account in again, in the background. */
    @JvmStatic
    fun startAutoLogin(listener: DaumLoginListener) {
        // The forced refresh starts first. The coroutine then waits for the next result and
        // reports it on the main login scope; a Logout result reaches onLoginFail with errorCode
        // of its exception.
        DaumLoginSdk.startRefreshLogin(force = true)
        DaumLoginCoroutineScope.main.launch {
            when (val result = DaumLoginSdk.awaitLoginResult()) {
                is DaumLoginState.Result.Login -> listener.onLoginSuccess(loginStatus(result.account, true))
                is DaumLoginState.Result.Logout -> listener.onLoginFail(errorCode(result.exception), result.exception?.message)
            }
        }
    }

    /** Logs in; a user already logged in gets the account info screen, where logging out is told. */
    @JvmStatic
    fun startSimpleLogin(activity: Activity, listener: DaumLoginListener) {
        val state = DaumLoginSdk.loginStateFlow.value
        if (state is DaumLoginState.Result.Login) {
            // The state read above is captured, so onLogoutSuccess reports the account that was
            // logged in when the info screen opened.
            DaumLoginSdk.startLoginInfo(activity, success = { listener.onLogoutSuccess(loginStatus(state.account, false)) })
        } else {
            DaumLoginSdk.startLogin(
                activity,
                success = { listener.onLoginSuccess(loginStatus(it.account, true)) },
                failure = { listener.onLoginFail(errorCode(it), it.message) }
            )
        }
    }

    @JvmStatic
    fun startLogout(activity: Activity, listener: DaumLoginListener) {
        // Read before logging out, so the listener gets the account that was logged in.
        val account = DaumLoginSdk.loginStateFlow.value.account
        DaumLoginCoroutineScope.main.launch {
            DaumLoginSdk.startLogout()
            // The listener is skipped if the activity was destroyed while the logout suspended.
            if (!activity.isDestroyed) {
                listener.onLogoutSuccess(loginStatus(account, false))
            }
        }
    }

    private fun loginStatus(account: DaumLoginAccount?, loggedIn: Boolean): LoginStatus {
        val loginAccount = LoginAccount(account?.loginId)
        loginAccount.userId = account?.userId
        // Falls back to loginId when there is no daumId; a null account leaves every field null.
        loginAccount.associatedDaumId = account?.daumId ?: account?.loginId
        loginAccount.kakaoEmailId = account?.kakaoEmailId
        return LoginStatus(loginAccount).apply { isLoggedIn = loggedIn }
    }

    /**
     * Gives the ordinal of the SDK error code, using FAILED for a null exception or one not from
     * the SDK.
     */
    private fun errorCode(e: Throwable?): Int = ((e as? DaumLoginSdkException)?.errorCode ?: DaumLoginErrorCode.FAILED).ordinal
}
