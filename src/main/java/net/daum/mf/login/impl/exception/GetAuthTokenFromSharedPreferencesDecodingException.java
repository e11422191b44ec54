package net.daum.mf.login.impl.exception;

/**
 * The token in the preferences could not be decoded.
 */
public class GetAuthTokenFromSharedPreferencesDecodingException extends GetAuthTokenException {
}
