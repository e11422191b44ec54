package net.daum.mf.ex.login;

/**
 * 로그인 상태를 나타내는 클래스
 * 
 * @deprecated {@link net.daum.mf.login.LoginStatus} 을 추천 드립니다.
 * 
 */
@Deprecated
public class LoginStatus extends net.daum.mf.login.LoginStatus {
	
	public LoginStatus(net.daum.mf.login.LoginStatus ls) {
		// Copies the base status so callers of the older API receive this subtype.
		super(ls);
	}
}
