package net.daum.mf.login.impl.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import net.daum.mf.common.PermissionUtils;

/**
 * 자동로그인 핵심 기능을 담당하는 클래스.
 */
public final class LoginClientManager {
	/**
	 * Created eagerly. One instance serves every caller in the process.
	 */
	private static final LoginClientManager INSTANCE = new LoginClientManager();
	private Context context;
	private String serviceName;
	private LoginClientManager() {
	}
	
	public static LoginClientManager getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Null before initialize and after uninitialize.
	 */
	public String getServcieName() {
		return this.serviceName;
	}
	private int connectionTimeout;
	private int socketTimeout;
	/**
	 * Context 를 파라미터로 받는다. 여기서 받은 Context 는 싱글톤에서 사용될 예정이기 때문에 
	 * 반드시 Application level 에서 받은 Context 를 넘겨주어야 한다.
	 * 
	 * @param context in this parameter, this method just use Context.getApplicationContext()
	 * 	for preventing memory leak.
	 * @param serviceName
	 * @throws IllegalArgumentException
	 */
	public void initialize(Context context, String serviceName) throws IllegalArgumentException {
		// The INTERNET permission is checked first, before the arguments are validated.
		PermissionUtils.checkMandatoryPermission(context, "android.permission.INTERNET");
		if (context == null || TextUtils.isEmpty(serviceName)) {
			throw new IllegalArgumentException("Null or empty parameter is not allowed.");
		}
		// Only the application context is kept, so the singleton never holds on to an Activity.
		this.context = context.getApplicationContext();
		this.serviceName = serviceName;
		createCookieSyncManagerIfNeeded(this.context);
	}

	/**
	 * CookieManager 에서 asynchronous call 을 사용하면서 createInstance() 이전에 getInstance() 를 호출하면
	 * IllegalStateException 이 발생할 수 있다. 따라서 방어 코드를 넣어준다.
	 *
	 * 다만, asynchronous 하기 때문에 createInstance() 를 한다고해서 완전히 방어되지는 않는다.
	 *
	 * @param context 반드시 Application context 를 전달해야 한다.
	 */
	private void createCookieSyncManagerIfNeeded(Context context) {
		try {
			CookieSyncManager.getInstance();
		} catch (IllegalStateException e) {
			CookieSyncManager.createInstance(context);
		}
	}
	
	public void setNetworkTimeout(int connectionTimeout, int socketTimeout) {
		this.connectionTimeout = connectionTimeout;
		this.socketTimeout = socketTimeout;
	}

	/**
	 * Timeouts are kept. Clients created earlier keep their own context and service name.
	 */
	public void uninitialize() {
		this.context = null;
		this.serviceName = null;
	}
	
	/**
	 * There is no initialization check, so before initialize or after uninitialize the client gets
	 * a null context and service name. Timeouts are copied now, so later setNetworkTimeout calls
	 * do not reach this client.
	 */
	public LoginClient newLoginClient() throws IllegalArgumentException {
		LoginClient client = new LoginClient(this.context, this.serviceName);
		client.setNetworkTimeout(this.connectionTimeout, this.socketTimeout);
		return client;
	}
}
