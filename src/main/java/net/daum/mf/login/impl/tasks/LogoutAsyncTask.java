/*
 * Logs out off the main thread through LogoutUtils.logout with the shared LoginAccountManager,
 * then hands the result to GetTokenAsyncTask.report on the main thread, so the listener hears
 * onSucceeded only for error code 0.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;

/**
 * Logs the current account out on the server and here. When there is no login, or the request
 * fails, the logout fails.
 */
public class LogoutAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

	private final LoginClient loginClient;
	private final LoginClientListener listener;

	public LogoutAsyncTask(LoginClient loginClient, LoginClientListener listener) {
		this.loginClient = loginClient;
		this.listener = listener;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result = LogoutUtils.logout(loginClient, LoginAccountManager.getInstance());
		// LogoutUtils.logout can give null; that becomes an error result with the generic failure
		// message, so report never sees null and the listener gets onFailed.
		return result != null ? result
				: LoginClientResult.getErrorResult(1, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
	}

	@Override
	protected void onPostExecute(LoginClientResult result) {
		GetTokenAsyncTask.report(result, listener);
	}
}
