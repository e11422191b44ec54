/*
 * Turns the login cookies the app already holds into an auth token for a named service. doGetToken
 * splits the cookie string into name/value pairs. It sends each pair as a form parameter and
 * passes the whole string as the request cookie, using the same save, disable, retry and restore
 * keep-alive sequence as the other actors. LoginActorResult parses the reply. Only a result
 * containing the success status counts as success; any other code becomes reason 2 with the
 * generic message. On success the login cookies returned are the locally parsed pairs wrapped in
 * SimpleHeader, not the response's Set-Cookie headers.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorGetTokenFromCookie extends LoginActor {

	/**
	 * %s is filled with the service name, as in the password-based token request.
	 */
	private static final String AUTH_URI = daumLoginDomain + "/accounts/cookieauthtoken.do?url=http://(*)%s";
	
	/**
	 * Only the service name is read from params. The account is identified solely by the stored
	 * cookies.
	 */
	public LoginClientResult doGetToken(Context context, Map<String, String> params) {
		int failedReasonType = -1;
		String failedMessage = null;
		int errorType = -1;
		
		LoginActorResult resultModel = null;
				
		failedMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		String serviceName = params.get(LOGIN_PARAM_SERVICE_NAME);
		
		List<Header> headers = new ArrayList<Header>();
		// The same string is sent unchanged as the request cookie on both attempts.
		String cookies = LoginCookieUtils.getLoginCookies();
		// Splitting on ';' turns "a=b; c=d=e; f" into "a=b", " c=d=e" and " f".
		String[] cookiesSplit = Pattern.compile("[;]").split(cookies);
		
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		
		for (String cookie : cookiesSplit) {
			// The limit of 2 keeps any later '=' in the value. For example, " c=d=e" becomes " c"
			// and "d=e", which are then trimmed to "c" and "d=e".
			String[] cookieSlpit = Pattern.compile("[=]").split(cookie, 2);
			
			// A piece with no '=' is dropped. So is one with nothing after '=', since "a=" splits
			// to "a" and an empty value.
			if (cookieSlpit.length > 1 && !cookieSlpit[1].isEmpty()) {
			    // Each kept pair goes both into the form parameters and, as a SimpleHeader, into
			    // the list that is returned on success.
			    requestParams.add(new BasicNameValuePair(cookieSlpit[0].trim(), cookieSlpit[1].trim()));
			    headers.add(new SimpleHeader(cookieSlpit[0].trim(), cookieSlpit[1].trim()));
			}
		}
		
		// Platform and version are appended after all the cookie pairs.
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_PLATFORM, "android"));
		requestParams.add(new BasicNameValuePair(LOGIN_PARAM_VERSION, MobileLoginLibrary.getInstance().getVersion()));
		
		// Keep-alive is switched off for the whole JVM during this request. The previous value is
		// restored once the request ends, or the property cleared when it was not set.
		String prevKeepAliveValue = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");
		
		// request login
		boolean error = false;
		this.webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		this.webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, serviceName));
		
		try {
		    if (!webClient.requestPost(String.format(AUTH_URI,serviceName) , requestParams, cookies)) {
                setKeepAliveIfNeeded(webClient, true);
		        if (!webClient.requestPost(String.format(AUTH_URI,serviceName) , requestParams, cookies)) {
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
		
		// The classification has only two outcomes. No title is ever set, and on failure the
		// message stays the generic one set at the start.
		if (resultCode.contains(LOGIN_STATUS_SUCCESS)) {
			failedReasonType = 0;
			failedMessage = null;
		} else {
			failedReasonType = 2;
		}

		
		if (failedReasonType == 0) {
		    LoginClientResult result = new LoginClientResult();
		    result.setLoginAction(getLoginActionType());

		    // The parsed local pairs are attached only when at least one pair survived the split.
		    if (!headers.isEmpty()) {
		        result.setLoginCookies(headers);
		    }
		    
		    result.setUserId(resultModel.getUserid());
		    // No id is passed in, so the login id comes from the server reply.
		    result.setLoginId(resultModel.getLoginid());
		    result.setAssociatedDaumId(resultModel.getDaumid());
			result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(resultModel.getKakaoWebLoginAPI(), resultModel.getKakaoEmailId()));
		    result.setToken(resultModel.getAuthToken());
		    result.setKakaoAccountLinked(resultModel.isKakaoAccountLinked());
		    result.setKakaoWebLoginAPI(resultModel.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(resultModel.getTermOfLoginValidity());
			result.setItgRelease(resultModel.isItgRelease());
		    
		    this.webClient.cancel();
		    return result;
		} else {
		    this.webClient.cancel();
		    return LoginClientResult.getErrorResult(
		            getLoginActionType(),
		            failedReasonType, 
		            null, 
		            failedMessage,
		            null,
		            null);
		}
	}

	@Override
	public int getLoginActionType() {
		// A fixed action type, stamped on every result this actor returns.
		return 5;
	}
	
	/**
	 * A minimal Header built from one name/value pair. getElements returns an empty array, so code
	 * that parses header elements finds none.
	 */
	private static class SimpleHeader implements Header {
		
		private String name;
		private String value;
		
		public SimpleHeader(String name, String value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		@Override
		public HeaderElement[] getElements() throws ParseException {
			return new HeaderElement[0];
		}
		
	}
	
}
