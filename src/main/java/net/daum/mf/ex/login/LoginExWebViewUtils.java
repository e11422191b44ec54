package net.daum.mf.ex.login;

import android.app.Activity;
import android.webkit.WebView;

/**
 * WebView 에서 Login 처리를 위한 Handler 유틸리티 메소드
 *
 * @deprecated {@link net.daum.mf.login.util.LoginUtil} 을 추천 드립니다.
 * 
 */
@Deprecated
public final class LoginExWebViewUtils {
	/**
	 * Only static delegates to LoginUtil, so there is nothing to instantiate.
	 */
	private LoginExWebViewUtils(){
		
	}
	/**
	 * 로그인 URL을 핸들링을 한다. WebViewClient의 shouldOverrideUrlLoading에서 호출해야 한다.
	 * 
	 * @param activity
	 *            Activity 객체
	 * 
	 * @param autoLoginListener
	 *            {@link AutoLoginListener}
	 * 
	 * @param loginExListener
	 *            {@link LoginExListener}
	 * 
	 * @param url
	 *            웹뷰서 호출한 URL
	 * 
	 * @param webView
	 *            WebView 객체
	 * 
	 * @return 로그인 URL이 아닐 경우 return false
	 */
	public static boolean handleLoginUrl(Activity activity, AutoLoginListener autoLoginListener, LoginExListener loginExListener, String url, WebView webView) {
		// The result is LoginUtil's, so this returns false exactly when LoginUtil does.
		return net.daum.mf.login.util.LoginUtil.handleLoginUrl(activity, autoLoginListener, loginExListener, url, webView);
	}
	
	/**
	 * URL에서 넘어온 parameter를 추출합니다.
	 * 
	 * @param url<br>
	 *            URL String과 parameter string이 넘어옵니다.
	 * 
	 * @return url에서 추출한 전체 parameter
	 */
	public static String getUrlParamFromQuery(String url) {
		return net.daum.mf.login.util.LoginUtil.getUrlParamFromQuery(url);
	}
}
