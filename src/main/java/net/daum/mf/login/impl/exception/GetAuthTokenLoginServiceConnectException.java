package net.daum.mf.login.impl.exception;

/**
 * The login account service of the host app could not be reached.
 */
public class GetAuthTokenLoginServiceConnectException extends GetAuthTokenException {
}
