package net.daum.mf.login.impl.core;

/**
 * Receives the result of a login task (login, logout, token and account work).
 */
public interface LoginClientListener {

	void onSucceeded(LoginClientResult result);

	void onFailed(LoginClientResult result);
}
