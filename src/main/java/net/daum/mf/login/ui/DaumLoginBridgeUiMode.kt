/*
 * Keeps the bridge screen's current UI mode in a SavedStateHandle under one key. put writes the
 * mode and parse reads it back. Each of the four modes has an isRestored flag that defaults to
 * false, and asRestored turns it on.
 */
package net.daum.mf.login.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.parcelize.Parcelize

sealed interface DaumLoginBridgeUiMode : Parcelable {

    companion object {
        private const val KEY = "bridge_ui_mode"

        fun parse(savedStateHandle: SavedStateHandle): DaumLoginBridgeUiMode? {
            return savedStateHandle[KEY]
        }
    }

    val isRestored: Boolean

    /**
     * Returns a copy and leaves this instance unchanged, for example TryLogin() becomes
     * TryLogin(isRestored = true). The when covers every sealed subtype, so a new mode needs its
     * own branch here.
     */
    fun asRestored(): DaumLoginBridgeUiMode {
        return when (val uiMode = this) {
            is ShowLoginInfo -> uiMode.copy(isRestored = true)
            is TryLogin -> uiMode.copy(isRestored = true)
            is IntegrateAccount -> uiMode.copy(isRestored = true)
            is CreateMail -> uiMode.copy(isRestored = true)
        }
    }

    /**
     * Replaces any mode stored earlier under the same key.
     */
    fun put(savedStateHandle: SavedStateHandle) {
        savedStateHandle[KEY] = this
    }

    @Parcelize
    data class ShowLoginInfo(
        override val isRestored: Boolean = false,
    ) : DaumLoginBridgeUiMode

    @Parcelize
    data class TryLogin(
        override val isRestored: Boolean = false,
    ) : DaumLoginBridgeUiMode

    @Parcelize
    data class IntegrateAccount(
        override val isRestored: Boolean = false,
    ) : DaumLoginBridgeUiMode

    @Parcelize
    data class CreateMail(
        override val isRestored: Boolean = false,
    ) : DaumLoginBridgeUiMode
}
