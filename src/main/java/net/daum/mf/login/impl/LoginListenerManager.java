/*
 * Keeps one list per listener type in a single shared instance and fans each result out to every
 * listener of that type. Registration and removal go through static synchronized helpers that all
 * lock on the class. Each deliver method iterates over a copy taken under that lock and calls the
 * listeners on the caller's thread, in the order they were added. Because callbacks run outside
 * the lock, a listener may register or unregister from inside its callback without causing a
 * ConcurrentModificationException.
 */
package net.daum.mf.login.impl;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccountLinkListener;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginKakaoAccountLinkListener;
import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MailCreationListener;

/**
 * Keeps the listeners registered with the library and hands each result to all of them.
 * Each delivery goes to the listeners registered when it starts.
 */
public final class LoginListenerManager {

	/**
	 * Created eagerly when the class loads; getInstance always returns this same object.
	 */
	private static final LoginListenerManager instance = new LoginListenerManager();

	/**
	 * ArrayList keeps registration order, which is also the order of delivery.
	 */
	private final List<LoginListener> loginListeners = new ArrayList<LoginListener>();
	private final List<LoginAccountLinkListener> accountLinkListeners = new ArrayList<LoginAccountLinkListener>();
	private final List<LoginKakaoAccountLinkListener> kakaoAccountLinkListeners = new ArrayList<LoginKakaoAccountLinkListener>();
	private final List<MailCreationListener> mailCreationListeners = new ArrayList<MailCreationListener>();

	public static LoginListenerManager getInstance() {
		return instance;
	}

	/**
	 * Ignores null and any listener already present by equals, so adding the same listener twice
	 * still gives one call per result.
	 */
	private static synchronized <T> void add(List<T> list, T listener) {
		if (listener != null && !list.contains(listener)) {
			list.add(listener);
		}
	}

	/**
	 * Removing a listener that is not registered changes nothing; remove drops the first equal
	 * entry, and add keeps at most one of each.
	 */
	private static synchronized <T> void remove(List<T> list, T listener) {
		list.remove(listener);
	}

	/**
	 * Static synchronized methods lock on the class object, so this copy cannot interleave with
	 * add or remove on any of the four lists.
	 */
	private static synchronized <T> List<T> copy(List<T> list) {
		return new ArrayList<T>(list);
	}

	public void addLoginListener(LoginListener listener) {
		add(loginListeners, listener);
	}

	public void removeLoginListener(LoginListener listener) {
		remove(loginListeners, listener);
	}

	public void addLoginAccountLinkListener(LoginAccountLinkListener listener) {
		add(accountLinkListeners, listener);
	}

	public void removeLoginAccountLinkListener(LoginAccountLinkListener listener) {
		remove(accountLinkListeners, listener);
	}

	public void addKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
		add(kakaoAccountLinkListeners, listener);
	}

	public void removeKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
		remove(kakaoAccountLinkListeners, listener);
	}

	public void addMailCreationListener(MailCreationListener listener) {
		add(mailCreationListeners, listener);
	}

	public void removeMailCreationListener(MailCreationListener listener) {
		remove(mailCreationListeners, listener);
	}

	public void deliverLoginSuccess(LoginStatus status) {
		// If a listener throws, the exception leaves this method and listeners later in the
		// snapshot are not called.
		for (LoginListener l : copy(loginListeners)) l.onLoginSuccess(status);
	}

	public void deliverLoginFail(int errorCode, String errorMsg) {
		for (LoginListener l : copy(loginListeners)) l.onLoginFail(errorCode, errorMsg);
	}

	@SuppressWarnings("deprecation")
	public void deliverLogoutStart(LoginStatus status) {
		for (LoginListener l : copy(loginListeners)) l.onLogoutStart(status);
	}

	public void deliverLogoutSuccess(LoginStatus status) {
		for (LoginListener l : copy(loginListeners)) l.onLogoutSuccess(status);
	}

	public void deliverLogoutFail(int errorCode, String errorMsg) {
		for (LoginListener l : copy(loginListeners)) l.onLogoutFail(errorCode, errorMsg);
	}

	public void deliverLoginAccountLinkSuccess(LoginAccountLinkStatus status) {
		for (LoginAccountLinkListener l : copy(accountLinkListeners)) l.onLinkSuccess(status);
	}

	public void deliverLoginAccountLinkFail(int errorCode, String errorMsg, String loginId) {
		for (LoginAccountLinkListener l : copy(accountLinkListeners)) l.onLinkFail(errorCode, errorMsg, loginId);
	}

	public void deliverLoginKakaoAccountLinkSuccess(LoginKakaoAccountLinkStatus status) {
		for (LoginKakaoAccountLinkListener l : copy(kakaoAccountLinkListeners)) l.onKakaoAccountLinkSuccess(status);
	}

	/**
	 * The fail and unlink-fail callbacks carry no arguments, so listeners learn only that the step
	 * failed.
	 */
	public void deliverLoginKakaoAccountLinkFail() {
		for (LoginKakaoAccountLinkListener l : copy(kakaoAccountLinkListeners)) l.onKakaoAccountLinkFail();
	}

	public void deliverLoginKakaoAccountUnLinkSuccess(LoginKakaoAccountLinkStatus status) {
		for (LoginKakaoAccountLinkListener l : copy(kakaoAccountLinkListeners)) l.onKakaoAccountUnLinkSuccess(status);
	}

	public void deliverLoginKakaoAccountUnLinkFail() {
		for (LoginKakaoAccountLinkListener l : copy(kakaoAccountLinkListeners)) l.onKakaoAccountUnLinkFail();
	}

	public void deliverMailCreationSuccess(String daumId) {
		for (MailCreationListener l : copy(mailCreationListeners)) l.onMailCreationSuccess(daumId);
	}

	public void deliverMailCreationFail(String errorMsg) {
		for (MailCreationListener l : copy(mailCreationListeners)) l.onMailCreationFail(errorMsg);
	}
}
