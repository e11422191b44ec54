/*
 * Tags a login request with a string of the form AutoRefreshing(uuid) or Unspecified(uuid). The
 * tag is carried in an Intent extra or a SavedStateHandle under one key.
 */
package net.daum.mf.login.model

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import java.util.UUID

@JvmInline
value class DaumLoginRequestKey private constructor(val value: String) {
    /**
     * True only when the whole value has the AutoRefreshing(...) form that autoRefreshing()
     * builds.
     */
    val isAutoRefreshing: Boolean
        get() = value.matches(Regex("^AutoRefreshing\\(.*\\)$"))
    val isUnspecified: Boolean
        get() = value.matches(Regex("^Unspecified\\(.*\\)$"))

    internal fun put(intent: Intent?) {
        intent?.putExtra(KEY, value)
    }

    companion object {
        private const val KEY = "daum_login_request_key"

        /**
         * With no Intent or no extra, returns an Unspecified key. Each call builds a new key with
         * its own random UUID.
         */
        internal fun parse(intent: Intent?): DaumLoginRequestKey {
            val value = intent?.getStringExtra(KEY)
            return if (value != null) {
                DaumLoginRequestKey(value)
            } else {
                unspecified()
            }
        }

        internal fun parse(savedStateHandle: SavedStateHandle?): DaumLoginRequestKey {
            val value = savedStateHandle?.get<String>(KEY)
            return if (value != null) {
                DaumLoginRequestKey(value)
            } else {
                unspecified()
            }
        }

        internal fun autoRefreshing(): DaumLoginRequestKey {
            return DaumLoginRequestKey("AutoRefreshing(${UUID.randomUUID()})")
        }

        internal fun unspecified(): DaumLoginRequestKey {
            return DaumLoginRequestKey("Unspecified(${UUID.randomUUID()})")
        }
    }
}
