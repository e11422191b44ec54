package net.daum.mf.login;

/**
 * Receives the result of creating a Daum mail address.
 */
public interface MailCreationListener {

	void onMailCreationSuccess(String daumId);

	void onMailCreationFail(String errorMsg);
}
