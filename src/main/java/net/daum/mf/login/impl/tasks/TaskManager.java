/*
 * Process-wide singleton that starts the login library's background tasks and acts as their shared
 * listener. Most start methods cancel the tracked task and store the new one in currentTask.
 * Auto-login, cookie login and Kakao-result login instead return early when a task of the same
 * class is still running. Task results return through onSucceeded and onFailed, which first notify
 * every registered listener and then drive the session extender: restart it after a login, stop it
 * on logout, and schedule one retry five seconds after a network failure in background auto-login.
 * initialize must be called before methods that pass context on, such as integrated login and the
 * session extender.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.login.AutoLoginListener;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.util.LoginCookieUtils;

public final class TaskManager implements LoginClientListener {
	private static final String LOG_TAG = "TaskManager";

	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
	 * to other threads.
	 */
	private static volatile TaskManager taskManager = null;
	/**
	 * Only one task is tracked; startItgLogin's task is never stored here, so cancelTask cannot
	 * stop it.
	 */
	private AsyncTask<String, Void, LoginClientResult> currentTask;
	private Context context = null;
	private LoginClient loginClient;
	/**
	 * Insertion-ordered set: listeners are called in the order added, and adding one twice has no
	 * effect.
	 */
	private LinkedHashSet<LoginClientListener> loginClientListeners;
	/**
	 * While true, onFailed does not retry. Background auto-login sets it false and scheduling a
	 * retry sets it back to true, so each background auto-login start allows at most one network
	 * retry.
	 */
	private boolean isRelogin = true;
	private AtomicBoolean isLoggedIn;

	private TaskManager() {
		context = null;
		loginClient = LoginClientManager.getInstance().newLoginClient();
		loginClientListeners = new LinkedHashSet<LoginClientListener>();
		isRelogin = true;
		isLoggedIn = new AtomicBoolean(false);
	}

	public static TaskManager getInstance() {
		if (taskManager == null) {
			synchronized (TaskManager.class) {
				if (taskManager == null)
					taskManager = new TaskManager();
			}
		}

		return taskManager;
	}

	public void initialize(Context context) {
		// Stores the application context so the singleton does not hold on to the caller's
		// Activity.
		this.context = context.getApplicationContext();
	}

	public void uninitialize() {
		LoginSessionExtender.getInstance().stopLoginSessionExtender();
	}

	public boolean startAutoLogin(LoginAccount account, LoginUiHelper uiHelper) {
		// An auto-login already in flight counts as started, so the caller gets true without a
		// second task.
		if (isRunningAsyncTask(LoginAsyncTask.class)) {
			return true;
		}

		LoginAccount tryLoginAccount = account;
		// With no account given, the last logged-in account is used; false is returned if there is
		// none or it has auto-login turned off.
		if (tryLoginAccount == null) {
			tryLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
		}

		if (tryLoginAccount == null) {
			return false;
		}

		if (!tryLoginAccount.isAutoLogin()) {
			return false;
		}

		// account types 4 and 5 are integrated (Kakao) accounts
		if (tryLoginAccount.getAccountType() == 5
				|| tryLoginAccount.getAccountType() == 4) {
			// Integrated accounts go through LoginApiInternal, whose return value is passed back;
			// no task is stored in currentTask.
			return new LoginApiInternal().itgAutoLogin(context, tryLoginAccount,
					tryLoginAccount.getKakaoLoginTypeAuto(), uiHelper,
					(uiHelper == null) ? null : uiHelper.getLoginUiHelperListener(),
					false);
		} else {
			// Arms the single network-failure retry in onFailed for this background auto-login.
			isRelogin = false;
			currentTask = LoginAsyncTask.backgroundAutoLoginWithAccount(loginClient, this, tryLoginAccount);
			currentTask.execute();
			return true;
		}
	}

	public boolean startAutoLogin(String loginId) {
		if (isRunningAsyncTask(LoginAsyncTask.class)) {
			return true;
		}

		currentTask = LoginAsyncTask.userAutoLoginWithloginId(loginClient, this, loginId);
		currentTask.execute();
		return true;
	}

	/**
	 * True only when a task exists, has not FINISHED (PENDING counts as running) and klass is its
	 * class or a subclass of it. E.g. with a LogoutAsyncTask running, a check for LoginAsyncTask
	 * is false and the caller replaces the reference without cancelling that task.
	 */
	private <T> boolean isRunningAsyncTask(Class<T> klass) {
		if (currentTask == null
				|| currentTask.getStatus() == AsyncTask.Status.FINISHED
				|| currentTask.getClass().isAssignableFrom(klass) == false) {
			return false;
		}

		return true;
	}

	@Deprecated
	public boolean startAutoLogin(final AutoLoginListener listener, String loginId) {
		// The listener argument is ignored and the result is always true.
		startAutoLogin(loginId);
		return true;
	}

	public void startLogin(String id, String password, boolean autoLogin, boolean simpleAccount, boolean termOfLogin) {
		cancelTask();

		LoginAccount account = new LoginAccount();
		account.setLoginId(id);
		// Simple account wins over auto-login: simpleAccount=true with autoLogin=true gives type
		// 2; only autoLogin gives 1; neither gives 0.
		if (simpleAccount)
			account.setAccountType(2);
		else if (autoLogin)
			account.setAccountType(1);
		else
			account.setAccountType(0);

		currentTask = new LoginByPwdAsyncTask(loginClient, account, password, this, termOfLogin);
		currentTask.execute();
	}

	public void startLogin(LoginAccount account) {
		cancelTask();
		currentTask = LoginAsyncTask.userAutoLoginWithAccount(loginClient, this, account);
		currentTask.execute();
	}

	public void startLoginAccountLinkAuth(LoginAccount account, String token) {
		cancelTask();

		// Tokens starting with "ITG_" use integrated login, whose UI callbacks return here through
		// the wrapper; every other token, including empty or null, goes to GetLinkTokenAsyncTask.
		if (! TextUtils.isEmpty(token) && token.startsWith("ITG_")) {
            new LoginApiInternal().startItgLoginLinkByToken(context, account, Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT, new LoginUiHelpeListenerWrapper(), token, false);
		} else {
			currentTask = new GetLinkTokenAsyncTask(loginClient, account, token, this);
			currentTask.execute();
		}
	}

	public void startAddSimpleAccount(String id, String password) {
		cancelTask();

		LoginAccount account = new LoginAccount();
		account.setLoginId(id);
		account.setAccountType(2);
		currentTask = new GetTokenAsyncTask(loginClient, account, password,
				this);
		currentTask.execute();
	}

	@Deprecated
	public void startAddAutoAccount(String id, String password) {
		cancelTask();

		LoginAccount account = new LoginAccount();
		account.setLoginId(id);
		account.setAccountType(1);
		currentTask = new GetTokenAsyncTask(loginClient, account, password,
				this);
		currentTask.execute();
	}

	public void loginWithCurrentCookie(int accountType) {
		// Skips the call entirely while a cookie login is already running.
		if (isRunningAsyncTask(GetTokenFromCookieAsyncTask.class)) {
			return;
		}

		currentTask = new GetTokenFromCookieAsyncTask(loginClient, this, accountType);
		currentTask.execute();
	}

	public void loginWithKakaoLoginResult(String landingUrl) {
		if (isRunningAsyncTask(GetTokenFromKakaoLoginResultAsyncTask.class)) {
			return;
		}

		currentTask = new GetTokenFromKakaoLoginResultAsyncTask(loginClient, this);
		// The landing URL travels to the task as its execute parameter.
		currentTask.execute(landingUrl);
	}

	public void startLogout() {
		// Passing this makes the session-extender handling in onSucceeded and onFailed run; the
		// overload with another listener bypasses it.
		startLogout(this);
	}

	public void startLogout(LoginClientListener listener) {
		cancelTask();

		currentTask = new LogoutAsyncTask(loginClient, listener);
		currentTask.execute();
	}

	public void startRemoveSimpleAccount(String loginId) {
		cancelTask();
		currentTask = new RemoveAccountAsyncTask(loginClient, this, loginId);
		currentTask.execute();
	}

	@Deprecated
	public void startMigration(List<String> daumIds) {
		cancelTask();

		currentTask = new MigrationAsyncTask(loginClient, this, daumIds);
		currentTask.execute();
	}

	public boolean cancelTask() {
		// cancel(true) may interrupt the running thread; the reference is cleared even if cancel
		// returns false, and false is returned when no task is active.
		if (currentTask != null
				&& currentTask.getStatus() != AsyncTask.Status.FINISHED) {
			boolean canceled = currentTask.cancel(true);
			currentTask = null;

			return canceled;
		}

		return false;
	}

	public void startKakaoAuthToken(String cookie) {
		cancelTask();

		currentTask = new KakaoAuthTokenAsyncTask(loginClient, this, cookie);
		currentTask.execute();
	}

	public void newKAuthToken(LoginClientListener listener, Constant.KAUTH_TYPE authType, Map params) {
		cancelTask();
		currentTask = new KAuthAsyncTask(loginClient, listener, authType, params);
		currentTask.execute();
	}

	public void startItgLogin(Constant.KAKAO_LOGIN_TYPE loginType, String itg) {
		cancelTask();
		new ItgLoginASyncTask(loginType, this).execute(itg);
	}

	public void addListener(LoginClientListener listener) {
		loginClientListeners.add(listener);
	}

	public void removeListener(LoginClientListener listener) {
		loginClientListeners.remove(listener);
	}

	@Deprecated
	public void startLoginSessionExtender(String daumId, String loginToken) {
		// Both arguments are ignored; the extender restarts with its default schedule.
		LoginSessionExtender.getInstance().defaultRestartLoginSessionExtender(context);
	}

	public void startLoginSessionExtender(long termOfLoginValidMs) {
		// Turns the login validity period into the delay before the next re-login.
		long delayMs = LoginSessionExtender.getReloginInterval(termOfLoginValidMs);
		LoginSessionExtender.getInstance().restartLoginSessionExtender(context, delayMs);
	}

	@Override
	public void onSucceeded(LoginClientResult result) {

		// Iterates over a clone so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException; listeners are notified before the null check,
		// so they can receive null.
		for (LoginClientListener listener : (LinkedHashSet<LoginClientListener>) loginClientListeners.clone()) {
			listener.onSucceeded(result);
		}

		if (result == null) {
			return;
		}

		// Action 1 is logout. Actions 0, 5, 7, 9 and 10 restart the session extender, but only for
		// login types that isDaumServiceApp accepts.
		switch (result.getLoginAction()) {
		case 1:
			// logout
			LoginSessionExtender.getInstance().stopLoginSessionExtender();
            new LoginApiInternal().kakaoSdkLogout();

            LoginCookieUtils.removeAuthCookie();
			break;
		case 0:
		case 5:
		case 7:
		case 9:
        case 10:
            if (Constant.KAKAO_LOGIN_TYPE.isDaumServiceApp(result.getKakaoLoginType())) {
                startLoginSessionExtender(result.getTermOfLoginValidity());
            }
			break;
		}
	}

	@Override
	public void onFailed(LoginClientResult result) {

		for (LoginClientListener listener : (LinkedHashSet<LoginClientListener>) loginClientListeners.clone()) {
			listener.onFailed(result);
		}

		// Only failures of login action 0 can trigger a retry; listeners have already been
		// notified either way.
		if (result == null || result.getLoginAction() != 0) {
			return;
		}

		// error code 5: network failure
		LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount(); 
		// A retry needs a last account with auto-login, error code 5 and an armed retry. E.g. the
		// first background auto-login failing with code 5 retries in 5000 ms; a second failure
		// then stops the extender.
		if (account == null ||
				account != null && !account.isAutoLogin() ||
				result.getErrorCode() != 5 ||
				isRelogin) {

			LoginSessionExtender.getInstance().stopLoginSessionExtender();
			return;
		}
		
		Logging.debug(LOG_TAG, "autologin network fail retry called");

		// retry //
		LoginSessionExtender.getInstance().restartLoginSessionExtender(context, 5*1000); // 5sec
		// Disarms retries so the next failure stops the extender instead.
		isRelogin = true;
	}

	public void setLoggedIn(boolean aIsLogin) {
		isLoggedIn.set(aIsLogin);
	}

	public boolean isLoggedIn() {
		return isLoggedIn.get();
	}

    /**
     * Routes UI helper callbacks into the singleton, converting a LoginErrorResult into a
     * LoginClientResult error so onFailed's retry logic applies.
     */
    static class LoginUiHelpeListenerWrapper implements LoginUiHelper.LoginUiHelperListener {
        @Override
        public void onSuccessLoginUi(LoginClientResult result) {
            TaskManager.getInstance().onSucceeded(result);
        }

        @Override
        public void onFailureLoginUi(LoginErrorResult errorResult) {
            TaskManager.getInstance().onFailed(
                    LoginClientResult.getErrorResult(
                            errorResult.action,
                            errorResult.errorCode,
                            errorResult.errorMessage,
                            errorResult.redirectUrl));
        }
    }
}
