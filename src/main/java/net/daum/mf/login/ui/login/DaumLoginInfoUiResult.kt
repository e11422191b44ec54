/*
 * Login info results: a wrapped UI string message, or a logout-success marker.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.model.DaumLoginUiString

public sealed interface DaumLoginInfoUiResult {
    public class UserMessage(val message: DaumLoginUiString) : DaumLoginInfoUiResult

    public data object LogoutSuccess : DaumLoginInfoUiResult
}
