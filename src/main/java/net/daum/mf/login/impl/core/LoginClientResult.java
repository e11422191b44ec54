/*
 * Mutable result record for one login-related action. It carries the action code, user and account
 * ids, tokens, error code, title and message, redirect URL, dialog buttons, cookie headers, Kakao
 * link data, a notice and a validity term. Callers either build it through a constructor and fill
 * in the rest with setters, or build a failure through the static getErrorResult factories.
 * Nothing is validated, and lists are stored as the same references the caller passed in.
 */
package net.daum.mf.login.impl.core;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.notice.LoginNotice;
import net.daum.mf.login.util.CheckUtils;

import org.apache.http.Header;

public class LoginClientResult {
	
/**
 * 
 * login action에 따른 값 하나를 설정한다.
 * 
 * LOGIN_ACTION_LOGIN : login
 * LOGIN_ACTION_LOGOUT : logout
 */

	public static final int LOGIN_ACTION_LOGIN = 0;
	/**
	 * These codes are plain ints kept in mLoginAction, and nothing in this class checks that a
	 * stored value falls in the 0 to 12 range.
	 */
	public static final int LOGIN_ACTION_LOGOUT = 1;
	public static final int LOGIN_ACTION_GET_TOKEN = 2;
	public static final int LOGIN_ACTION_DELETE_TOKEN = 3;
	public static final int LOGIN_ACTION_GET_LINK_TOKEN = 4;
	public static final int LOGIN_ACTION_GET_TOKEN_FROM_COOKIE = 5;
	public static final int LOGIN_ACTION_LOGIN_WITH_LINK_TOKEN = 6;
	public static final int LOGIN_ACTION_KAKAO_AUTHTOKEN = 7;
	public static final int LOGIN_ACTION_KAKAO_WEBLOGIN = 8;
	public static final int LOGIN_ACTION_KAKAO_LOGINRESULT = 9;
	public static final int LOGIN_ACTION_KAKAO_ITGSSO = 10;
	public static final int LOGIN_ACTION_GET_KAUTH_TOKEN = 11;
	public static final int LOGIN_ACTION_KAPI_LOGOUT = 12;

	private int mLoginAction;
	private String mUserId;
	private String mLoginId;
	private String mAssociatedDaumId;
	private String mToken;
	private int mErrorCode;
	private String mErrorTitle;
	private String mErrorMessage;
	private String accessToken;
	private String refreshToken;

	private String mRedirectUrl;
	/**
	 * This stays null unless the six-argument getErrorResult sets it, so callers of getButtons
	 * must handle null.
	 */
	private List<LoginActorResult.Button> mButtons = null;
	private String mKakaoEmailId;
	private boolean isKakaoAccountLinked;
	private String kakaoWebLoginAPI;
	private LoginNotice loginNotice;
	/**
	 * Every new instance takes the library's default term from LoginSessionExtender, and
	 * setTermOfLoginValidity can override it later.
	 */
	private long termOfLoginValidity = LoginSessionExtender.getDefaultTermOfLoginValidity();
	
	private Constant.KAKAO_LOGIN_TYPE kakaoLoginType;

	// header : ArrayList<Header> means login session, set-cookie
	private List<Header> mLoginCookies;

	public LoginClientResult() {
	}

	/**
	 * Only the message is set here. mErrorCode stays 0 and mLoginAction stays 0, which equals
	 * LOGIN_ACTION_LOGIN.
	 */
	public LoginClientResult(String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public LoginClientResult(int loginAction, String userId, String loginId, String mToken,
                             int errorCode, String errorMessage) {
		// Delegates to the full constructor, leaving the associated Daum id and the error title
		// null.
		this(loginAction, userId, loginId, null, mToken, errorCode, null,
				errorMessage);
	}

	public LoginClientResult(int loginAction, String userId, String loginId,
			                 String assoicatedDaumId, String token,
                             int errorCode, String errorTitle, String errorMessage) {
		this.mLoginAction = loginAction;
		this.mUserId = userId;
		this.mLoginId = loginId;
		this.mAssociatedDaumId = assoicatedDaumId;
		this.mToken = token;
		this.mErrorCode = errorCode;
		this.mErrorTitle = errorTitle;
		this.mErrorMessage = errorMessage;
	}

	/**
	 * Fields not passed in here, such as the user id, login id and tokens, stay null in the
	 * returned failure.
	 */
	public static LoginClientResult getErrorResult(int loginAction,
			int errorCode, String errorTitle, String errorMessage,
			List<LoginActorResult.Button> buttons, String redirectUrl) {
		LoginClientResult result = new LoginClientResult();
		result.mLoginAction = loginAction;
		result.mErrorCode = errorCode;
		result.mErrorTitle = errorTitle;
		result.mErrorMessage = errorMessage;
		result.mButtons = buttons;
		result.mRedirectUrl = redirectUrl;
		return result;
	}

	public static LoginClientResult getErrorResult(int loginAction,
			int errorCode, String errorMessage, String redirectUrl) {
		// A short form of the factory above that passes a null error title and null buttons.
		return getErrorResult(loginAction, errorCode, null, errorMessage, null,
				redirectUrl);
	}

	public void setErrorCode(int errorCode) {
		this.mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return this.mErrorCode;
	}

	public void setErrorTitle(String errorTitle) {
		this.mErrorTitle = errorTitle;
	}

	public String getErrorTitle() {
		return this.mErrorTitle;
	}

	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return this.mErrorMessage;
	}

	public void setLoginAction(int loginAction) {
		this.mLoginAction = loginAction;
	}

	public int getLoginAction() {
		return this.mLoginAction;
	}

	public boolean isItgRelease() {
		// always true
		return true;
	}

	public void setItgRelease(boolean itgRelease) {
		// value is ignored
	}

	/**
	 * The list reference is kept as given, so later changes the caller makes to it show through
	 * getLoginCookies.
	 */
	public void setLoginCookies(List<Header> loginCookies) {
		this.mLoginCookies = loginCookies;
	}

	public List<Header> getLoginCookies() {
		return mLoginCookies;
	}

	public String getToken() {
		return mToken;
	}

	public void setToken(String token) {
		this.mToken = token;
	}

	public String getLoginId() {
		return mLoginId;
	}

	public String getAssociatedDaumId() {
		return mAssociatedDaumId;
	}

	public List<LoginActorResult.Button> getButtons() {
		return mButtons;
	}

	public void setLoginId(String loginId) {
		this.mLoginId = loginId;
	}

	public void setAssociatedDaumId(String associatedDaumId) {
		this.mAssociatedDaumId = associatedDaumId;
	}

	public String getRedirectUrl() {
		return mRedirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.mRedirectUrl = redirectUrl;
	}

	public String getKakaoEmailId() {
		return mKakaoEmailId;
	}

	public void setKakaoEmailId(String mKakaoEmailId) {
		this.mKakaoEmailId = mKakaoEmailId;
	}

	/**
	 * Returns "" when CheckUtils treats emailIdToCheck as empty, and emailIdToAttach otherwise.
	 * For example ("a", "b") gives "b", and (null, "b") gives "".
	 */
	public static String getStatusCheckedKakaoEmailId(String emailIdToCheck, String emailIdToAttach) {
		return CheckUtils.isEmpty(emailIdToCheck) ? "" : emailIdToAttach;
	}

	public boolean isKakaoAccountLinked() {
		return isKakaoAccountLinked;
	}

	public void setKakaoAccountLinked(boolean kakaoAccountLinked) {
		isKakaoAccountLinked = kakaoAccountLinked;
	}

	public void setKakaoWebLoginAPI(String kakaoWebApi) {
		this.kakaoWebLoginAPI = kakaoWebApi;
	}

	public String getKakaoWebLoginAPI() {
		return this.kakaoWebLoginAPI;
	}

	public void setLoginNotice(LoginNotice loginNotice) {
		this.loginNotice = loginNotice;
	}

	public LoginNotice getLoginNotice() {
		return loginNotice;
	}

	public long getTermOfLoginValidity() {
		return termOfLoginValidity;
	}

	public void setTermOfLoginValidity(long termOfLoginValidity) {
		this.termOfLoginValidity = termOfLoginValidity;
	}

	public void setUserId(String userId) {
		this.mUserId = userId;
	}

	public String getUserId() {
		return mUserId;
	}

	public void setKakaoLoginType(Constant.KAKAO_LOGIN_TYPE kakaoLoginType) {
		this.kakaoLoginType = kakaoLoginType;
	}

	public Constant.KAKAO_LOGIN_TYPE getKakaoLoginType() {
		return kakaoLoginType;
	}

	/**
	 * accessToken and refreshToken are separate from mToken, and only their setters fill them in.
	 */
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
