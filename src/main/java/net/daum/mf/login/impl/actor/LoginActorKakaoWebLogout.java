/*
 * Logs a user out of a web session by requesting a caller-supplied logout URL with a given cookie,
 * and reports the outcome as a LoginClientResult. doLogout overrides http.keepAlive during the
 * call, tries a GET and falls back to a POST. It treats HTTP 200 or 302 as success and then
 * returns the Set-Cookie headers and a redirect URL that LoginUtil derives from the logout URL.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * 카카오 웹 로그아웃.
 */
public class LoginActorKakaoWebLogout extends LoginActor {

    @Override
    public int getLoginActionType() {
        return 1;
    }

    /**
     * Error codes match the login actors. Code 5 means both attempts failed, 6 means an
     * SSLException, and 2 with the generic message means the server answered with any status other
     * than 200 or 302.
     */
    public LoginClientResult doLogout(Context context, final String service, final String logoutUrl, final String cookieForLogout) {

        boolean isError = false;
        int errorCode = 2;
        String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);

        String originalKeepAlive = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");

        this.webClient = new WebClient();
        setKeepAliveIfNeeded(this.webClient, false);
        this.webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));
        if (getConnectionTimeout() > 0) {
            this.webClient.setConnectionTimeout(getConnectionTimeout());
        }
        if (getSocketTimeout() > 0) {
            this.webClient.setSocketTimeout(getSocketTimeout());
        }

        try {
            // If the GET with the cookie fails, the keep-alive setting is switched and the same
            // URL is sent once more as a POST with no form parameters and the same cookie.
            if (!this.webClient.requestGetWithCookie(logoutUrl, cookieForLogout)) {
                setKeepAliveIfNeeded(this.webClient, true);

                if (!this.webClient.requestPost(logoutUrl, null, cookieForLogout)) {
                    isError = true;
                    errorCode = 5;
                    errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            isError = true;
            errorCode = 6;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
        }

        restoreKeepAlive(originalKeepAlive);

        if (isError == true) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }

        int statusCode = this.webClient.getStatusCode();
        // A 302 is accepted like a 200, so a redirect reply still yields a success result.
        if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
            LoginClientResult clientResult = new LoginClientResult();
            List<Header> cookies = new ArrayList<Header>();
            Header[] headers = this.webClient.getHeaders("Set-Cookie");
            if (headers != null && headers.length > 0) {
                Collections.addAll(cookies, headers);
            }
            // The cookie list is set even when it is empty, unlike the login actors, which set it
            // only when it is non-empty.
            clientResult.setLoginCookies(cookies);
            clientResult.setRedirectUrl(LoginUtil.getKakaoContinueUrl(logoutUrl));

            clientResult.setLoginAction(getLoginActionType());
            return clientResult;
        } else {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }
    }
}
