/*
 * Exchanges a login id and password for an auth token for a named service. doGetToken checks its
 * input and posts the credentials to an endpoint whose URL embeds the service name. It uses the
 * same sequence as the other actors: save http.keepAlive, disable it, retry once, then restore it.
 * LoginActorResult parses the reply, and its result code is classified by substring into a reason
 * type, message and title; several codes swap the server text for local strings. Success copies
 * the ids, token, redirect URL and account flags from the parsed reply. Failure keeps the server's
 * buttons and redirect URL. Both carry any Set-Cookie headers.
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

public class LoginActorGetToken extends LoginActor {
	
	private static final String TAG = "LoginActorGetToken";
		
	private static final String AUTH_URI = daumLoginDomain + "/accounts/createauthtoken.do?url=http://(*)%s";
	
	public LoginClientResult doGetToken(Context context, Map<String, String> params) {
		int failedReasonType = -1;
		String failedMessage = null;
		String failedTitle = null;
		int errorType = -1;
		
		failedMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		LoginActorResult resultModel = null;
		
		String id = params.get(LOGIN_PARAM_LOGIN_ID);
		String password = params.get(LOGIN_PARAM_PASSWORD);
		String serviceName = params.get(LOGIN_PARAM_SERVICE_NAME);
		// Sent exactly as given; the method does not check its value.
		String useSimpleLogin = params.get(LOGIN_PARAM_SIMPLE_LOGIN);
		
		// The id is checked before the password. An empty id returns reason 3 with the generic
		// failure message, and an empty password returns reason 3 with the password message.
		// Neither case touches the network.
		if(TextUtils.isEmpty(id)) {
			failedReasonType = 3;
			failedMessage = context.getString(R.string.login_error_failed_message);
			
			return LoginClientResult.getErrorResult(getLoginActionType(), failedReasonType, failedMessage, null);
		} else if(TextUtils.isEmpty(password)) {
			failedReasonType = 3;
			failedMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_pwd_message);
			
			return LoginClientResult.getErrorResult(getLoginActionType(), failedReasonType, failedMessage, null);
		}
		
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_LOGIN_ID, id));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_PASSWORD, password));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_SIMPLE_LOGIN, useSimpleLogin));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_PLATFORM, "android"));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_VERSION, MobileLoginLibrary.getInstance().getVersion()));
		
		// Keep-alive is switched off for the whole JVM during this request. The previous value is
		// restored once the request ends, or the property cleared when it was not set.
		String prevKeepAliveValue = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");
		
		// request login
		boolean error = false;
		// A new client is created for each call and stored in the inherited field, so cancel() can
		// stop this request.
		this.webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);

		this.webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, serviceName));
		
		try {
		    // The URL is formatted again on each attempt, but both attempts post to the same URL
		    // with the same parameters and the current login cookies.
		    if (!webClient.requestPost(String.format(AUTH_URI,serviceName) , requestParams, LoginCookieUtils.getLoginCookies())) {
                setKeepAliveIfNeeded(webClient, true);
		        if (!webClient.requestPost(String.format(AUTH_URI,serviceName) , requestParams, LoginCookieUtils.getLoginCookies())) {
		            error = true;
		            errorType = 5;
		            failedMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
		        }
		    }
		} catch (SSLException e) {
            error = true;
            errorType = 6;
            failedMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}
		// Restores the property before the early error return, on both the network-failure path
		// and the SSL path.
		restoreKeepAlive(prevKeepAliveValue);
		if (error) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorType, failedMessage, null);
		}
		
		String resultStr = webClient.getContentString(DEFAULT_ENCODING);
		
		resultModel = LoginActorResult.parseFromJsonString(resultStr);
		
		String resultCode = resultModel.getResult();

		// The first matching contains check wins. For example, "441 ..." is caught before the
		// title/message test, so the local already-integrated message is shown even when the
		// server sent its own text.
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
        } else if (resultCode.contains(LOGIN_STATUS_SERVER_NOT_FOUND)) {
            failedReasonType = 3;
            failedMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_id_message);
            failedTitle = null;
        } else if (resultCode.contains(LOGIN_STATUS_KAKAOACCOUNT_INTAGRATED)) {
		    failedReasonType = 19;
            failedMessage = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
            failedTitle = null;
        } else if (TextUtils.isEmpty(resultModel.getTitle()) || TextUtils.isEmpty(resultModel.getMessage())) {
			failedReasonType = 2;
			failedMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
			failedTitle = null;
		} else {
            failedTitle = resultModel.getTitle();
            failedMessage = resultModel.getMessage();

		    // Every code in the blocked family gives reason 4, with local strings replacing the
		    // server's title and message.
		    if (resultCode.contains(LOGIN_STATUS_CAPTCHA)
					|| resultCode.contains(LOGIN_STATUS_NEWLY_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_TEMPORARILY_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_ABUSING_IP_BLOCKED)
					|| resultCode.contains(LOGIN_STATUS_GLOBAL_BLACK_IP_BLOCKED)) {
			    // "420" gets the black-IP strings and renames the first server button. The other
			    // blocked codes get the plain blocked strings.
			    if (resultCode.contains(LOGIN_STATUS_ABUSING_IP_BLOCKED)) {
			    	failedMessage = CommonUtils.getResourceString(R.string.login_error_blackip_message);
			    	failedTitle = CommonUtils.getResourceString(R.string.login_error_blackip_title);
			    	resultModel.getButton().get(0).setTitle(CommonUtils.getResourceString(R.string.login_error_help_botton));
			    } else {
			    	failedMessage = CommonUtils.getResourceString(R.string.login_error_blocked_message);
			    	failedTitle = CommonUtils.getResourceString(R.string.login_error_blocked_title);
			    }
				failedReasonType = 4;
			} else if (resultCode.contains(LOGIN_STATUS_LOGIN_RESTRICT)) {
			    failedReasonType = 7;
			} else if (!resultCode.contains(LOGIN_STATUS_INTERNAL_SERVER_ERROR)
					&& resultCode.contains(LOGIN_STATUS_CORP_AUTH_REQUIRED)) {
	            // Invalid Corp. | Auth Required
                failedMessage = CommonUtils.getResourceString(R.string.login_error_invalid_corp_message);
                failedTitle = CommonUtils.getResourceString(R.string.login_error_invalid_corp_title);
                failedReasonType = 2;
			} else {
			    failedReasonType = 2;
			}
		}
		
		// Cookies are gathered before branching, so the success result and the error result can
		// both carry them.
		List<Header> cookieHeaders = new ArrayList<Header>();
        Header[] cookies = this.webClient.getHeaders(HTTP_HEADER_NAME_COOKIES);
        if (cookies != null && cookies.length > 0) {
            Collections.addAll(cookieHeaders, cookies);
        }

		if (failedReasonType == 0) {
			LoginClientResult result = new LoginClientResult();
			
			result.setLoginAction(getLoginActionType());

			if (!cookieHeaders.isEmpty()) {
			    result.setLoginCookies(cookieHeaders);
			}
			result.setLoginId(id);
			result.setAssociatedDaumId(resultModel.getDaumid());
			result.setUserId(resultModel.getUserid());
			result.setToken(resultModel.getAuthToken());
			result.setRedirectUrl(resultModel.getRedirectUrl());;
			result.setKakaoAccountLinked(resultModel.isKakaoAccountLinked());
			// The email id is stored only after passing through getStatusCheckedKakaoEmailId
			// together with the web-login API value from the same reply.
			result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(resultModel.getKakaoWebLoginAPI(), resultModel.getKakaoEmailId()));
			result.setKakaoWebLoginAPI(resultModel.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(resultModel.getTermOfLoginValidity());
			result.setItgRelease(resultModel.isItgRelease());

			this.webClient.cancel();
			return result;
		} else {
		    // The error result keeps the server's buttons (possibly renamed above) and redirect
		    // URL alongside the reason, title and message.
		    LoginClientResult result = LoginClientResult.getErrorResult(
		            getLoginActionType(),
		            failedReasonType, 
		            failedTitle, 
		            failedMessage, 
		            resultModel.getButton(),
		            resultModel.getRedirectUrl());
		    if (!cookieHeaders.isEmpty()) {
		        result.setLoginCookies(cookieHeaders);
		    }

		    this.webClient.cancel();
			return result;
		}
	}

	@Override
	public int getLoginActionType() {
		// A fixed action type, stamped on every result this actor returns.
		return 2;
	}
	
}
