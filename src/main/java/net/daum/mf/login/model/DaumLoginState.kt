/*
 * Models the login lifecycle as a sealed hierarchy: waiting states (initial or in progress) and
 * result states (logged in, or logged out either temporarily with the account kept or completely
 * without one). Each instance stamps the elapsed-realtime clock when it is created, and
 * isRefreshNeeded compares that stamp against the account's validity for Login results.
 */
package net.daum.mf.login.model

import android.os.SystemClock
import net.daum.mf.login.util.DaumLoginCookieManager

sealed class DaumLoginState {
    abstract val account: DaumLoginAccount?
    abstract val requestKey: DaumLoginRequestKey

    /**
     * Runs on every construction, so a copy made with a data class copy call gets a fresh stamp.
     */
    private val time = SystemClock.elapsedRealtime()

    internal fun isRefreshNeeded(): Boolean {
        if (this !is Result.Login)
            return false

        // A missing Daum login cookie forces a refresh whatever the age.
        if (!DaumLoginCookieManager.hasDaumLoginCookie())
            return true

        // Example: a termOfLoginValidity of 7200 gives 7,200,000 ms, so a refresh is due after
        // 6,200,000 ms, one hour early; a value of 3600 or less falls back to 23 hours.
        val validity = account.termOfLoginValidity * 1000L
        val twentyThreeHour = 23 * 60 * 60 * 1000
        val refreshTime = if (validity > 60 * 60 * 1000) {
            validity - 60 * 60 * 1000 // 1 hour
        } else {
            twentyThreeHour.toLong()
        }

        return SystemClock.elapsedRealtime() - time > refreshTime
    }

    sealed class Waiting : DaumLoginState() {
        data object Initial : Waiting() {
            override val account: DaumLoginAccount? = null
            override val requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()
        }

        data class InProgress(override val requestKey: DaumLoginRequestKey, override val account: DaumLoginAccount?) : Waiting()
    }

    sealed class Result : DaumLoginState() {
        data class Login(override val requestKey: DaumLoginRequestKey, override val account: DaumLoginAccount) : Result()
        sealed class Logout : Result() {
            abstract val exception: DaumLoginSdkException?
            data class Temporary(
                override val requestKey: DaumLoginRequestKey,
                override val account: DaumLoginAccount,
                override val exception: DaumLoginSdkException,
            ) : Logout()
            data class Completely(
                override val requestKey: DaumLoginRequestKey,
                override val exception: DaumLoginSdkException?,
            ) : Logout() {
                // Completely carries no account, unlike Temporary.
                override val account: DaumLoginAccount? = null
            }
        }
    }
}
