package net.daum.mf.login.impl.exception;

/**
 * The preferences hold no token for the account.
 */
public class GetAuthTokenFromSharedPreferencesException extends GetAuthTokenException {
}
