/*
 * Names which bridge flow to run: login, integration or mail creation. put writes it into an
 * Intent under one shared key, and the two parse overloads read it back from an Intent or a
 * SavedStateHandle.
 */
package net.daum.mf.login.ui

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import kotlinx.parcelize.Parcelize

sealed interface DaumLoginBridgeRequest : Parcelable {

    companion object {
        private const val KEY = "bridge_request"

        /**
         * Returns null when the intent is null or the extra is absent.
         */
        fun parse(intent: Intent?): DaumLoginBridgeRequest? {
            return IntentCompat.getParcelableExtra(
                intent ?: return null,
                KEY,
                DaumLoginBridgeRequest::class.java,
            )
        }

        /**
         * Reads the same key that put uses, and returns null when nothing is stored under it.
         */
        fun parse(savedStateHandle: SavedStateHandle): DaumLoginBridgeRequest? {
            return savedStateHandle[KEY]
        }
    }

    fun put(intent: Intent): Intent {
        return intent.putExtra(KEY, this)
    }

    @Parcelize
    data object Login : DaumLoginBridgeRequest

    @Parcelize
    data object Integration : DaumLoginBridgeRequest

    @Parcelize
    data object MailCreation : DaumLoginBridgeRequest
}
