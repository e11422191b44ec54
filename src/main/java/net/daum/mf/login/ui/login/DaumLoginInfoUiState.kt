/*
 * Three display states for login info: logged in with an id, logged out, or pending.
 */
package net.daum.mf.login.ui.login

public sealed interface DaumLoginInfoUiState {
    public data class Login(val loginId: String) : DaumLoginInfoUiState

    public data object Logout : DaumLoginInfoUiState

    public data object InProgress : DaumLoginInfoUiState
}
