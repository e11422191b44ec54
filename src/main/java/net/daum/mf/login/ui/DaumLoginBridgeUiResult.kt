package net.daum.mf.login.ui

/**
 * The three outcomes a bridge UI reports: success, cancel or failure.
 */
sealed interface DaumLoginBridgeUiResult {
    data object Success : DaumLoginBridgeUiResult
    data object Cancel : DaumLoginBridgeUiResult
    data object Failure : DaumLoginBridgeUiResult
}
