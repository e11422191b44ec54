package net.daum.mf.ex.login;

import android.content.Context;

import net.daum.mf.login.impl.LoginUiHelper;

/**
 * 로그인 라이브러리 사용을 위한 일반적인 Manager 클래스이다.
 * 
 * 애플리케이션당 하나씩 초기화를 담당하거나,<br>
 * LoginEx 객체 생성시, LoginUiHelper 생성시 인터페이스를 제공하는 <b>Singleton 클래스</b>이다.
 *
 * @deprecated {@link net.daum.mf.login.MobileLoginLibrary} 을 추천 드립니다.
 * 
 */
@Deprecated
public final class LoginExManager {
	/**
	 * Volatile is required for the double-checked locking in getInstance, so no thread sees a
	 * half-built instance.
	 */
	private static volatile LoginExManager sInstance = null;
	
	private LoginExManager() {
	}

	/**
	 * 인스턴스를 반환한다.
	 * 
	 * @return {@link LoginExManager} 인스턴스
	 */
	public static LoginExManager getInstance() {
		// The first check skips the lock once created; the second, under the lock, keeps two
		// racing threads from each creating one.
		if (sInstance == null) {
			synchronized (LoginExManager.class) {
				if (sInstance == null) {
					sInstance = new LoginExManager();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * 애플리케이션 시작시 한번만 호출되야 한다.<br>
	 * Application 의 onCreate 에서 호출해주는 것을 추천드린다.<br>
	 * 사용되야하는 Context 는 getApplicationContext() 를 통해 가지고오는 것을 추천드린다.
	 *
	 * <pre>
	 * 예제:
	 * public class MySampleAppApplication extends Application {
	 *     public void onCreate() {
	 *         super.onCreate();
	 *         LoginExManager.getInstance().initialize(getApplicationContext(), "my_app");
	 *     }
	 * }
	 * </pre>
	 * 
	 * @param context
	 *      {@link Context}
	 * 
	 * @param serviceName
	 *      서비스 명
	 * 
	 * @exception IllegalArgumentException
	 */
	public void initialize(Context context, String serviceName) throws IllegalArgumentException {
		// Only forwards to MobileLoginLibrary, so this class keeps no state of its own and both
		// entry points share one initialization.
		net.daum.mf.login.MobileLoginLibrary.getInstance().initialize(context, serviceName);
	}

	/**
	 * 애플리케이션 종료시, 호출되야 한다.<br>
	 * Application 의 onTerminate 에서 호출되는 것을 추천드린다.
	 * 
	 * <pre>
	 *  예제:
	 * public class MySampleAppApplication extends Application {
	 * 	public void onCreate() {
	 * 		super.onCreate();
	 * 		LoginExManager.getInstance().initialize(getApplicationContext(), "my_app");
	 * 	}
	 * 
	 * 	public void onTerminate() {
	 * 		super.onTerminate();
	 * 		LoginExManager.getInstance().uninitialize();
	 * 	}
	 * }
	 * </pre>
	 * 
	 */
	public void uninitialize() {
		net.daum.mf.login.MobileLoginLibrary.getInstance().uninitialize();
	}

	/**
	 * 로그인 상태를 반환한다.<br>
	 * 만약 로그인 상태가 아닐 경우 LoginStatus 에 있는 정보가 비어있다.
	 * LoginStatus 는 로그인에 사용된 계정, 프로필 정보를 가지고 있다.
	 * 
	 * @return 로그인 상태
	 */
	public LoginStatus getLoginStatus() {
		// Builds a fresh wrapper on every call, so a returned status is not updated by later
		// logins or logouts.
		return new LoginStatus(net.daum.mf.login.MobileLoginLibrary.getInstance().getLoginStatus());
	}
	
	/**
	 * 로그인 업무를 담당하는 객체를 반환한다.
	 * 
	 * @return {@link LoginEx}
	 */
	public LoginEx newLoginEx() {
		// Each call returns a new object; listeners set on one LoginEx are not seen by another.
		return new net.daum.mf.ex.login.impl.LoginExImpl();
	}
	
	/**
	 * 로그인 화면으로 이동해주는 객체를 반환한다.<br>
	 * 이는 WebView 에서 로그인이 필요시, 로그인하는 Activity 로 이동할때 쓰인다.<br>
	 * 
	 * @param listener
	 *            {@link LoginUiHelper.LoginUiHelperListener}
	 * 
	 * @return {@link LoginUiHelper}
	 * 
	 */
	public LoginUiHelper newLoginUiHelper(LoginUiHelper.LoginUiHelperListener listener) {
		return new LoginUiHelper(listener);
	}
}
