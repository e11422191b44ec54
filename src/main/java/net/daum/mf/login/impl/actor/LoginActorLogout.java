/*
 * Logs a user out of the main login domain by posting the platform, library version and a session
 * cookie to a fixed logout endpoint, and reports the outcome as a LoginClientResult. doLogout
 * overrides http.keepAlive around a POST that is retried once, treats HTTP 200 or 302 as success,
 * and attaches any Set-Cookie headers. getRedirectUrl then pulls the next page address out of the
 * response script, so a success result carries either a redirect URL or null.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 다음 로그아웃.
 */
public class LoginActorLogout extends LoginActor {

    private static final String LOGOUT_URL = LoginActor.daumLoginDomain + "/accounts/logout.do";

    @Override
    public int getLoginActionType() {
        return 1;
    }

    /**
     * Failures map to code 5 when both POSTs fail, 6 on an SSLException, and 2 with the generic
     * message for any status other than 200 or 302.
     */
    public LoginClientResult doLogout(Context context, String service, String cookie) {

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

        List<NameValuePair> inputData = new ArrayList<NameValuePair>();
        inputData.add(new BasicNameValuePair("platform", "android"));
        inputData.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

        try {
            if (!this.webClient.requestPost(LOGOUT_URL, inputData, cookie)) {
                setKeepAliveIfNeeded(this.webClient, true);

                // After the client's keep-alive setting is changed, the retry posts only the
                // cookie, with no form parameters.
                if (!this.webClient.requestPost(LOGOUT_URL, null, cookie)) {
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
        if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
            LoginClientResult clientResult = new LoginClientResult();
            List<Header> cookies = new ArrayList<Header>();
            Header[] headers = this.webClient.getHeaders("Set-Cookie");
            if (headers != null && headers.length > 0) {
                Collections.addAll(cookies, headers);
                // Cookies are set only when at least one Set-Cookie header arrived; otherwise the
                // result's cookie list is left untouched.
                clientResult.setLoginCookies(cookies);
            }

            clientResult.setLoginAction(getLoginActionType());

            // Reading the redirect consumes the response body, which happens only on the success
            // path.
            String redirectUrl = getRedirectUrl(this.webClient);
            clientResult.setRedirectUrl(redirectUrl);

            return clientResult;
        } else {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }
    }

    private String getRedirectUrl(WebClient client) {
        String redirectUrl = null;
        try {
            String contentString = client.getContentString(DEFAULT_ENCODING);
            // script 내 replace("...") 호출에 redirectUrl 포함되어 있음.
            String url = contentString.split("replace\\(\"")[1].split("\"\\);")[0];
            if (!LoginUtil.isExitUrl(url)) { // 종료 URL은 전달하지 않음
                redirectUrl = url;
            }
        } catch (Exception ignored) {
        }

        return redirectUrl;
    }
}
