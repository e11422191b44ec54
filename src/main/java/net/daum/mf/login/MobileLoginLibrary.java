package net.daum.mf.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountLinkApi;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApi;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.notice.LoginNotice;
import net.daum.mf.login.impl.notice.LoginNoticeResourceManager;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

public final class MobileLoginLibrary {
	private static final String LOG_TAG = MobileLoginLibrary.class.getSimpleName();

    /**
     * Declared volatile so the double-checked lock in getInstance never hands another thread a
     * reference to a half-constructed instance.
     */
    private volatile static MobileLoginLibrary sInstance;
    private Context context;
    
    private LoginPhase phase;
    @Deprecated
    private final int REQUEST_MIGRATION = 9993;
    /**
     * Set at the start of initialize and cleared by uninitialize; isActivated reads it, and the
     * start methods below do not check it.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Starts true, so isKakaoAccountLinkable reports linkable until initialize has run the
     * installed-package check.
     */
    private AtomicBoolean isKakaoAccountLinkable = new AtomicBoolean(true);

    private LoginNotice loginNotice;
    
    private AtomicBoolean isWebViewTimer = new AtomicBoolean(false);

    /**
     * 이 클래스가 동기화된 환경에서 반드시 단일 객체로 사용되도록 객체를 생성한다.
     */
    private MobileLoginLibrary() {
    }

    /**
     * 이 클래스의 객체를 받환한다.
     * @return 이 클래스의 단일 객체
     */
    public static MobileLoginLibrary getInstance() {
    	// The first check skips the lock once the instance exists. The second check, inside the
    	// lock, stops two threads that both saw null from each creating an instance.
    	if (sInstance == null) {
	    	synchronized (MobileLoginLibrary.class) {
	    		if (sInstance == null) {
	    			sInstance = new MobileLoginLibrary();
	    		}
	    	}
    	}
        return sInstance;
    }
    
    /**
     * 릴리즈단계를 지정하고 라이브러리를 초기화한다.
     * 기타 메서드를 사용하려면 반드시 이 메서드를 먼저 호출해야 한다. 
     * @param context 초기화에 사용할 context
     * @param clientId 합병서버에 등록된 API ID
     * @param phase 릴리즈단계
     */
    public void initialize(Context context, String clientId, LoginPhase phase) {
    	// The phase is stored before the two-argument overload runs, so its null check keeps this
    	// value instead of falling back to PRODUCTION.
    	this.phase = phase;
    	initialize(context, clientId);
    }

    /**
     * 라이브러리를 초기화한다.
     * 이미 초기화된 경우에는 아무 작업도 하지 않는다.
     * 기타 메서드를 사용하려면 반드시 이 메서드를 먼저 호출해야 한다. 
     * @param context 초기화에 사용할 context
     * @param clientId 합병서버에 등록된 API ID
     */
    public void initialize(Context context, String clientId) {
    	// initialize() 호출 시 LoginPhase를 명시하지 않으면 기본적으로 Phase.PRODUCTION 이다.
    	if (phase == null) {
    		// uninitialize does not reset phase, so a later call to this overload keeps the phase
    		// that was set before.
    		phase = LoginPhase.PRODUCTION;
    	}
    	
    	// 중복 초기화 확인
    	if (initialized.getAndSet(true)) {
    		// getAndSet marks the library initialized before any work is done. A repeated or
    		// concurrent call returns at once and does nothing more.
    		return;
    	}
    	
    	// 필수 값 확인
    	if (context == null || TextUtils.isEmpty(clientId)) {
    		// The flag is cleared again before throwing, so a later call with valid arguments can
    		// still initialize the library.
    		initialized.set(false);
    		throw new IllegalArgumentException("Null or empty parameter is not allowed.");
    	}

        // 필수 퍼미션 체크
        PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET);

    	// 나중에 접근이 가능하도록 application context를 기억해 둔다.
    	this.context = context.getApplicationContext();
    	
    	// 초기화한다.
    	LoginAccountManager.getInstance().initialize(this.context);
        // The managers receive the application context stored just above, not the caller's
        // context, so they do not keep an Activity alive.
        LoginClientManager.getInstance().initialize(this.context, clientId);
        TaskManager.getInstance().initialize(this.context);
        
		// 쿠키스토어의 context를 등록한다.
		DaumCookieStore.setApplicationContext(this.context);
        
        // 만료된 쿠키 삭제
		CookieManager.getInstance().removeExpiredCookie();
		// 세션 쿠키 삭제
		CookieManager.getInstance().removeSessionCookie();

    	// 카카오톡 설치 하고 최신 다음 계정 연동 가능한 버전인지 체크
    	isKakaoAccountLinkable.set(isLinkableKakaoTalk(this.context));
    	
		// This runs last, after the cookie cleanup and the KakaoTalk check.
		LoginNoticeResourceManager.getInstance().initialize(this.context);
    }
    
	/**
	 * 다음 라이브러리의 Phase를 반환한다.
	 * @return 다음 라이브러리의 Phase
	 */
	public LoginPhase getLoginPhase() {
		return phase;
	}    

	/**
	 * 설치된 카카오톡이 다음 계정 연동 가능 버전인지 확인한다. 
	 * 카카오톡이 설치되어 있지 않거나 확인 중 오류가 나면 연동가능으로 간주한다.
	 * @param context 패키지 목록을 조회할 context
	 * @return true: 연동가능, false: 연동불가
	 */
	private boolean isLinkableKakaoTalk(Context context) {
		// The default is true, so KakaoTalk counts as linkable when it is not installed, when it
		// is not in the returned list, or when any step throws.
		boolean isLinkable = true;
    	List<PackageInfo> packages;
		try {
			// Flag 0 asks only for basic package info, which is enough to read packageName and
			// versionName.
			packages = context.getPackageManager().getInstalledPackages(0);
	    	for(PackageInfo pack : packages) {
	    		final String packageName = pack.packageName;
	    		if (packageName.equals("com.kakao.talk")) {
	        		String versionName = pack.versionName;
	        		// If versionName is null or has a part that is not a number, compareVersion
	        		// throws. The catch below then leaves isLinkable at its default of true.
	        		isLinkable = isLinkableKakaoTalkVersion(versionName);
	        		break;
	    		}
	    	}
		} catch (Exception e) {
			// All exceptions are only logged, so initialize never fails because of this check.
			Logging.error((String)null, e);
		}
    	return isLinkable;
	}
	
	private boolean isLinkableKakaoTalkVersion(String currentTalkVersion) {
		// The check is strict: only versions above 5.2.2 are linkable. "5.2.2" itself compares
		// equal and returns false.
		final String linkableTalkVersion = "5.2.2";
		int compareResult = compareVersion(currentTalkVersion, linkableTalkVersion);
		return compareResult > 0;
	}
	
	/**
	 * Returns 1, 0 or -1. Parts split on '.' are compared as integers from left to right, and the
	 * first difference decides. For example, "5.10.0" vs "5.2.2" gives 1 because 10 > 2, while a
	 * string comparison would put it lower.
	 */
	private int compareVersion(String source, String target) {
	      String regex = "\\.";
	      String[] _source = source.split(regex);
	      String[] _target = target.split(regex);
	      int rst = 0;
	      int src, tar;
	      // Only the common prefix is compared here. Extra trailing parts are handled after the
	      // loop.
	      int clen = (_source.length < _target.length) ? _source.length : _target.length;
	      for (int i = 0; i < clen; i++) {
	         // Integer.parseInt throws NumberFormatException on a part like "2-beta" or on an
	         // empty part such as the middle of "5..2". The caller catches it.
	         src = Integer.parseInt(_source[i]);
	         tar = Integer.parseInt(_target[i]);
	         if (src > tar) {
	            rst = 1;
	            break;
	         } else if (src < tar) {
	            rst = -1;
	            break;
	         }
	      }
	      if (rst == 0) {
	         if (_source.length > _target.length) {
	            rst = 1;
	         } else if (_source.length < _target.length) {
	            rst = -1;
	         }
	      }
	      return rst;
	}
	
	public boolean isKakaoAccountLinkable() {
		return isKakaoAccountLinkable.get();
	}
	
    /**
     * 초기화에 사용된 context를 반환한다.
     * @return 초기화에 사용된 context 
     */
    public Context getContext() {
		return context;
	}

    /**
     * 사용을 중단한다.
     */
    public void uninitialize() {
    	// Tear-down runs in the reverse order of initialize (tasks, client, account), and the flag
    	// is cleared only after the managers stop.
    	TaskManager.getInstance().uninitialize();
    	LoginClientManager.getInstance().uninitialize();
        LoginAccountManager.getInstance().uninitialize();
        // Clearing the flag lets the next initialize call run in full.
        initialized.set(false);
        if (this.context != null) {
        	this.context = null;
        }
    }
    
    /**
     * 라이브러리가 초기화되었는지 여부를 반환한다.
     * @return MobileLoginLibrary 사용 가능 상태 여부
     */
    public boolean isActivated() {
    	return initialized.get();
    }

    /**
     * 로그인을 하기 위한 로그인 결과 화면의 헬퍼 객체를 생성한다.
     * @param listener 로그인 결과 화면이 종료될 때 결과를 받기 위한 리스너
     * @return 생성된 화면의 헬퍼 객체
     */
    public LoginUiHelper newLoginUiHelper(LoginUiHelper.LoginUiHelperListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("Null or empty parameter is not allowed.");
		}
    	return new LoginUiHelper(listener);
    }

    /**
     * 쿠키를 이용한 로그인 여부를 반환한다.
     * @return true: 쿠키에 의한 로그인 완료, false: 쿠키에 의한 로그인이 없음
     */
    public boolean isCookieLogIn() {
    	// This reflects the login cookie, not the stored account, so a saved account with no
    	// cookie reports false here.
    	return this.getLoginStatus().isLoggedIn();
    }

    /**
     * 자동로그인 사용 여부를 반환한다.
     * @return true: 자동로그인 설정됨, false: 자동로그인 설정되어 있지 않음
     */
    public boolean isAutoLogin() {
    	return this.getLoginStatus().isAutoLogin();
    }

    /**
     * 로그인 정보를 가지고 있는지 반환한다. <br>
     * 정상 로그인 상태이거나 자동로그인이 걸려 있는지 확인한다.
     * @return true: 로그인 정보를 가지고 있는 상태, false: 로그인 정보를 가지고 있지 않음
     */
    public boolean hasLoginInfo() {
    	LoginStatus loginStatus = this.getLoginStatus();
        // True if either the cookie shows a login or the last account has auto-login on. The
        // second case can hold while the user is logged out.
        return loginStatus.isLoggedIn() || loginStatus.isAutoLogin();
    }
	
    /**
     * 로그인 아이디를 반환한다.
     * @return 로그인 아이디
     */
    public String getLoginId() {
    	return this.getLoginStatus().getLoginId();
    }
    
    /**
     * 간편로그인 회원정보 등록을 위해 Activity를 호출한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * 자동로그인을 사용하도록 요청한다.<br>
     * @param activity 로그인을 시작하는 화면의 액티비티
     * @param listener 로그인 결과를 받기 위한 리스너
     */
    public void startSimpleLoginActivity(Activity activity, LoginListener listener) {
    	// 디폴트로 자동로그인을 활성화한다.
    	this.startSimpleLoginActivity(activity, listener, true);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Activity를 호출한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * @param activity 로그인을 시작하는 화면의 액티비티
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param autoLogin AutoLogin을 사용할 지 여부
     */
    public void startSimpleLoginActivity(Activity activity, LoginListener listener, boolean autoLogin) {
		LoginApi api = new LoginApi(listener);
    	api.startSimpleLoginActivity(activity, autoLogin);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Activity를 호출한다.<br>
     * 자동로그인을 사용하도록 요청한다.<br>
     * @param activity 로그인 요청을 하는 Activity
     */
    public void startSimpleLoginActivity(Activity activity) {
    	// 디폴트로 자동로그인을 활성화한다.
    	this.startSimpleLoginActivity(activity, true);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Activity를 호출한다.<br>
     * @param activity 로그인 요청을 하는 Activity
     * @param autoLogin AutoLogin을 사용할 지 여부
     */
    public void startSimpleLoginActivity(Activity activity, boolean autoLogin) {
		LoginApi api = new LoginApi();
		api.startSimpleLoginActivity(activity, autoLogin);
    }
    
    /**
     * 간편로그인 회원정보 등록을 위해 Fragment에서 호출한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * 자동로그인을 사용하도록 요청한다.<br>
     * @param fragment 로그인을 요청하는 화면의 프레그먼트
     * @param listener 로그인 결과를 받기 위한 리스너
     */
    public void startSimpleLoginActivity(Fragment fragment, LoginListener listener) {
    	// 디폴트로 자동로그인을 활성화한다.
    	this.startSimpleLoginActivity(fragment, listener, true);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Fragment에서 호출한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * @param fragment 로그인을 요청하는 화면의 프레그먼트
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param autoLogin AutoLogin을 사용할 지 여부
     */
    public void startSimpleLoginActivity(Fragment fragment, LoginListener listener, boolean autoLogin) {
		LoginApi api = new LoginApi(listener);
    	api.startSimpleLoginActivity(fragment, autoLogin);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Fragment에서 호출한다.<br>
     * 자동로그인을 사용하도록 요청한다.<br>
     * @param fragment 로그인을 요청하는 화면의 프레그먼트
     */
    public void startSimpleLoginActivity(Fragment fragment) {
    	// 디폴트로 자동로그인을 활성화한다.
    	this.startSimpleLoginActivity(fragment, true);
    }

    /**
     * 간편로그인 회원정보 등록을 위해 Fragment에서 호출한다.<br>
     * @param fragment 로그인을 요청하는 화면의 프레그먼트
     * @param autoLogin AutoLogin을 사용할 지 여부
     */
    public void startSimpleLoginActivity(Fragment fragment, boolean autoLogin) {
		LoginApi api = new LoginApi();
		api.startSimpleLoginActivity(fragment, autoLogin);
    }

	/**
     * 로그인 화면을 띄운다. 결과는 LoginListener를 통해서 받는다.<br>
     * @param activity 로그인 결과를 받을 액티비티
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param routePath 경로 정보
     */
    public void startLoginActivity(Activity activity, LoginListener listener, String routePath) {
    	LoginApi api = new LoginApi(listener);
    	api.startLoginActivity(activity, routePath);
    }
    
    /**
     * 다음 계정 로그인 화면을 띄운다. 결과는 LoginListener를 통해서 받는다.<br>
     * @param activity 로그인 결과를 받을 액티비티
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param routePath 경로 정보
     */
    public void startDaumLoginActivity(Activity activity, LoginListener listener, String routePath) {
    	LoginApi api = new LoginApi(listener);
    	api.startDaumLoginActivity(activity, routePath);
    }

    /**
     * 로그인 화면을 띄운다.<br>
     * @param activity 로그인 결과를 받을 액티비티
     * @param routePath 경로 정보
     */
    public void startLoginActivity(Activity activity, String routePath) {
		LoginApi api = new LoginApi();
		api.startLoginActivity(activity, routePath);
    }
    
    /**
     * 로그인 화면을 띄운다. 결과는 LoginListener를 통해서 받는다.<br>
     * @param fragment 로그인 결과를 받을 프레그먼트
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param routePath 경로 정보
     */
    public void startLoginActivity(Fragment fragment, LoginListener listener, String routePath) {
    	LoginApi api = new LoginApi(listener);
    	api.startLoginActivity(fragment, routePath);
    }
    
    /**
     * 로그인 화면을 띄운다.<br>
     * @param fragment 로그인 결과를 받을 프레그먼트
     * @param routePath 경로 정보
     */
    public void startLoginActivity(Fragment fragment, String routePath) {
		LoginApi api = new LoginApi();
		api.startLoginActivity(fragment, routePath);
    }
    
    /**
     * 자동 로그인을 시작한다. <br>
     * 결과는 등록된 LoginListener를 통해서 받는다. <br>
     */
    public void startAutoLogin() {
		// No listener is passed, so the result reaches only the listeners added through
		// addLoginListener.
		LoginApi api = new LoginApi();
		api.startAutoLogin();
    }
    
    /**
     * 자동 로그인을 시작한다. <br>
     * 결과는 AutoLoginListener를 통해서 받는다. <br>
     * @param listener 로그인 결과를 받기 위한 리스너
     */
    @Deprecated
    public void startAutoLogin(AutoLoginListener listener) {
    	// 로그인 시작 통보
    	listener.onAutoLoginStart(this.getLoginStatus());
    	//로그인 요청
    	this.startAutoLogin(new SimpleLoginListener() {

			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				listener.onAutoLoginSuccess(loginStatus);
			}
			
			@Override
			public void onLoginFail(int resultCode, String msg) {
                listener.onAutoLoginFail(resultCode, msg);
			}
		});
    }


    /**
     * 자동 로그인을 시작한다. <br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * @param listener 로그인 결과를 받기 위한 리스너
     */
    public void startAutoLogin(LoginListener listener) {
		LoginApi api = new LoginApi(listener);
		api.startAutoLogin();
    }
    
    /**
     * 자동 로그인을 시작한다. <br>
     * 결과는 AutoLoginListener를 통해서 받는다. <br>
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param userId 로그인 아이디
     */
    @Deprecated
    public void startAutoLogin(AutoLoginListener listener, String userId) {
    	// 로그인 시작 통보
    	listener.onAutoLoginStart(this.getLoginStatus());
    	//로그인 요청
    	this.startAutoLogin(new SimpleLoginListener() {

			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				listener.onAutoLoginSuccess(loginStatus);
			}
			
			@Override
			public void onLoginFail(int resultCode, String msg) {
                listener.onAutoLoginFail(resultCode, msg);
			}
		}, userId);
    }
    
    /**
     * 다음 계정을 이용한 로그인을 시작한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param userId 로그인 아이디
     */
    public void startAutoLogin(LoginListener listener, String userId) {
		LoginApi api = new LoginApi(listener);
    	api.startAutoLogin(userId);
    }
    
    /**
     * 다음 계정을 이용한 로그인을 시작한다.<br>
     * @param userId 로그인 아이디
     */
    public void startAutoLogin(String userId) {
		LoginApi api = new LoginApi();
		api.startAutoLogin(userId);
    }
    
    /**
     * 자동 로그인을 시작한다.
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param authType 인증방법
     * @param authName 로그인 ID
     */
    @Deprecated
    public void startAutoLogin(AutoLoginListener listener, String authType, String authName) {
    	// 로그인 시작 통보
    	listener.onAutoLoginStart(this.getLoginStatus());
    	//로그인 요청
    	this.startAutoLogin(new SimpleLoginListener() {

			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				listener.onAutoLoginSuccess(loginStatus);
			}
			
			@Override
			public void onLoginFail(int resultCode, String msg) {
	            listener.onAutoLoginFail(resultCode, msg);
			}
		}, authType, authName);
    }
    
    /**
     * 다음 계정을 이용한 로그인을 시작한다.<br>
     * 결과는 LoginListener를 통해서 받는다. <br>
     * @param listener 로그인 결과를 받기 위한 리스너
     * @param authType 인증방법
     * @param authName 로그인 ID
     */
    public void startAutoLogin(LoginListener listener, String authType, String authName) {
		LoginApi api = new LoginApi(listener);
    	api.startAutoLogin(authType, authName);
    }
    
    /**
     * 다음 계정을 이용한 로그인을 시작한다.<br>
     * @param authType 인증방법
     * @param authName 로그인 ID
     */
    public void startAutoLogin(String authType, String authName) {
		LoginApi api = new LoginApi();
		api.startAutoLogin(authType, authName);
    }
    
    /**
     * 저장된 자동로그인 정보를 사용/사용안함으로 설정한다. <br>
     * @param isAutoLogin 자동로그인 사용 설정 여부(true:사용,false:사용안함) 
     * @return 성공 여부
     */
   	public boolean changeAutoLoginMode(boolean isAutoLogin) {
		LoginApi api = new LoginApi();
		return api.changeAutoLoginMode(isAutoLogin);
	}
	
	/**
	 * 간편 계정이 있는지 확인한다.<br>
	 * @param uid 사용자 계정 아이디
	 * @return 계정이 있는 경우 true, 계정이 없는 경우 false
	 */
	public boolean hasSimpleLoginAccount(String uid) {
		// A null result from the account manager means no simple-login account is stored for this
		// uid.
		return LoginAccountManager.getInstance().getSimpleAccount(uid) == null ? false : true;
	}

    /**
     * 로그아웃한다. 진행바를 표시한다.
     * @param activity 로그아웃을 요청하는 액티비티
     * @param listener 로그아웃 결과를 받기 위한 리스너
     */
	public void startLogout(Activity activity, LoginListener listener) {
		// This overload always shows the progress bar.
		this.startLogout(activity, listener, true);
    }
	
	/**
	 * 로그아웃한다. 진행바를 표시한다.
	 * @param activity 로그아웃을 요청하는 액티비티
	 */
	public void startLogout(Activity activity) {
		this.startLogout(activity, true);
	}
	
	/**
     * 로그아웃한다.<br>
     * @param activity 로그아웃을 요청하는 액티비티
     * @param listener 로그아웃 결과를 받기 위한 리스너
     * @param showProgressBar 진행바 표시 여부
	 */
	public void startLogout(Activity activity, LoginListener listener, boolean showProgressBar) {
		LoginApi api = new LoginApi(listener);
		api.startLogout(activity, showProgressBar);
    }
	
	/**
	 * 로그아웃 처리한다.
	 * @param activity 로그아웃을 요청하는 액티비티
	 * @param showProgressBar 진행바 표시 여부
	 */
	public void startLogout(Activity activity, boolean showProgressBar) {
		LoginApi api = new LoginApi();
		api.startLogout(activity, showProgressBar);
	}

	/**
	 * 서버사이드 로그인 데이터를 삭제한다.
	 */
	public void startLogoutForBackend() {
		LoginApi api = new LoginApi();
		api.startLogoutForBackend();
	}
	
    /**
     * 로그인에 의해 획득한 쿠키 리스트를 반환한다.<br>
     * @return 쿠키 리스트
     */
	public ArrayList<String> getCookieList() {
		// 로그인 쿠키 전체를 가져온다.
		String cookie = LoginCookieUtils.getLoginCookies();

		// 쿠키의 파싱이 필요하다.
		ArrayList<String> cookieList = new ArrayList<String>(Arrays.asList(cookie.split(";")));
		
	    // Entries keep any space that followed ';' in the cookie string, so callers that compare
	    // names must trim them.
	    return cookieList;
	}

	public String getCookieString() {
		// 로그인 쿠키 전체를 가져온다.
		return LoginCookieUtils.getLoginCookies();
	}

    /**
     * 로그인 정보를 반환한다.
     * @return 로그인 정보
     */
    public LoginStatus getLoginStatus() {
		// The account comes from the account store, while the logged-in flag comes from the
		// current cookies. The two can disagree.
		LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
    	
		if (lastLoginAccount != null ) {
			LoginStatus loginStatus = new LoginStatus(lastLoginAccount);
			// This overwrites whatever logged-in state the account held, so cookie state always
			// wins.
			loginStatus.setLoggedIn(LoginCookieUtils.isLoggedIn());
			return loginStatus;
		} else {
			// With no last account, an empty status is returned instead of null, so the callers
			// above can chain calls without a null check.
			return LoginStatus.getEmptyLoginStatus();
		}
    }
    
    /**
     * 최신 로그인 계정 정보를 반환한다.
     * @return 최신 로그인 계정 정보
     */
	public LoginAccount getLastLoginAccount() {
		return LoginAccountManager.getInstance().getLastLoginAccount();
	}

	/**
	 * 로그인 계정 정보를 쉽게 확인할 수 있도록 toString()을 반환한다.
	 * @return 로그인 계정 정보
	 */
	public String getLoginAccountInfo() {
		LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
		if (lastLoginAccount == null) {
			return "";
		}
		// Reaches the token through getTokenFromAccount, so a GetAuthTokenException shows up as an
		// empty token here rather than being thrown.
		CharSequence tokenFromAccount = getTokenFromAccount(lastLoginAccount);
		return lastLoginAccount.toString() + ",token=" + tokenFromAccount;
	}

	/**
	 * LoginAccount 정보를 업데이트한다.
	 * @param loginAccount LoginAccount 정보
	 * @param isLastAccount 최신 로그인 계정 여부
	 */
	public void updateAccount(LoginAccount loginAccount, boolean isLastAccount) {
		LoginAccountManager.getInstance().updateAccount(loginAccount, isLastAccount);
	}

	/**
	 * LoginAccount 정보를 가져온다.
	 * @param uid 사용자 계정 아이디
	 * @return LoginAccount 정보
	 */
	public LoginAccount getSimpleAccount(String uid) {
		return LoginAccountManager.getInstance().getSimpleAccount(uid);
	}

	/**
	 * 예전 계정정보 LoginAccount 정보를 가져온다.
	 * @return 예전 LoginAccount 정보
	 */
	public List<LoginAccount> getOldLoginAccounts() {
		return LoginAccountManager.getInstance().getOldLoginAccounts();
	}

	/**
	 * 사용자 계정 정보로 token을 가져온다.
	 * @param loginAccount 사용자 계정 정보
	 * @return token, 가져오지 못하면 빈 문자열
	 */
	public CharSequence getTokenFromAccount(LoginAccount loginAccount) {
		try {
			return LoginAccountManager.getInstance().getTokenFromAccount(loginAccount);
		} catch (GetAuthTokenException e) {
			// Only GetAuthTokenException is turned into an empty string. Any other exception from
			// the account manager still reaches the caller.
			return "";
		}
	}
	
	/**
	 * 마지막 로그인 정보를 삭제한다.
	 */
	public void clearLastLoginInfo() {
		LoginAccountManager.getInstance().clearLastLoginInfo();
	}

	/**
	 * 등록된 모든 간편로그인 계정 정보 리스트를 반환한다.
	 * @return 간편로그인 계정 정보 리스트
	 */
	public List<LoginAccount> getSimpleLoginAccounts() {
		return LoginAccountManager.getInstance().getSimpleLoginAccounts();
	}

	/**
	 * 앱에서 관심이 있는 URL 을 전달하여 로그인 관련 URL 인지 반환한다.
	 * @param url 앱에서 관심이 있는 URL
	 * @return 로그인 관련 URL 이면 true. 로그인 관련 URL 이 아니면 false.
	 */
	@Deprecated
	public boolean isLoginUrl(String url) {
		return LoginUtil.isLoginUrl(url);
	}

	/**
	 * 쿠키와 동기화를 수행한다.<br>
	 * @param listener 로그인 결과를 받기 위한 리스너
	 */
	public void syncLoginStatusWithCookies(LoginListener listener) {
		LoginApi api = new LoginApi(listener);
		api.syncLoginStatusWithCookies();
	}
	
	/**
	 * 쿠키와 동기화를 수행한다.<br>
	 */
	public void syncLoginStatusWithCookies() {
		LoginApi api = new LoginApi();
		api.syncLoginStatusWithCookies();
	}
	
	/**
     * 로그인 관련 작업에 대한 결과를 받으려는 모듈은 리스너에 자신을 등록한다.
	 * @param listener 로그인 관련 작업에 대한 결과를 받을 리스너 객체
	 */
	public void addLoginListener(LoginListener listener) {
		LoginListenerManager.getInstance().addLoginListener(listener);
	}
	
	/**
     * 로그인 관련 작업에 대한 결과를 받으려는 모듈은 자신이 등록한 리스너를 해제한다.
	 * @param listener 로그인 관련 작업에 대한 결과를 받을 리스너 객체
	 */
	public void removeLoginListener(LoginListener listener) {
		LoginListenerManager.getInstance().removeLoginListener(listener);
	}
	
	/**
     * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Activity 를 호출한다.
	 * @param activity 액티비티 context
	 * @param listener 실행 결과를 처리할 리스너
     * @param providerClientIdList 발신자 서비스 client id 목록
     * @param isAutoLogin 자동 로그인 여부
	 * @deprecated 대신 startLoginLinkActivity 를 사용한다.
	 */
	@Deprecated
	public void startSimpleLoginLinkActivity(Activity activity, LoginAccountLinkListener listener, List<String> providerClientIdList, boolean isAutoLogin) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi(listener);
		loginLinkApi.startLoginAccountLinkActivity(activity, providerClientIdList, isAutoLogin);
	}

	/**
	 * 계정연결 화면을 띄운다.
	 * @param activity 액티비티 context
	 * @param providerClientIdList 발신자 서비스 client id 목록
	 * @param isAutoLogin 자동 로그인 여부
	 * @deprecated 대신 startLoginLinkActivity 를 사용한다.
	 */
	@Deprecated
	public void startSimpleLoginLinkActivity(Activity activity, List<String> providerClientIdList, boolean isAutoLogin) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi();
		loginLinkApi.startLoginAccountLinkActivity(activity, providerClientIdList, isAutoLogin);
	}

	/**
     * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Activity 를 호출한다.
	 * @param activity 액티비티 context
	 * @param listener 실행 결과를 처리할 리스너
     * @param routePath 경로 정보
	 */
	public void startLoginLinkActivity(Activity activity, LoginAccountLinkListener listener, String routePath) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi(listener);
		loginLinkApi.startLoginLinkActivity(activity, routePath);
	}

	/**
	 * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Fragment 에서 호출한다.
	 * @param fragment 로그인 요청을 하는 Fragment
     * @param routePath 경로 정보
	 */
	public void startLoginLinkActivity(Fragment fragment, String routePath) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi();
		loginLinkApi.startLoginLinkActivity(fragment, routePath);
	}

	/**
     * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Fragment 에서 호출한다.
	 * @param fragment 로그인 요청을 하는 Fragment
	 * @param listener 실행 결과를 처리할 리스너
     * @param providerClientIdList 발신자 서비스 client id 목록
     * @param isAutoLogin 자동 로그인 여부
	 * @deprecated 대신 startLoginLinkActivity 를 사용한다.
	 */
	@Deprecated
	public void startSimpleLoginLinkActivity(Fragment fragment, LoginAccountLinkListener listener, List<String> providerClientIdList, boolean isAutoLogin) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi(listener);
		loginLinkApi.startLoginAccountLinkActivity(fragment, providerClientIdList, isAutoLogin);
	}

	/**
	 * 계정연결 화면을 띄운다.
	 * @param fragment 로그인 요청을 하는 Fragment
	 * @param providerClientIdList 발신자 서비스 client id 목록
	 * @param isAutoLogin 자동 로그인 여부
	 * @deprecated 대신 startLoginLinkActivity 를 사용한다.
	 */
	@Deprecated
	public void startSimpleLoginLinkActivity(Fragment fragment, List<String> providerClientIdList, boolean isAutoLogin) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi();
		loginLinkApi.startLoginAccountLinkActivity(fragment, providerClientIdList, isAutoLogin);
	}
	
	/**
	 * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Fragment 에서 호출한다.
	 * @param fragment 로그인 요청을 하는 Fragment
	 * @param listener 계정 연결 결과를 처리할 리스너
	 * @param routePath 경로 정보
	 */
	public void startLoginLinkActivity(Fragment fragment, LoginAccountLinkListener listener, String routePath) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi(listener);
		loginLinkApi.startLoginLinkActivity(fragment, routePath);
	}

	/**
	 * 간편로그인 계정과 표준 로그인 계정간의 연결을 위해 Activity 를 호출한다.
	 * @param activity 로그인 요청을 하는 Activity
     * @param routePath 경로 정보
	 */
	public void startLoginLinkActivity(Activity activity, String routePath) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi();
		loginLinkApi.startLoginLinkActivity(activity, routePath);
	}

	public void startLoginWithLinkToken(LoginAccountLinkListener listener, String email, String token) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi(listener);
		loginLinkApi.startLoginWithLinkToken(email, token);
	}

	public void startLoginWithLinkToken(String email, String token) {
		LoginAccountLinkApi loginLinkApi = new LoginAccountLinkApi();
		loginLinkApi.startLoginWithLinkToken(email, token);
	}
	
    /**
     * 로컬에 저장된 쿠키 리스트를 반환한다.<br>
     * @param domain 쿠키 도메인
     * @return 쿠키 리스트
     */
	public ArrayList<String> getLocalCookieList(String domain) {
		return DaumCookieStore.getValidCookies(domain);
	}
	
	
	/**
     * 계정연결 작업에 대한 결과를 받으려는 모듈은 리스너에 자신을 등록한다.
	 * @param listener 계정연결 작업에 대한 결과를 받을 리스너 객체
	 */
	public void addLoginAccountLinkListener(LoginAccountLinkListener listener) {
		LoginListenerManager.getInstance().addLoginAccountLinkListener(listener);
	}
	
	/**
     * 계정연결 작업에 대한 결과를 받으려는 모듈은 자신이 등록한 리스너를 해제한다.
	 * @param listener 	계정연결 작업에 대한 결과를 받을 리스너 객체
	 */
	public void removeLoginAccountLinkListener(LoginAccountLinkListener listener) {
		LoginListenerManager.getInstance().removeLoginAccountLinkListener(listener);
	}

    /**
     * 카카오 계정 연결 작업에 대한 결과를 받으려는 모듈은 자신을 등록한다.
     * @param listener 	계정연결 작업에 대한 결과를 받을 리스너 객체
     */
    public void addKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
        LoginListenerManager.getInstance().addKakaoAccountLinkListener(listener);
    }

    /**
     * 카카오 계정 연결 작업에 대한 결과를 받으려는 모듈은 자신을 해제한다.
     * @param listener 	계정연결 작업에 대한 결과를 받을 리스너 객체
     */
    public void removeKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
        LoginListenerManager.getInstance().removeKakaoAccountLinkListener(listener);
    }

	/**
     * 기본 브라우저로 카카오 계정 연결 페이지를 연다.
	 * @param activity 액티비티 context
     * @param acutLoginAuthType 사용하지 않음
     * @param listener 사용하지 않음
	 * @deprecated startKakaoAccountItg 를 사용한다.
	 */
	@Deprecated
	public void startKakaoAccountLink(Activity activity, String acutLoginAuthType, LoginListener listener) {
		// The two other parameters are never read. Only the activity is used, to start the default
		// browser.
		activity.startActivity(CommonUtils.getDefaultBrowserIntent(activity, Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL));
	}

    /**
     * 카카오 통합 흐름으로 간편로그인 화면을 띄운다. 자동로그인을 사용하도록 요청한다.
     */
    public void startKakaoAccountItg(Activity activity) {
        LoginApi api = new LoginApi();
        // Unlike startSimpleLoginActivity, this goes through the integration-flow entry point,
        // with auto-login fixed to true.
        api.startSimpleLoginActivityForItgFlow(activity, true);

    }


	/**
	 * 메일 생성 페이지를 내장 브라우저로 연다.
	 * @param activity 브라우저를 띄울 액티비티
	 */
	public void startMailCreation(Activity activity) {

		// The query is added with '?', so this works only while the URL constant carries no query
		// of its own.
		WebviewUtils.startEmbeddedBrowserActivity(activity, Constant.WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL + "?platform=android");
	}
	
	/**
     * 메일 생성과 관련한 결과를 받으려는 모듈은 리스너에 자신을 등록한다.
	 * @param listener 메일 생성과 관련된 작업에 대한 결과를 받을 리스너 객체
	 */
	public void addMailCreationListener(MailCreationListener listener) {
		LoginListenerManager.getInstance().addMailCreationListener(listener);
	}
	
	/**
     * 메일 생성과 관련한 결과를 받으려는 모듈은 자신이 등록한 리스너를 해제한다.
	 * @param listener 	메일 생성과 관련한 작업에 대한 결과를 받을 리스너 객체
	 */
	public void removeMailCreationListener(MailCreationListener listener) {
		LoginListenerManager.getInstance().removeMailCreationListener(listener);
	}
	
	/**
	 * WebView Timer 사용 여부를 설정한다.
	 * @param isWebViewTimer 사용 여부
	 */
	public void setWebViewTimer(boolean isWebViewTimer) {
		// Only the flag is stored here. Reading it and acting on it happens through
		// isWebViewTimer.
		this.isWebViewTimer.set(isWebViewTimer);
	}

	/**
	 * WebView Timer 사용 여부를 확인한다.
	 * @return WebView Timer 사용 여부
	 */
	public boolean isWebViewTimer() {
		return this.isWebViewTimer.get();
	}
	
	/**
	 * 카카오 SDK의 액세스 토큰을 반환한다.
	 * @return 카카오 SDK 액세스 토큰
	 */
	public String getKSdkAccessToken() {
		return KakaoSDKUtils.getAccessToken();
	}
	
	/**
	 * Login SDK의 버전을 알려준다.
	 * @return SDK 버전
	 */
	public String getVersion() {
		// The version is a fixed literal, not read from package info, so it must be updated by
		// hand with each release.
		return "3.4.3";
	}
		
}
