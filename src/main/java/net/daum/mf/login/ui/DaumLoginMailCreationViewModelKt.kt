/*
 * Treats every state except Request, null included, as showing loading UI.
 */
@file:JvmName("DaumLoginMailCreationViewModelKt")

package net.daum.mf.login.ui

internal val DaumLoginMailCreationUiState?.isLoadingUiVisible: Boolean
    get() = this !is DaumLoginMailCreationUiState.Request
