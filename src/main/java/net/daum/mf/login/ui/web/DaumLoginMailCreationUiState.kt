/*
 * States of the mail-creation screen: waiting for a request, a call running, a failed call, or
 * success carrying the repository's result.
 */
package net.daum.mf.login.ui.web

import net.daum.mf.login.model.DaumLoginMailCreationResult

internal sealed interface DaumLoginMailCreationUiState {

    data object Request : DaumLoginMailCreationUiState

    data object InProgress : DaumLoginMailCreationUiState

    data object Failure : DaumLoginMailCreationUiState

    data class Success(
        val result: DaumLoginMailCreationResult
    ) : DaumLoginMailCreationUiState
}
