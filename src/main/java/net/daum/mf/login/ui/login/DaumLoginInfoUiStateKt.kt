/*
 * Loading stays visible for Logout and InProgress, and only Login with an id hides it.
 */
@file:JvmName("DaumLoginInfoUiStateKt")

package net.daum.mf.login.ui.login

public fun DaumLoginInfoUiState.isLoadingVisible(): Boolean = when (this) {
    is DaumLoginInfoUiState.Login -> false
    is DaumLoginInfoUiState.Logout,
    is DaumLoginInfoUiState.InProgress,
    -> true
}
