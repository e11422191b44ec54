/*
 * Base class for the login actors. It holds the shared constants: request parameter names, server
 * status codes that are matched as substrings of the reply's result string, JSON reply keys and
 * the charset. It also holds the per-request WebClient and the network timeouts. Subclass request
 * code stores its WebClient in webClient, so cancel() reaches the client stored last. Callers save
 * the JVM http.keepAlive property before a request and hand the saved value to restoreKeepAlive
 * afterwards. setKeepAliveIfNeeded toggles keep-alive on a single client, except on one device
 * model.
 */
package net.daum.mf.login.impl.actor;

import android.os.Build;
import android.text.TextUtils;

import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Constant;

public abstract class LoginActor {

	/**
	 * Name of the response header that subclasses read to gather cookies from a reply.
	 */
	protected static final String HTTP_HEADER_NAME_COOKIES = "Set-Cookie";

	// 로그인 시스템 서비스 도메인
	protected static final String daumLoginDomain = Constant.getLoginDomain();
	/**
	 * These domains are resolved once, when the class loads. Subclass AUTH_URI constants append
	 * their paths to daumLoginDomain during their own class initialisation, so the domain has to
	 * be settled before any actor class is first touched.
	 */
	protected static final String kAuthDomain = Constant.getKAuthDomain();
	protected static final String kApiDomain = Constant.getKApiDomain();

	public static final String LOGIN_PARAM_LOGIN_ID = "id";
	public static final String LOGIN_PARAM_PASSWORD = "pw";
	public static final String LOGIN_PARAM_SIMPLE_LOGIN = "simplelogin";
	public static final String LOGIN_PARAM_AUTH_TOKEN = "authtoken";
	public static final String LOGIN_PARAM_ACCESS_TOKEN = "access_token";
	public static final String LOGIN_PARAM_SERVICE_NAME = "service";
	public static final String LOGIN_PARAM_URL = "url";
	public static final String LOGIN_PARAM_PLATFORM = "platform";
    public static final String LOGIN_PARAM_VERSION = "version";
    public static final String LOGIN_PARAM_KAKAOWEB_COOKIE = "daumcookie";
    public static final String LOGIN_PARAM_KAKAOWEB_CONTINUE = "continue";

	/**
	 * Subclasses compare these codes with String.contains rather than equals. A result such as
	 * "406 captcha" therefore matches LOGIN_STATUS_CAPTCHA, while success needs the full text "200
	 * OK" to appear.
	 */
	public static final String LOGIN_STATUS_SUCCESS = "200 OK";
	public static final String LOGIN_STATUS_BAD_REQUEST = "400";
	public static final String LOGIN_STATUS_PWD_MISMATCH = "405";
    public static final String LOGIN_STATUS_SERVER_NOT_FOUND = "404";
	public static final String LOGIN_STATUS_CAPTCHA = "406";
	public static final String LOGIN_STATUS_NEWLY_BLOCKED = "407";
	public static final String LOGIN_STATUS_TEMPORARILY_BLOCKED = "408";
	public static final String LOGIN_STATUS_CORP_AUTH_REQUIRED = "409";
    public static final String LOGIN_STATUS_LOGIN_RESTRICT = "410";
    public static final String LOGIN_STATUS_DORMANCY = "411";
	public static final String LOGIN_STATUS_ABUSING_IP_BLOCKED = "420";
	public static final String LOGIN_STATUS_GLOBAL_BLACK_IP_BLOCKED = "422";
	public static final String LOGIN_STATUS_KAKAOACCOUNT_INTAGRATED = "441";
	public static final String LOGIN_STATUS_KAKAOACCOUNT_NEED_INTEGRATION = "442";
	public static final String LOGIN_STATUS_INTERNAL_SERVER_ERROR = "500";
    public static final String LOGIN_STATUS_NOT_LINKED_KAKAOACCOUNT = "440";

    public static final String LOGIN_STATUS_LOGGED_IN = "201 Logged In";
    public static final String LOGIN_STATUS_LOGGED_OUT = "202 Not Logged In";

	public static final String KAPI_HEADER_AUTHORIZATION = "Authorization";
	public static final String KAUTH_HEADER_KA = "KA";

	public static final String KAUTH_PARAM_CLIENT_ID = "client_id";
	public static final String KAUTH_PARAM_ANDROID_KEY_HASH = "android_key_hash";
	public static final String KAUTH_PARAM_GRANT_TYPE = "grant_type";
	public static final String KAUTH_PARAM_APPROVAL_TYPE = "approval_type";
	public static final String KAUTH_PARAM_GROUP_REFRESH_TOKEN = "group_refresh_token";
	public static final String KAUTH_PARAM_REFRESH_TOKEN = "refresh_token";

	public static String KEY_AUTH_TOKEN = "authToken";
	public static String KEY_USER_ID = "userid";
	public static String KEY_DAUM_ID = "daumid";
	public static String KEY_LOGIN_ID = "loginid";

	/**
	 * KEY_RESULT_CODE, KEY_TITLE and KEY_MESSAGE are the keys that LoginActorDeleteToken reads
	 * with optString from the JSON reply.
	 */
	public static String KEY_RESULT_CODE = "result";
	public static String KEY_TITLE = "title";
	public static String KEY_MESSAGE = "message";
	public static String KEY_BUTTON = "button";
	public static String KEY_REDIRECT_URL = "redirectUrl";
	
    public static String KEY_KAKAO_EMAIL_ID = "kakaoEmailId";
    public static String KEY_KAKAO_ACCOUNT_ID = "kakaoAccountId";
    public static String KEY_KAKAO_ACCOUNT_LINKED = "isKakaoAccountLinked";
    public static String KEY_KAKAO_WEB_LOGIN_API = "kakaoWebLoginAPI";
    
    public static String KEY_TERM_OF_LOGIN_VALIDITY = "termOfLoginValidity";
	public static String KEY_ITG_RELEASE = "itgRelease";
	
	/**
	 * Holds the same key, "result", as KEY_RESULT_CODE.
	 */
	public static String KEY_STATUS_CODE = "result";

	public static String KAUTH_KEY_TOKEN_TYPE = "token_type";
	public static String KAUTH_KEY_ACCESS_TOKEN = "access_token";
	public static String KAUTH_KEY_EXPIRES_IN = "expires_in";
	public static String KAUTH_KEY_REFRESH_TOKEN = "refresh_token";
	public static String KAUTH_KEY_REFRESH_TOKEN_EXPIRES_IN = "refresh_token_expires_in";
	public static String KAUTH_KEY_SCOPE = "scope";
	public static String KAUTH_KEY_ERROR = "error";
	public static String KAUTH_KEY_ERROR_DESCRIPTION = "error_description";

	/**
	 * Charset passed to WebClient.getContentString when the reply body is decoded.
	 */
	public static String DEFAULT_ENCODING = "utf-8";

	/**
	 * Null until a subclass starts a request. Each request replaces it with a new client, so
	 * earlier clients can no longer be reached through cancel().
	 */
	protected WebClient webClient = null;
	
    /**
     * Both timeouts stay 0 until setNetworkTimeout is called. Here they are only stored and read
     * back through the getters.
     */
    private int connectionTimeout;
    private int socketTimeout;
    
    public abstract int getLoginActionType();

    /**
     * Does nothing if no request has started yet, because webClient is still null.
     */
    public void cancel() {
    	if(webClient != null) {
    		webClient.cancel();
    	}
    }
    
    public void setNetworkTimeout(int connectionTimeout, int socketTimeout) {
    	this.connectionTimeout = connectionTimeout;
    	this.socketTimeout = socketTimeout;
	}
    
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    /**
     * Puts the JVM-wide http.keepAlive back to the value a request found, or clears it when the
     * request found it unset.
     */
    static void restoreKeepAlive(String previousValue) {
        // TextUtils.isEmpty treats null and "" the same way. A previous value of "" is therefore
        // cleared rather than set back to an empty string.
        if (!TextUtils.isEmpty(previousValue)) {
            System.setProperty("http.keepAlive", previousValue);
        } else {
            System.clearProperty("http.keepAlive");
        }
    }
    
    /**
     * Changes only the client's own setting; the JVM-wide property is handled separately by
     * callers. For example, on the excluded model a call with keep=true leaves the client as it
     * was.
     */
    public void setKeepAliveIfNeeded(WebClient webClient, boolean keep) {
    	// IM-A830S 모델에서는 keep-alive 설정을 건너뜀
    	if (!Build.MODEL.equalsIgnoreCase("IM-A830S")) {
            webClient.setKeepAlive(keep);
        }
    }

}
