package net.daum.mf.login.impl.exception;

/**
 * The account's type is none that keeps a token.
 */
public class GetAuthTokenByUnknownAccountException extends GetAuthTokenException {
}
