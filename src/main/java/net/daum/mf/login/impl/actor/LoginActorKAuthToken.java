/*
 * Trades a refresh token for new access and refresh tokens at the Kakao auth /oauth/token
 * endpoint. The caller's map supplies the token, grant_type, client_id, android_key_hash,
 * approval_type and the KA header. The kauthType decides under which parameter name the token is
 * sent. Keep-alive handling and the single retry follow the same pattern as the other actors. The
 * JSON body is parsed into a LoginActorKAuthResult; success copies both tokens into the result,
 * and failure uses the server's error description.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
* 카카오 Token 판단 처리
*/
public class LoginActorKAuthToken extends LoginActor {
    private static final String KAUTH_URI = kAuthDomain + "/oauth/token";

    @Override
    public int getLoginActionType() {
        // Action type 11 is stamped on every result this actor returns.
        return 11;
    }

    public LoginClientResult doGetToken(final Context context, Constant.KAUTH_TYPE kauthType, Map<String, String> params) {
        int errorCode = 2;
        String errorMessage = CommonUtils
                .getResourceString(R.string.login_error_failed_message);

        boolean requestFailed = false;

        // Any empty value rejects the call with code 3 before the network is used. Only entries
        // present in the map are checked, so a key that is absent is not caught here and its
        // lookup below yields null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                return LoginClientResult.getErrorResult(getLoginActionType(), 3,
                        context.getString(R.string.login_error_failed_message), null);
            }
        }

        List<NameValuePair> kauthParams = new ArrayList<NameValuePair>();
        // The names are swapped. NEW sends the caller's "refresh_token" as group_refresh_token;
        // otherwise the caller's "group_refresh_token" is sent as refresh_token. For example, NEW
        // with refresh_token=abc posts group_refresh_token=abc.
        if (Constant.KAUTH_TYPE.NEW == kauthType) {
            kauthParams.add(new BasicNameValuePair("group_refresh_token", params.get("refresh_token")));
        } else {
            kauthParams.add(new BasicNameValuePair("refresh_token", params.get("group_refresh_token")));
        }
        kauthParams.add(new BasicNameValuePair("grant_type", params.get("grant_type")));
        kauthParams.add(new BasicNameValuePair("client_id", params.get("client_id")));
        kauthParams.add(new BasicNameValuePair("android_key_hash", params.get("android_key_hash")));
        kauthParams.add(new BasicNameValuePair("approval_type", params.get("approval_type")));

        // 연결 재사용 비활성화
        String connectionReuseSetting = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");

        webClient = new WebClient();
        setKeepAliveIfNeeded(webClient, false);

        // header에 KA 값 등재 처리
        webClient.addHeader("KA", params.get("KA"));

        try {
            // post 모드로 전송한다
            if (!webClient.requestPost(KAUTH_URI, kauthParams)) {
                setKeepAliveIfNeeded(webClient, true);
                if (!webClient.requestPost(KAUTH_URI, kauthParams, LoginCookieUtils.getLoginCookies())) {
                    requestFailed = true;
                    errorCode = 5;
                    errorMessage = CommonUtils
                            .getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            requestFailed = true;
            errorCode = 6;
            errorMessage = CommonUtils
                    .getResourceString(R.string.login_error_ssl_message);
        }
        // keep-alive 설정 복원
        restoreKeepAlive(connectionReuseSetting);
        // The keep-alive property is restored before this early return, so it is reset on
        // transport failures too.
        if (requestFailed) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }
        // response 수신
        String jsonString = webClient.getContentString(DEFAULT_ENCODING);

        // The body is parsed before the status is checked, because the error description also
        // comes from it.
        LoginActorKAuthResult result = LoginActorKAuthResult.parseFromJsonString(jsonString);
        int httpStatus = webClient.getStatusCode();

        errorMessage = null;
        if (httpStatus == 200) {
            errorCode = 0;
        } else {
            // Status 400 or 401 gives code 3, and any other non-200 status gives 2. In both cases
            // the message is the server's error description.
            if (httpStatus == 400 || httpStatus == 401) {
                errorCode = 3;
            } else {
                errorCode = 2;
            }
            errorMessage = result.getErrorDescription();
        }

        LoginClientResult loginResult = new LoginClientResult();
        loginResult.setLoginAction(getLoginActionType());
        if (httpStatus == 200) {
            loginResult.setErrorCode(errorCode);
            loginResult.setAccessToken(result.getAccessToken());
            loginResult.setRefreshToken(result.getRefreshToken());
        } else {
            loginResult.setLoginAction(getLoginActionType());
            loginResult.setErrorCode(errorCode);
            loginResult.setErrorTitle(null);
            loginResult.setErrorMessage(errorMessage);
        }
        // The client is cancelled only on this path; the transport-failure return above does not
        // reach it.
        webClient.cancel();
        return loginResult;
    }
}
