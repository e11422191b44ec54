/*
 * Sends one GET carrying the current login cookies and reports the HTTP status. If the first
 * attempt reports failure, it retries once with keep-alive enabled. Exceptions and a second
 * failure are reported as FAIL instead of propagating.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.util.LoginCookieUtils;

public class SimpleRequester {
	
	/**
	 * SUCCESS matches HTTP 200; FAIL reuses the value 500 for local failures.
	 */
	public final static int SUCCESS = 200;
	public final static int FAIL = 500;
	private void setKeepAliveIfNeeded(WebClient webClient, boolean keepAlive) {
		if (Build.MODEL.equalsIgnoreCase("IM-A830S")) {
			// IM-A830S 모델은 KeepAlive 설정을 바꾸지 않는다.
			return;
		}
		webClient.setKeepAlive(keepAlive);
	}
	public int request(Context context, String url, String serviceName, int connectionTimeout, int socketTimeout) throws IOException {
		boolean failed = false;
		String previousHttpKeepAlive = System.getProperty("http.keepAlive");
		// This property is process-wide. It is put back afterwards to its earlier value, or
		// cleared if it was not set before.
		System.setProperty("http.keepAlive", "false");
		
		WebClient webClient = new WebClient();
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, serviceName));
		
		setKeepAliveIfNeeded(webClient, false);
		// Zero or negative timeouts are skipped, so WebClient keeps its own defaults.
		if (connectionTimeout > 0) {
			webClient.setConnectionTimeout(connectionTimeout);
		}
		if (socketTimeout > 0) {
			webClient.setSocketTimeout(socketTimeout);
		}

		try {
			// The first attempt runs with keep-alive off. Only when it returns false is the
			// request sent again with keep-alive on, and only a second false marks the call
			// failed.
			if (!webClient.requestGetWithCookie(url, LoginCookieUtils.getLoginCookies())) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestGetWithCookie(url, LoginCookieUtils.getLoginCookies())) {
					failed = true;
				}
			}
		} catch (Exception e) {
			failed = true;
		}
		LoginActor.restoreKeepAlive(previousHttpKeepAlive);

		if (failed) {
			return FAIL;
		}
		
		// Returns whatever status WebClient recorded for the last attempt, unchanged.
		return webClient.getStatusCode();
	}
}
