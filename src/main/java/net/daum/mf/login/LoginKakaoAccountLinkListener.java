package net.daum.mf.login;

/**
 * Receives the result of linking a Kakao account to a Daum account, and of unlinking it.
 */
public interface LoginKakaoAccountLinkListener {

	void onKakaoAccountLinkSuccess(LoginKakaoAccountLinkStatus status);

	void onKakaoAccountLinkFail();

	void onKakaoAccountUnLinkSuccess(LoginKakaoAccountLinkStatus status);

	void onKakaoAccountUnLinkFail();
}
