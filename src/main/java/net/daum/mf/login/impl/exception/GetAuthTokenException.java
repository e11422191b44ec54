package net.daum.mf.login.impl.exception;

/**
 * The stored auth token of an account could not be had.
 */
public class GetAuthTokenException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
