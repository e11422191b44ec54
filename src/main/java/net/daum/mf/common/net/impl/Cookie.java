package net.daum.mf.common.net.impl;

import java.net.HttpCookie;
import java.util.List;

/**
 * Set-Cookie 헤더 값 하나를 파싱한 쿠키.
 */
public class Cookie {

	private final HttpCookie cookie;
	private final long expires;

	private Cookie(HttpCookie cookie) {
		this.cookie = cookie;
		// Max-Age or Expires becomes an absolute time; a cookie with neither is a session cookie
		// and has 0.
		long maxAge = cookie.getMaxAge();
		this.expires = maxAge < 0 ? 0 : System.currentTimeMillis() + maxAge * 1000;
	}

	/**
	 * @return 파싱한 쿠키. 파싱할 수 없는 값이면 null
	 */
	public static Cookie parseCookie(String setCookie) {
		if (setCookie == null) {
			return null;
		}
		try {
			List<HttpCookie> cookies = HttpCookie.parse(setCookie);
			return cookies.isEmpty() ? null : new Cookie(cookies.get(0));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String getName() {
		return cookie.getName();
	}

	public String getValue() {
		return cookie.getValue();
	}

	public String getDomain() {
		return cookie.getDomain();
	}

	public boolean isSecure() {
		return cookie.getSecure();
	}

	/**
	 * @return 만료 시각 (ms). 세션 쿠키이면 0
	 */
	public long getExpires() {
		return expires;
	}
}
