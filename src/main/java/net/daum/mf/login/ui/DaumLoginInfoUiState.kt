/*
 * Three UI states for login info: loading, logged in with an ID, and logged out.
 */
package net.daum.mf.login.ui

sealed interface DaumLoginInfoUiState {
    data object InProgress : DaumLoginInfoUiState
    data class Login(val loginId: String) : DaumLoginInfoUiState
    data object Logout : DaumLoginInfoUiState
}
