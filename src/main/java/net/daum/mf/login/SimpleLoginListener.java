package net.daum.mf.login;

/**
 * A LoginListener whose callbacks do nothing, so that a caller overrides only those it needs.
 */
public abstract class SimpleLoginListener implements LoginListener {

	@Override
	public void onLoginStatus(LoginStatus status) {
	}

	@Override
	public void onLoginSuccess(LoginStatus status) {
	}

	@Override
	public void onLoginFail(int errorCode, String errorMsg) {
	}

	@Override
	public void onLogoutSuccess(LoginStatus status) {
	}

	@Override
	public void onLogoutFail(int errorCode, String errorMsg) {
	}

	@Override
	@Deprecated
	public void onLogoutStart(LoginStatus status) {
	}
}
