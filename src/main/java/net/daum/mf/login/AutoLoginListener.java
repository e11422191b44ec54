package net.daum.mf.login;

/**
 * Receives the start and the result of an auto-login (the older form of LoginListener).
 */
@Deprecated
public interface AutoLoginListener {

	void onAutoLoginStart(LoginStatus status);

	void onAutoLoginSuccess(LoginStatus status);

	void onAutoLoginFail(int errorCode, String errorMsg);
}
