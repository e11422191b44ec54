package net.daum.mf.ex.login.impl;

/**
 * 로그인 계정 정보를 관리/처리하는 클래스<br>
 * <b>Singleton 클래스</b>이다.
 * 
 * @deprecated {@link net.daum.mf.login.impl.LoginAccountManager} 을 추천 드립니다.
 *
 */
@Deprecated
public class LoginAccountManager extends net.daum.mf.login.impl.LoginAccountManager{
	/**
	 * This field is separate from the superclass's singleton, so the two getInstance methods can
	 * return different objects.
	 */
	static LoginAccountManager sInstance;

	/* 생성자 방어 */
	private LoginAccountManager() {
		super();
	}

	/**
	 * <b>deprecated</b><br>
	 * {@link net.daum.mf.login.impl.LoginAccountManager} 을 추천 드립니다.
	 * @deprecated
	 * @return <b>Singleton</b> instance
	 */
	@Deprecated
	public static synchronized LoginAccountManager getInstance() {
		// Lazy creation is guarded by the synchronized method, so only one instance is made even
		// under concurrent calls.
		if (sInstance == null) {
			sInstance = new LoginAccountManager();
		}

		return sInstance;
	}

	@Deprecated 
	@Override
	public LoginAccount getLastLoginAccount() {
		// The cast assumes the stored account is this package's LoginAccount; any other subtype
		// throws ClassCastException here.
		return (LoginAccount)super.getLastLoginAccount();
	}
}
