/*
 * Mirrors the shared login state into screen state. On creation it asks the repository to refresh
 * the login, then collects the login state flow in viewModelScope and maps InProgress, Login and
 * Logout to the matching UI states. Logout runs in a coroutine, and its effect reaches the UI only
 * through that same flow, not by setting state directly.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.getLoginAccountOrNull

public class DaumLoginInfoViewModel : ViewModel() {

    /**
     * Starts as InProgress, so loading shows until the first login state is mapped.
     */
    private val _uiState = MutableStateFlow<DaumLoginInfoUiState>(DaumLoginInfoUiState.InProgress)

    public val uiState: StateFlow<DaumLoginInfoUiState> = _uiState.asStateFlow()

    init {
        initLoginState()
    }

    private fun initLoginState() {
        DaumLoginRepository.refreshLogin()
        DaumLoginStateRepository.getLoginStateFlow()
            .onEach { state ->
                if (state is DaumLoginState.InProgress) {
                    _uiState.value = DaumLoginInfoUiState.InProgress
                }
                if (state is DaumLoginState.Result.Login) {
                    // A Login result without an account leaves the previous UI state unchanged.
                    state.getLoginAccountOrNull()?.let { loginAccount ->
                        _uiState.value = DaumLoginInfoUiState.Login(loginAccount.loginId)
                    }
                }
                if (state is DaumLoginState.Result.Logout) {
                    _uiState.value = DaumLoginInfoUiState.Logout
                }
            }
            .launchIn(viewModelScope)
    }

    public fun performLogout() {
        viewModelScope.launch {
            DaumLoginRepository.logout()
        }
    }
}
