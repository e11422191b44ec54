/*
 * Exchanges a user id and auth token for a login session by posting them, with the platform and
 * library version, to the authtoken endpoint for a given service. doLogin checks the inputs and
 * overrides http.keepAlive around a POST that is retried once. It parses the reply through
 * LoginActorResult and maps its result string onto numeric error codes. On success it copies the
 * account fields into a LoginClientResult; on failure it builds an error result with the server's
 * title, message, button and redirect URL. Set-Cookie headers are attached in both cases.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 다음 로그인.
 */
public class LoginActorLogin extends LoginActor {

    private static final String TAG = "LoginActorLogin";
    private static final String AUTH_URI = LoginActor.daumLoginDomain + "/accounts/authtoken.do?url=http://(*)%s";

    public LoginActorLogin() {
    }

    @Override
    public int getLoginActionType() {
        // Action type 0 marks results from this class; the Kakao web login actor uses 8 and both
        // logout actors use 1.
        return 0;
    }

    public LoginClientResult doLogin(Context context , Map<String, String> paramMap) throws IOException {
        boolean isError = false;
        int errorCode = 2;
        String title = null;
        String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
        String userId = paramMap.get("id");
        String authToken = paramMap.get("authtoken");

        // The two missing-input cases share the incorrect-token message but differ in code: 9 for
        // an empty id and 10 for an empty token. Both return before any network call or keepAlive
        // change.
        if (TextUtils.isEmpty(userId)) {
            return LoginClientResult.getErrorResult(getLoginActionType(),
                    9, CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
        }

        if (TextUtils.isEmpty(authToken)) {
            return LoginClientResult.getErrorResult(getLoginActionType(),
                    10, CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
        }

        List<NameValuePair> inputData = new ArrayList<NameValuePair>();

        inputData.add(new BasicNameValuePair("id", userId));
        inputData.add(new BasicNameValuePair("authtoken", authToken));
        inputData.add(new BasicNameValuePair("platform", "android"));
        inputData.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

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
            // The retry runs once, after the keep-alive setting is changed, and recomputes the URL
            // and the current login cookies. A second failure yields code 5.
            if (!this.webClient.requestPost(String.format(AUTH_URI, paramMap.get("service")), inputData, LoginCookieUtils.getLoginCookies())) {
                setKeepAliveIfNeeded(this.webClient, true);
                boolean retryResult = this.webClient.requestPost(String.format(AUTH_URI, paramMap.get("service")), inputData, LoginCookieUtils.getLoginCookies());
                if (!retryResult) {
                    isError = true;
                    errorCode = 5;
                    errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
                }
            }
        } catch (SSLException e) {
            // An SSLException ends the request with code 6. This catch covers only that type, so
            // other IOExceptions propagate to the caller as the signature declares.
            Log.e(TAG, "requestPost failed", e);
            isError = true;
            errorCode = 6;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
        }

        restoreKeepAlive(originalKeepAlive);

        if (isError == true) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
        }

        String contentString = this.webClient.getContentString(DEFAULT_ENCODING);

        LoginActorResult result = LoginActorResult.parseFromJsonString(contentString);
        String resultCode = result.getResult();

        // The result string is matched by substring in this order: 200 OK gives 0, 400 or 405 give
        // 3 with the incorrect-token message, and 441 gives 19 with the already-integrated
        // message.
        if(resultCode.contains("200 OK")) {
            errorCode = 0;
            errorMessage = null;
        } else if(resultCode.contains("400") || resultCode.contains("405")) {
            errorCode = 3;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
        } else if(resultCode.contains("441")) {
            errorCode = 19;
            errorMessage = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
        } else {
            // Any other result uses the server's title and message only when both are present.
            // Otherwise it falls back to code 2 and the generic message without looking at the
            // code further.
            if (TextUtils.isEmpty(result.getTitle()) || TextUtils.isEmpty(result.getMessage())) {
                errorCode = 2;
                errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
            } else {
                title = result.getTitle();
                errorMessage = result.getMessage();
                // With a server message present, 406, 407, 408, 420 and 422 map to 4, 410 maps to
                // 7, and every other code, 500 included, maps to 2.
                if(resultCode.contains("406") || resultCode.contains("407") || resultCode.contains("408") || resultCode.contains("420") || resultCode.contains("422")) {
                    errorCode = 4;
                } else if(resultCode.contains("410")) {
                    errorCode = 7;
                } else if(resultCode.contains("500")) {
                    errorCode = 2;
                } else {
                    errorCode = 2;
                }
            }
        }

        // Set-Cookie headers are gathered before the branch, so both the success and the error
        // result carry them.
        List<Header> cookies = new ArrayList<Header>();
        Header[] headers = this.webClient.getHeaders("Set-Cookie");
        if (headers != null && headers.length > 0) {
            Collections.addAll(cookies, headers);
        }

        if (errorCode == 0) {
            LoginClientResult clientResult = new LoginClientResult();
            clientResult.setLoginAction(getLoginActionType());
            clientResult.setUserId(result.getUserid());
            clientResult.setLoginId(result.getLoginid());
            clientResult.setToken(result.getAuthToken());
            if (!cookies.isEmpty()) {
                clientResult.setLoginCookies(cookies);
            }
            clientResult.setAssociatedDaumId(result.getDaumid());
            clientResult.setRedirectUrl(result.getRedirectUrl());
            clientResult.setKakaoAccountLinked(result.isKakaoAccountLinked());
            // The Kakao email id is not copied directly. It is passed through
            // LoginClientResult.getStatusCheckedKakaoEmailId together with the web-login API
            // value.
            clientResult.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(result.getKakaoWebLoginAPI(), result.getKakaoEmailId()));
            clientResult.setKakaoWebLoginAPI(result.getKakaoWebLoginAPI());
            clientResult.setTermOfLoginValidity(result.getTermOfLoginValidity());
            clientResult.setItgRelease(result.isItgRelease());
            this.webClient.cancel();

            return clientResult;
        }

        // Unlike the early-exit errors, this result also carries the title, button and redirect
        // URL parsed from the server's reply.
        LoginClientResult clientResult = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, title, errorMessage, result.getButton(), result.getRedirectUrl());

        if (!cookies.isEmpty()) {
            clientResult.setLoginCookies(cookies);
        }

        this.webClient.cancel();

        return clientResult;
    }
}
