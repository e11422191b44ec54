/*
 * Exchanges a Kakao access token for a Daum login by POSTing to kakaoauthtoken.do, with the
 * service name formatted into its url parameter. The request sends the access token, platform and
 * library version, and sets a service-specific user agent, optional timeouts and login cookies.
 * The JSON reply's result text is matched by substring to choose an error code. Set-Cookie headers
 * from the response are copied into the result on both success and failure.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Kakao Auth Token 판단하는 처리 구현
 */
public class LoginActorKakaoAuthToken extends LoginActor {
    private static final String LOG_TAG = "LoginActorKakaoAuthToken";
    /**
     * The %s is filled with the "service" map value; String.format writes a null service as
     * "null".
     */
    private static final String AUTH_URI = daumLoginDomain + "/accounts"
            + "/kakaoauthtoken.do?url=http://(*)%s";

    @Override
    public int getLoginActionType() {
        // Action type 7 is stamped on every result this actor returns.
        return 7;
    }

    public LoginClientResult doLogin(final Context context, Map<String, String> params) {
        int errorCode = 2;
        String errorTitle = null;
        String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
        boolean requestFailed = false;

        String service = params.get("service");
        String accessToken = params.get("access_token");
        // Only the access token is required; code 3 is returned before any network work.
        if (TextUtils.isEmpty(accessToken)) {
            return LoginClientResult.getErrorResult(getLoginActionType(), 3,
                    CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
        }

        List<NameValuePair> daumauthParams = new ArrayList<NameValuePair>();
        daumauthParams.add(new BasicNameValuePair("access_token", accessToken));
        daumauthParams.add(new BasicNameValuePair("platform", "android"));
        daumauthParams.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

        // 연결 재사용 비활성화
        String connectionReuseSetting = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");

        webClient = new WebClient();
        setKeepAliveIfNeeded(webClient, false);

        // User-Agent 설정
        webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));

        // set connection timeout
        if (getConnectionTimeout() > 0) {
            webClient.setConnectionTimeout(getConnectionTimeout());
        }

        // set socket timeout
        if (getSocketTimeout() > 0) {
            webClient.setSocketTimeout(getSocketTimeout());
        }

        try {
            // Unlike the other actors, both attempts send the login cookies. The retry differs
            // only in having keep-alive turned back on, and two failures give code 5.
            if (!webClient.requestPost(String.format(AUTH_URI, service), daumauthParams, LoginCookieUtils.getLoginCookies())) {
                setKeepAliveIfNeeded(webClient, true);
                if (!webClient.requestPost(String.format(AUTH_URI, service), daumauthParams, LoginCookieUtils.getLoginCookies())) {
                    requestFailed = true;
                    errorCode = 5;
                    errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            // An SSL error on either attempt gives code 6 with no further retry.
            Logging.error(LOG_TAG, "requestPost failed", e);
            requestFailed = true;
            errorCode = 6;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
        }

        // keep-alive 설정 복원
        restoreKeepAlive(connectionReuseSetting);
        if (requestFailed) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }

        // response 수신
        String jsonString = webClient.getContentString(DEFAULT_ENCODING);

        LoginActorResult result = LoginActorResult.parseFromJsonString(jsonString);

        // The result text is matched by substring, so the order of the checks decides the outcome.
        // For example, text containing both "440" and "400" maps to 17, because 440 is tested
        // first.
        String resultJson = result.getResult();

        if (resultJson.contains("200 OK")) {
            errorCode = 0;
            errorTitle = null;
            errorMessage = null;
        } else {
            // 440, 441 and 442 map to codes 17, 19 and 20, with no title or message.
            if (resultJson.contains("440")) {
                errorCode = 17;
                errorTitle = null;
                errorMessage = null;
            } else if (resultJson.contains("441")) {
                errorCode = 19;
                errorTitle = null;
                errorMessage = null;
            } else if (resultJson.contains("442")) {
                errorCode = 20;
                errorTitle = null;
                errorMessage = null;
            } else if (resultJson.contains("400") || resultJson.contains("405")) {
                // 400 or 405 maps to code 3 with the incorrect-token message.
                errorCode = 3;
                errorTitle = null;
                errorMessage = CommonUtils
                        .getResourceString(R.string.login_error_incorrect_token_message);
            } else {
                // The server's title and message are used only when both are non-empty. Otherwise
                // the result is code 2 with the generic failure message.
                if (TextUtils.isEmpty(result.getTitle()) == false &&
                        TextUtils.isEmpty(result.getMessage()) == false) {
                    errorTitle = result.getTitle();
                    errorMessage = result.getMessage();

                    // 406, 407, 408, 420 and 422 give code 4, and 410 gives 7. Everything else,
                    // 500 included, gives 2; for example, "410 ..." yields code 7.
                    if (resultJson.contains("406") ||
                            resultJson.contains("407") ||
                            resultJson.contains("408") ||
                            resultJson.contains("420") ||
                            resultJson.contains("422")) {
                        errorCode = 4;
                    } else if (resultJson.contains("410")) {
                        errorCode = 7;
                    } else if (resultJson.contains("500")) {
                        errorCode = 2;
                    } else {
                        errorCode = 2;
                    }
                } else {
                    errorCode = 2;
                    errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
                }
            }
        }

        List<Header> cookies = new ArrayList<Header>();
        // Cookies are collected whatever the outcome, so even error results can carry them back to
        // the caller.
        Header[] setCookies = webClient.getHeaders("Set-Cookie");
        if (setCookies != null && setCookies.length > 0) {
            Collections.addAll(cookies, setCookies);
        }

        LoginClientResult loginResult;
        if (errorCode == 0) {
            loginResult = new LoginClientResult();
            loginResult.setLoginAction(getLoginActionType());
            loginResult.setUserId(result.getUserid());
            loginResult.setLoginId(result.getLoginid());
            loginResult.setAssociatedDaumId(result.getDaumid());
            loginResult.setKakaoEmailId(result.getKakaoEmailId());
            loginResult.setToken(result.getAuthToken());
            if (!cookies.isEmpty()) {
                loginResult.setLoginCookies(cookies);
            }
            loginResult.setKakaoAccountLinked(result.isKakaoAccountLinked());
            loginResult.setRedirectUrl(result.getRedirectUrl());
            loginResult.setKakaoWebLoginAPI(result.getKakaoWebLoginAPI());
            loginResult.setTermOfLoginValidity(result.getTermOfLoginValidity());
            loginResult.setItgRelease(result.isItgRelease());

            webClient.cancel();
            return loginResult;
        } else {
            // The error result also carries the server's button and redirect URL for the caller to
            // show or follow.
            loginResult = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorTitle, errorMessage, result.getButton(), result.getRedirectUrl());
            if (!cookies.isEmpty()) {
                loginResult.setLoginCookies(cookies);
            }
        }
        webClient.cancel();
        return loginResult;
    }
}
