/*
 * Asks the login server to delete an auth token for a login id and turns the reply into a
 * LoginClientResult. doDeleteToken checks its input, builds form parameters, and posts them with
 * JVM keep-alive switched off. If the post fails it retries once with client keep-alive on, then
 * restores the property. It parses the JSON reply and classifies the result code by substring.
 * Success yields the id, an empty token and any Set-Cookie headers; every other outcome yields an
 * error result. The client is kept in the inherited field, so cancel() can stop it mid-request.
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
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActorDeleteToken extends LoginActor {
	
	private static final String LOG_TAG = "LoginActorDeleteToken";
		
	/**
	 * A fixed endpoint: unlike the token-creating actors, the service name is not put into the
	 * URL.
	 */
	private static final String AUTH_URI = daumLoginDomain + "/accounts/deleteauthtoken.do";
	
	/**
	 * params must hold the id and the auth token. The service name is used only to build the user
	 * agent.
	 */
	public LoginClientResult doDeleteToken(Context context, Map<String, String> params) {

		// failedReasonType stays -1 until the reply is classified. errorType is set only when the
		// transport fails.
		int failedReasonType = -1;
		int errorType = -1;
		String failedMessage = null;
		String failedTitle = null;

		// Default message, kept by any path that does not overwrite it.
		failedMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		String id = params.get(LOGIN_PARAM_LOGIN_ID);
		String authtoken = params.get(LOGIN_PARAM_AUTH_TOKEN);
		String serviceName = params.get(LOGIN_PARAM_SERVICE_NAME);
		
		// If either value is missing, the method returns reason 3 without sending any request.
		if (TextUtils.isEmpty(id) || TextUtils.isEmpty(authtoken)) {
			failedReasonType = 3;
			failedTitle = CommonUtils.getResourceString(R.string.login_error_incorrect_account_message);

			return LoginClientResult.getErrorResult(getLoginActionType(), failedReasonType, failedTitle, null);
		}
		
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_LOGIN_ID, id));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_AUTH_TOKEN, authtoken));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_PLATFORM, "android"));
        requestParams.add(new BasicNameValuePair(LOGIN_PARAM_VERSION, MobileLoginLibrary.getInstance().getVersion()));
		
		// Keep-alive is switched off for the whole JVM during this request. The previous value is
		// put back once the request ends, or the property cleared when it was not set.
		String prevKeepAliveValue = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");
		
		// request login
		boolean error = false;
		// A new client is created for each call and published to the field so that cancel() can
		// reach it.
		this.webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);

		this.webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, serviceName));

		try {
		    // The first attempt runs with keep-alive off. A false return triggers exactly one
		    // retry with keep-alive on, and a second false gives errorType 5 with the network
		    // message. An SSLException from either attempt gives errorType 6 with the SSL message.
		    if (!webClient.requestPost(AUTH_URI, requestParams, LoginCookieUtils.getLoginCookies())) {
                setKeepAliveIfNeeded(webClient, true);
		        if (!webClient.requestPost(AUTH_URI, requestParams, LoginCookieUtils.getLoginCookies())) {
		            failedMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
		            errorType = 5;
		            error = true;            
		        }
		    }
		} catch (SSLException e) {
		    failedMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
            errorType = 6;
            error = true;   		    
		}
		// Runs after the catch, so the normal path, the network-failure path and the SSL path all
		// restore the property before any early error return.
		restoreKeepAlive(prevKeepAliveValue);
		if (error) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorType, failedMessage, null);
		}
		
		String resultStr = webClient.getContentString(DEFAULT_ENCODING);
		JSONObject object = null;
		
		try {
			// A null body becomes "", which throws JSONException, so parsing falls back to an
			// empty object. For example, a null body gives resultCode "", which matches no code;
			// the title is empty, so the branch chosen is reason 2 with the generic failure
			// message.
			object = new JSONObject(resultStr == null ? "" : resultStr);
		} catch (JSONException e) {
			object = new JSONObject();
		}
		
		String resultCode = object.optString(KEY_RESULT_CODE);
		String title = object.optString(KEY_TITLE);
		String message = object.optString(KEY_MESSAGE);

		// The checks run in order and the first match wins. "200 OK" is tested before the 4xx
		// codes, and any code not listed falls through to the title/message test.
		if (resultCode.contains(LOGIN_STATUS_SUCCESS)) {
			failedReasonType = 0;
			failedMessage = null;
			failedTitle = null;
		} else if (resultCode.contains(LOGIN_STATUS_BAD_REQUEST)) {
			failedReasonType = 3;
			failedMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_account_message);
			failedTitle = null;
		} else if (resultCode.contains(LOGIN_STATUS_PWD_MISMATCH)) {
			failedReasonType = 3;
			failedMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_pwd_message);
			failedTitle = null;
		} else if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
			failedReasonType = 2;
			failedMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
			failedTitle = null;
		} else {
			failedTitle = title;
			failedMessage = message;

			// Codes in the blocked family give reason 4 and "410" gives reason 7. Everything else,
			// "500" included, gives reason 2. All of them keep the server's title and message.
			if (resultCode.contains(LOGIN_STATUS_CAPTCHA)
					|| resultCode.contains(LOGIN_STATUS_NEWLY_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_TEMPORARILY_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_ABUSING_IP_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_GLOBAL_BLACK_IP_BLOCKED)) {
				failedReasonType = 4;
			} else if (resultCode.contains(LOGIN_STATUS_LOGIN_RESTRICT)) {
	            failedReasonType = 7;
	        } else if (resultCode.contains(LOGIN_STATUS_INTERNAL_SERVER_ERROR)) {
	            // 기본적으로 OTHER_REASON 처리 하는 것이 좋을 듯, 확인필요
	            failedReasonType = 2;
	        } else {
	            failedReasonType = 2;
	        }
		}

		if (failedReasonType == 0) {
			LoginClientResult result = new LoginClientResult();
			
			result.setLoginAction(getLoginActionType());

			List<Header> cookieHeaders = new ArrayList<Header>();

            // Cookies are attached only when the reply has at least one Set-Cookie header.
            // Otherwise the result's cookies are left unset.
            Header[] cookies = this.webClient.getHeaders(HTTP_HEADER_NAME_COOKIES);
            if (cookies != null && cookies.length > 0){
			    Collections.addAll(cookieHeaders, cookies);
                result.setLoginCookies(cookieHeaders);
            }

			result.setLoginId(id);
			// The result carries an empty token rather than the token that was sent.
			result.setToken("");
			
			// The client is cancelled on both the success path and the failure path once the reply
			// has been read.
			this.webClient.cancel();
			return result;
		} else {
			this.webClient.cancel();
			return LoginClientResult.getErrorResult(
			        getLoginActionType(),
			        failedReasonType, 
			        failedTitle, 
			        failedMessage, 
			        null, 
			        null);
		}
	}

	@Override
	public int getLoginActionType() {
		return 3;
	}
	
}
