package net.daum.mf.login;

/**
 * Receives the result of linking an account to the service.
 */
public interface LoginAccountLinkListener {

	void onLinkSuccess(LoginAccountLinkStatus status);

	void onLinkFail(int errorCode, String errorMsg, String loginId);
}
