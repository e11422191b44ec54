/*
 * Drives the mail creation screen through one state flow that starts at Request. A withdraw call
 * or a finished mail creation moves it to InProgress and then to an outcome. The screen consumes
 * Success or Failure by clearing the flow to null.
 */
package net.daum.mf.login.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.util.DaumLoginUri

internal class DaumLoginMailCreationViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow<DaumLoginMailCreationUiState?>(DaumLoginMailCreationUiState.Request)
    val uiState: StateFlow<DaumLoginMailCreationUiState?> = _uiState.asStateFlow()

    /**
     * Read once from saved state at construction and passed to every repository call.
     */
    private val requestKey = DaumLoginRequestKey.parse(savedStateHandle)

    fun onWithDraw() {
        viewModelScope.launch {
            _uiState.value = DaumLoginMailCreationUiState.InProgress
            DaumLoginRepository.withDraw(requestKey)
            // Failure is set whenever withDraw returns normally, so this path ends in the screen's
            // failure handling.
            _uiState.value = DaumLoginMailCreationUiState.Failure
        }
    }

    fun onMailCreated(result: DaumLoginUri.Glue.MailCreation) {
        // A blank id fails at once, without launching a coroutine or entering InProgress.
        val daumId = result.daumId.ifBlank {
            _uiState.value = DaumLoginMailCreationUiState.Failure
            return
        }
        viewModelScope.launch {
            _uiState.value = DaumLoginMailCreationUiState.InProgress
            // The repository Result becomes Success with its value or Failure, dropping the
            // exception.
            _uiState.value = DaumLoginRepository.updateDaumId(requestKey, daumId).fold(
                onSuccess = { DaumLoginMailCreationUiState.Success(it) },
                onFailure = { DaumLoginMailCreationUiState.Failure }
            )
        }
    }

    // A consumed state is cleared to null.
    fun consumeSuccess() {
        _uiState.update { state ->
            if (state is DaumLoginMailCreationUiState.Success) null else state
        }
    }

    fun consumeFailure() {
        _uiState.update { state ->
            if (state is DaumLoginMailCreationUiState.Failure) null else state
        }
    }
}
