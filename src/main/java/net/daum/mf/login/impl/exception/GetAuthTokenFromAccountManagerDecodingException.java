package net.daum.mf.login.impl.exception;

/**
 * The account manager's token could not be decoded.
 */
public class GetAuthTokenFromAccountManagerDecodingException extends GetAuthTokenException {
}
