/*
 * Loads the login notice page URL once, when the view model is created, and exposes it as a flow
 * of nullable strings.
 */
package net.daum.mf.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.api.DaumLoginApi

class DaumLoginBridgeViewModel : ViewModel() {
    private val api = DaumLoginApi(daumLoginSdkConfig.phase)

    /**
     * Null means the fetch has not finished yet. After that, the value is either a non-blank URL
     * or the empty string.
     */
    private val _noticeUrl = MutableStateFlow<String?>(null)
    val noticeUrl: StateFlow<String?> = _noticeUrl.asStateFlow()

    init {
        fetchNotice()
    }

    private fun fetchNotice() {
        viewModelScope.launch {
            val result = api.fetchLoginNotice()
            if (result.isSuccess) {
                // A blank URL such as "  " is also stored as "", so a finished fetch never leaves
                // the value null.
                _noticeUrl.value = result.getOrThrow().noticePageUrl.takeIf { it.isNotBlank() } ?: ""
            }
            if (result.exceptionOrNull() != null) {
                _noticeUrl.value = ""
            }
        }
    }
}
