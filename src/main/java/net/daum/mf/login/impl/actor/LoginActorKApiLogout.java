/*
 * Logs a user out through the Kakao API by sending a POST to the user logout endpoint. The access
 * token goes in a Bearer Authorization header and the KA value in its own header, and the HTTP
 * outcome becomes a LoginClientResult. Keep-alive is switched off through the JVM property for the
 * request and restored afterwards. A first post that fails is retried once with keep-alive back on
 * and login cookies attached. Transport failures give code 5 (network) or 6 (SSL); otherwise the
 * HTTP status maps to 0, 3 or 2.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.NameValuePair;

/**
 * 카카오 API Logout 판단 처리
 */
public class LoginActorKApiLogout extends LoginActor {
    private static final String tag = LoginActorKApiLogout.class.getSimpleName();
    private static final String KAPI_LOGOUT_URI = kApiDomain + "/v1/user/logout";

    @Override
    public int getLoginActionType() {
        // Action type 12 is stamped on every result this actor returns.
        return 12;
    }

    public LoginClientResult kApilogout(final Context context, String accessToken, String kaHeader) {
        int errorCode = 2;
        String errorMessage = CommonUtils
                .getResourceString(R.string.login_error_failed_message);
        boolean requestFailed = false;

        // A null or empty token returns code 10 before any network work or property change.
        if (TextUtils.isEmpty(accessToken)) {
            return LoginClientResult.getErrorResult(getLoginActionType(), 10,
                    context.getString(R.string.login_error_bad_request), null);
        }

        // The request body is empty; the token travels only in the headers.
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // 연결 재사용 비활성화
        String connectionReuseSetting = System.getProperty("http.keepAlive");
        // This property is JVM-wide. The earlier value is restored, or the property cleared,
        // once the requests have finished.
        System.setProperty("http.keepAlive", "false");

        // A new client is created on each call and stored in the inherited webClient field.
        webClient = new WebClient();
        setKeepAliveIfNeeded(webClient, false);

        // header에 토큰 값 등재 처리
        webClient.addHeader("Authorization", "Bearer " + accessToken);
        // The KA value is sent as given and is not checked for emptiness.
        webClient.addHeader("KA", kaHeader);

        try {
            // The first attempt sends no cookies with keep-alive off; the retry turns keep-alive
            // on and adds the login cookies. Only when both attempts return false is the call a
            // network failure, code 5.
            if (!webClient.requestPost(KAPI_LOGOUT_URI, params)) {
                setKeepAliveIfNeeded(webClient, true);
                if (!webClient.requestPost(KAPI_LOGOUT_URI, params, LoginCookieUtils.getLoginCookies())) {
                    requestFailed = true;
                    errorCode = 5;
                    errorMessage = CommonUtils
                            .getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            // An SSL error on either attempt gives code 6 and stops any further retry.
            requestFailed = true;
            errorCode = 6;
            errorMessage = CommonUtils
                    .getResourceString(R.string.login_error_ssl_message);
        }

        // keep-alive 설정 복원
        restoreKeepAlive(connectionReuseSetting);

        // The keep-alive property has already been restored at this point, so failures also leave
        // it reset.
        if (requestFailed) {
            webClient.cancel();
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }
        // Worked example: 401 gives code 3 with the invalid-grant message, and 500 gives code 2
        // with the generic failure message.
        int httpStatus = webClient.getStatusCode();
        errorMessage = null;

        if (httpStatus == 200) {
            errorCode = 0;
        } else if (httpStatus == 400) {
            errorCode = 3;
            errorMessage = CommonUtils
                    .getResourceString(R.string.login_error_bad_request);
        } else if (httpStatus == 401) {
            errorCode = 3;
            errorMessage = CommonUtils
                    .getResourceString(R.string.login_error_invalid_grant);
        } else {
            errorCode = 2;
            errorMessage = CommonUtils
                    .getResourceString(R.string.login_error_failed_message);
        }

        LoginClientResult loginResult = new LoginClientResult();
        loginResult.setLoginAction(getLoginActionType());
        // A successful result carries code 0 and no message.
        if (httpStatus == 200) {
            loginResult.setErrorCode(errorCode);
            Logging.debug(tag, "/v1/user/logout.success");
        } else {
            loginResult.setLoginAction(getLoginActionType());
            loginResult.setErrorCode(errorCode);
            loginResult.setErrorTitle(null);
            loginResult.setErrorMessage(errorMessage);
            Logging.debug(tag, "/v1/user/logout.fail:" + errorMessage);
        }
        webClient.cancel();
        return loginResult;
    }
}
