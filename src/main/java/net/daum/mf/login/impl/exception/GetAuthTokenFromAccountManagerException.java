package net.daum.mf.login.impl.exception;

/**
 * The Android account manager holds no token for the account.
 */
public class GetAuthTokenFromAccountManagerException extends GetAuthTokenException {
}
