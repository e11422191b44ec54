/*
 * Performs a web login against a caller-supplied endpoint by posting the current login cookies and
 * a continue URL, then turns the JSON reply into a LoginClientResult. doLogin drives the whole
 * flow. It checks the url parameter, overrides the process-wide http.keepAlive property around the
 * request, posts once and retries once, and maps network and SSL failures to codes 5 and 6. On a
 * reply it reads the continue, status and message fields, and it attaches any Set-Cookie headers
 * to both success and error results.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.R;
import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 카카오 웹 로그인.
 */
public class LoginActorKakaoWebLogin extends LoginActor {

    private static final String TAG = "LoginActorKakaoWebLogin";

    public LoginActorKakaoWebLogin() {
    }

    /**
     * Action type 8 is stamped on every result this class builds, whether success or error.
     */
    @Override
    public int getLoginActionType() {
        return 8;
    }

    /**
     * Reads paramMap keys url (required), service (for the User-Agent) and continue (optional).
     * errorCode starts at 2 with the generic failure message and becomes 0 only when the JSON
     * status is "0".
     */
    public LoginClientResult doLogin(final Context context, final Map<String, String> paramMap) {

        boolean isError = false;
        int errorCode = 2;
        String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
        String url = paramMap.get("url"); // 호출할 카카오 API의 주소.

        // An empty or missing url returns before the keepAlive property or the client is touched,
        // so nothing needs restoring.
        if (TextUtils.isEmpty(url)) {
            return LoginClientResult.getErrorResult(getLoginActionType(),
                    2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        }

        // http.keepAlive is a JVM-wide system property, so its prior value, possibly null, is
        // saved here and handed to restoreKeepAlive once the request attempts finish.
        String originalKeepAlive = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");

        this.webClient = new WebClient();
        setKeepAliveIfNeeded(this.webClient, false);
        this.webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, paramMap.get("service")));
        if (getConnectionTimeout() > 0) {
            this.webClient.setConnectionTimeout(getConnectionTimeout());
        }
        if (getSocketTimeout() > 0) {
            this.webClient.setSocketTimeout(getSocketTimeout());
        }

        try {
            this.webClient.addHeader("Accept", "application/json");
            // 로그인 요청 시 담을 파라미터
            List<NameValuePair> inputData = new ArrayList<NameValuePair>();
            // The cookie parameter carries the stored login cookies with empty-valued entries
            // dropped.
            inputData.add(new BasicNameValuePair("daumcookie", LoginCookieUtils.getLoginCookiesExceptEmptyValue()));
            inputData.add(new BasicNameValuePair("continue", getContinueUrl(paramMap)));

            // A failed first POST is retried exactly once, after the client's keep-alive setting
            // is switched. Only a second failure is reported as a network error with code 5.
            if (!this.webClient.requestPost(url, inputData)) {
                setKeepAliveIfNeeded(this.webClient, true);
                boolean retryResult = this.webClient.requestPost(url, inputData);
                if (!retryResult) {
                    isError = true;
                    errorCode = 5;
                    errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            // An SSLException from the first attempt ends the request with code 6 and the SSL
            // message, and no retry is made.
            Log.e("LoginActorKakaoWebLogin", "requestPost failed", e);
            isError = true;
            errorCode = 6;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
        }

        restoreKeepAlive(originalKeepAlive);
        if (isError == true) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }

        String contentString = this.webClient.getContentString(DEFAULT_ENCODING);

        String redirectUrl = null;
        try {
            JSONObject json = new JSONObject(contentString);
            // continue is read before status, so a reply without it throws JSONException and skips
            // the status check. errorCode then stays at 2 with the default message.
            redirectUrl = (String) json.get("continue");

            // The status is compared as text against "0". Any other value keeps errorCode 2 and
            // takes the server's message field.
            if (json.getString("status").equals(Integer.toString(0))) {
                errorCode = 0;
                errorMessage = null;
            } else {
                errorMessage = (String) json.get("message");
            }

        } catch (JSONException e) {
            Log.e("kakao-daum SSO","fail to parse kakao api result");
        }

        // Set-Cookie headers are collected whatever the outcome, so an error result still carries
        // cookies the server sent.
        List<Header> cookies = new ArrayList<Header>();
        Header[] headers = this.webClient.getHeaders("Set-Cookie");
        if (headers != null && headers.length > 0) {
            Collections.addAll(cookies, headers);
        }

        if (errorCode == 0) {
            LoginClientResult clientResult = new LoginClientResult();
            clientResult.setLoginAction(getLoginActionType());
            clientResult.setErrorCode(0);
            clientResult.setRedirectUrl(redirectUrl);
            if (!cookies.isEmpty()) {
                clientResult.setLoginCookies(cookies);
            }
            // The client is cancelled on both return paths, after its content and headers have
            // been read.
            this.webClient.cancel();

            return clientResult;
        }

        LoginClientResult clientResult = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, null, errorMessage);

        if (!cookies.isEmpty()) {
            clientResult.setLoginCookies(cookies);
        }

        this.webClient.cancel();

        return clientResult;
    }

    /**
     * Falls back to the default portal address when the caller supplied no continue value or an
     * empty one.
     */
    private String getContinueUrl(Map<String, String> paramMap) {
        String contineUrl = paramMap.get("continue");
        if (TextUtils.isEmpty(contineUrl)) {
            contineUrl = "http://www.daum.net";
        }
        return contineUrl;
    }
}
