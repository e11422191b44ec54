/*
 * Drives the login info screen. On creation it asks the repository for a non-forced login refresh,
 * then turns each non-null shared login state into a UI state. The screen learns about a logout
 * through that same flow, because performLogout never sets the UI state itself.
 */
package net.daum.mf.login.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState

class DaumLoginInfoViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Parsed from saved state. The same key goes to both the refresh and the logout.
     */
    private val requestKey: DaumLoginRequestKey = DaumLoginRequestKey.parse(savedStateHandle)

    private val _uiState =
        MutableStateFlow<DaumLoginInfoUiState>(DaumLoginInfoUiState.InProgress)
    val uiState: StateFlow<DaumLoginInfoUiState> = _uiState.asStateFlow()

    init {
        initLoginState()
    }

    private fun initLoginState() {
        DaumLoginRepository.refreshLogin(requestKey, force = false)
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Null
        // states are dropped, so the screen stays InProgress until a real state arrives.
        DaumLoginStateRepository.loginStateFlow
            .filterNotNull()
            .onEach { loginState ->
                _uiState.value = when (loginState) {
                    is DaumLoginState.Waiting -> DaumLoginInfoUiState.InProgress
                    is DaumLoginState.Result.Login -> DaumLoginInfoUiState.Login(loginState.account.loginId)
                    is DaumLoginState.Result.Logout -> DaumLoginInfoUiState.Logout
                }
            }.launchIn(viewModelScope)
    }

    fun performLogout() {
        viewModelScope.launch {
            DaumLoginRepository.logout(requestKey)
        }
    }

}
