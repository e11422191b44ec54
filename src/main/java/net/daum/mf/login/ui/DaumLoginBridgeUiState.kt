/*
 * Immutable bridge screen state; every field defaults to null or false.
 */
package net.daum.mf.login.ui

internal data class DaumLoginBridgeUiState(
    val mode: DaumLoginBridgeUiMode? = null,
    val isLoading: Boolean = false,
    val result: DaumLoginBridgeUiResult? = null,
)
