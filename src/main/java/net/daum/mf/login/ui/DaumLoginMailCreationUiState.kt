/*
 * Models the mail creation screen's states: awaiting a request, in progress, success carrying the
 * repository result, or failure.
 */
package net.daum.mf.login.ui

import net.daum.mf.login.model.DaumLoginMailCreationResult

internal sealed interface DaumLoginMailCreationUiState {

    data object Request : DaumLoginMailCreationUiState
    data object InProgress : DaumLoginMailCreationUiState
    data class Success(val result: DaumLoginMailCreationResult) : DaumLoginMailCreationUiState
    data object Failure : DaumLoginMailCreationUiState
}
