/*
 * Shows the loading indicator for every state except Login, Logout included.
 */
@file:JvmName("DaumLoginInfoUiStateKt")

package net.daum.mf.login.ui

internal val DaumLoginInfoUiState.isLoadingVisible: Boolean
    get() = this !is DaumLoginInfoUiState.Login
