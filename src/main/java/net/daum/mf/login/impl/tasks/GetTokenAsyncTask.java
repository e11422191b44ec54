package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.util.Log;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * Gets a token for an id and password and keeps the account with it (adding a simple-login or
 * auto-login account), logged in with its cookies.
 */
public class GetTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

	private final LoginClient loginClient;
	private final LoginAccount account;
	private final String password;
	private final LoginClientListener listener;

	public GetTokenAsyncTask(LoginClient loginClient, LoginAccount account, String password, LoginClientListener listener) {
		this.loginClient = loginClient;
		this.account = account;
		this.password = password;
		this.listener = listener;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		try {
			LoginClientResult result = loginClient.requestToken(account.getLoginId(), password, account.isSimpleAccount());
			storeLogin(result, account);
			return result;
		} catch (Exception e) {
			Log.e("LOGIN_LIBRARY_ERROR", "get token error", e);
			return LoginClientResult.getErrorResult(2, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
		}
	}

	/**
	 * On a successful result: the account takes the result's ids, is kept with the token as the
	 * last login account, and the login cookies are set.
	 */
	static void storeLogin(LoginClientResult result, LoginAccount account) {
		if (result.getErrorCode() != 0) {
			return;
		}
		account.setUserId(result.getUserId());
		if (result.getLoginId() != null && result.getLoginId().length() > 0) {
			account.setLoginId(result.getLoginId());
		}
		account.setAssociatedDaumId(result.getAssociatedDaumId());
		account.setKakaoAccountLinked(result.isKakaoAccountLinked());
		account.setKakaoEmailId(result.getKakaoEmailId());
		account.setTermOfLoginValidity(result.getTermOfLoginValidity());
		account.setItgReleased(result.isItgRelease());
		LoginAccountManager manager = LoginAccountManager.getInstance();
		manager.addAccount(account, result.getToken());
		manager.setLastLoginAccount(account, result.getToken());
		if (result.getLoginCookies() != null) {
			LoginCookieUtils.setLoginCookies(result.getLoginCookies());
		}
		TaskManager.getInstance().setLoggedIn(true);
	}

	/** Reports the result to the listener: error code 0 as success, any other as failure. */
	static void report(LoginClientResult result, LoginClientListener listener) {
		if (result.getErrorCode() == 0) {
			listener.onSucceeded(result);
		} else {
			listener.onFailed(result);
		}
	}

	@Override
	protected void onPostExecute(LoginClientResult result) {
		report(result, listener);
	}
}
