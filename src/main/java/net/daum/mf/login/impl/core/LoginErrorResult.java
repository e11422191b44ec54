package net.daum.mf.login.impl.core;

import java.util.List;

import net.daum.mf.login.impl.actor.LoginActorResult;

/**
 * A failed login task as the screens show it: the task's action, the error code, the server's
 * title and message, a page to open and the dialog buttons the server sent.
 */
public class LoginErrorResult {

	public int action;
	public int errorCode;
	public String errorTitle;
	public String errorMessage;
	public String redirectUrl;
	public List<LoginActorResult.Button> buttons;

	public static LoginErrorResult getLoginErrorResult(LoginClientResult result) {
		LoginErrorResult error = new LoginErrorResult();
		error.action = result.getLoginAction();
		error.errorCode = result.getErrorCode();
		error.errorTitle = result.getErrorTitle();
		error.errorMessage = result.getErrorMessage();
		error.redirectUrl = result.getRedirectUrl();
		error.buttons = result.getButtons();
		return error;
	}
}
