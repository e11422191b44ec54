package net.daum.mf.login.impl.notice;

/**
 * A notice the login server hands on with a login result. LoginStatus only keeps one
 * (getLoginNotice/setLoginNotice); nothing in the build reads what it says.
 */
public class LoginNotice {
}
