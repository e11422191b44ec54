package net.daum.mf.ex.login.impl;

import android.app.Activity;

import net.daum.mf.ex.login.AutoLoginListener;
import net.daum.mf.ex.login.LoginEx;
import net.daum.mf.ex.login.LoginExListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginApi;

/**
 * Every start method creates a new LoginApi per call, and results are converted to the older
 * LoginStatus type before delivery.
 */
@Deprecated
public class LoginExImpl implements LoginEx{
	/**
	 * Callbacks read these fields when results arrive, so a later start call sends any pending
	 * earlier result to the newer listener.
	 */
	private AutoLoginListener mAutoLoginListener;
	private LoginExListener mLoginExListener;
	
	/**
	 * 로그인 액티비티를 시작한다.<br>
	 * 로그인 결과는 넘겨받은 LoginExListener 로 전달된다.<p>
	 * 
	 * @param activity
	 *            Activity 컨텍스트
	 * @param listener
	 *            {@link LoginExListener}
	 * @param daumId
	 *            로그인에 사용할 계정
	 */
	@Override
	public void startLoginActivity(Activity activity, LoginExListener listener, final String daumId) {
		// Store the listener before starting, since the callback may fire as soon as the activity
		// reports back.
		mLoginExListener = listener;
		
		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {

			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mLoginExListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}

			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mLoginExListener.onLoginFail(errorCode, errndesc);
			}
		});
		loginApi.startLoginActivity(activity, daumId);
	}

	/**
	 * 일반적인 다음 로그인 액티비티를 시작한다.<br>
	 * 로그인 결과는 넘겨받은 LoginExListener 로 전달된다.
	 * <p>
	 * 
	 * @param activity
	 *            Activity 컨텍스트
	 * @param listener
	 *            {@link LoginExListener}
	 * @param finishAfterLogin
	 *            로그인 후 액티비티를 종료하려면 true
	 */
	@Override
	public void startSimpleLoginActivity(Activity activity, LoginExListener listener, final boolean finishAfterLogin) {
		mLoginExListener = listener;
		
		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {

			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mLoginExListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}

			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mLoginExListener.onLoginFail(errorCode, errndesc);
			}
		});
		loginApi.startSimpleLoginActivity(activity, finishAfterLogin);
	}

	/**
	 * 로그아웃을 시작한다.<br>
	 * 로그아웃 시작, 성공, 실패는 넘겨받은 LoginExListener 로 전달된다.
	 * <p>
	 * 
	 * @param activity
	 *            Activity 컨텍스트
	 * @param listener
	 *            {@link LoginExListener}
	 */
	@Override
	public void startLogout(Activity activity, LoginExListener listener) {
		mLoginExListener = listener;
		
		// Logout results arrive through the login callbacks and are forwarded as logout start,
		// success and fail.
		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
			@Override
			public void onLogoutStart(LoginStatus loginStatus) {
				mLoginExListener.onLogoutStart(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mLoginExListener.onLogoutSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}

			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mLoginExListener.onLogoutFail(errorCode, errndesc);
			}
		});
		// The second argument is always true from this API.
		loginApi.startLogout(activity, true);
	}

	/**
	 * 자동 로그인을 수행한다.<br>
	 * 성공/실패 여부는 같이 넘어온 AutoLoginListener 로 전달된다.<br><p>
	 * 
	 * @param autoLoginListener
	 *            {@link AutoLoginListener}
	 */
	@Override
	public void startAutoLogin(final AutoLoginListener autoLoginListener) {
		mAutoLoginListener = autoLoginListener;
		
		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}
			
			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mAutoLoginListener.onAutoLoginFail(errorCode, errndesc);
			}
		});
		// Start is reported with the status read before the attempt, and before startAutoLogin so
		// it precedes success or fail.
		mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(net.daum.mf.login.MobileLoginLibrary.getInstance().getLoginStatus()));
		loginApi.startAutoLogin();

	}
	
	/**
	 * 특정 계정에 대해 자동로그인을 수행한다.<br>
	 * 성공/실패 여부는 같이 넘어온 AutoLoginListener 로 전달된다.<br><p>
	 * 
	 * @param autoLoginListener
	 *            {@link AutoLoginListener}
	 * @param id
	 *            자동 로그인하려는 계정
	 */
	@Override
	public void startAutoLogin(final AutoLoginListener autoLoginListener, String id) {
		mAutoLoginListener = autoLoginListener;
		
		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}
			
			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mAutoLoginListener.onAutoLoginFail(errorCode, errndesc);
			}
		});
		mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(net.daum.mf.login.MobileLoginLibrary.getInstance().getLoginStatus()));
		loginApi.startAutoLogin(id);
	}
	
	@Override
	public void startAutoLogin(AutoLoginListener autoLoginListener, String id, String pwd) {
		// Same order as the other overloads: store the listener, report start, then run the login
		// with these credentials.
		mAutoLoginListener = autoLoginListener;

		LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
			}

			@Override
			public void onLoginFail(int errorCode, String errndesc) {
				mAutoLoginListener.onAutoLoginFail(errorCode, errndesc);
			}
		});
		mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(net.daum.mf.login.MobileLoginLibrary.getInstance().getLoginStatus()));
		loginApi.startAutoLogin(id, pwd);
	}
	
	/**
	 * <b>Deprecated</b>
	 * 로그인 정보의 자동로그인 설정 정보를 업데이트한다.<br>
	 * @param isAutoLogin
	 *            자동로그인 설정, true/false
	 * @return 업데이트 성공, 실패 여부
	 */
	@Override
	public boolean changeAutoLoginMode(boolean isAutoLogin) {
		// Runs without a listener; the boolean comes back synchronously from LoginApi.
		LoginApi loginApi = new LoginApi();
		return loginApi.changeAutoLoginMode(isAutoLogin);
		
	}
}
