/*
 * Drives the mail-creation screen through a StateFlow that starts at Request, turns InProgress
 * while a repository call runs in viewModelScope, and ends in Success or Failure. The UI clears
 * those end states with the consume methods, which set the value to null.
 */
package net.daum.mf.login.ui.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.util.DaumLoginUri

internal class DaumLoginMailCreationViewModel : ViewModel() {

    /**
     * Null means the last Success or Failure was consumed.
     */
    private val _uiState =
        MutableStateFlow<DaumLoginMailCreationUiState?>(DaumLoginMailCreationUiState.Request)
    val uiState = _uiState.asStateFlow()

    fun onWithDraw() {
        viewModelScope.launch {
            _uiState.value = DaumLoginMailCreationUiState.InProgress
            DaumLoginRepository.withDraw()
            _uiState.value = DaumLoginMailCreationUiState.Failure
        }
    }

    fun onMailCreated(result: DaumLoginUri.Glue.MailCreation) {
        // A blank id fails at once, without a repository call.
        if (result.daumId.isBlank()) {
            _uiState.value = DaumLoginMailCreationUiState.Failure
        } else {
            viewModelScope.launch {
                _uiState.value = DaumLoginMailCreationUiState.InProgress
                _uiState.value =
                    DaumLoginRepository.updateDaumId(result.daumId).getOrNull()?.let {
                        DaumLoginMailCreationUiState.Success(it)
                    } ?: DaumLoginMailCreationUiState.Failure
            }
        }
    }

    /**
     * Only clears Success, so a newer state set meanwhile is kept; consumeFailure does the same
     * for Failure.
     */
    fun consumeSuccess() {
        _uiState.update {
            if (it is DaumLoginMailCreationUiState.Success) null else it
        }
    }

    fun consumeFailure() {
        _uiState.update {
            if (it is DaumLoginMailCreationUiState.Failure) null else it
        }
    }
}
