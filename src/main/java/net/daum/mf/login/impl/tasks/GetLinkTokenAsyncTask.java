/*
 * Logs an account in off the main thread with a token from an account link. doInBackground calls
 * LoginClient.login with the account's login id and that token, and onPostExecute passes the
 * result to GetTokenAsyncTask.report, which calls onSucceeded for error code 0 and onFailed
 * otherwise.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;

/**
 * Logs an account in with the token that an account link handed over, and reports it as a login
 * with a link token (action 6).
 */
public class GetLinkTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

	private final LoginClient loginClient;
	private final LoginAccount account;
	private final String token;
	private final LoginClientListener listener;

	public GetLinkTokenAsyncTask(LoginClient loginClient, LoginAccount account, String token, LoginClientListener listener) {
		this.loginClient = loginClient;
		this.account = account;
		this.token = token;
		this.listener = listener;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result;
		try {
			// The execute arguments are ignored; the id and the token come from the constructor.
			result = loginClient.login(account.getLoginId(), token);
		} catch (Exception e) {
			result = LoginClientResult.getErrorResult(6, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
		}
		result.setLoginAction(LoginClientResult.LOGIN_ACTION_LOGIN_WITH_LINK_TOKEN);
		// A missing id or token is filled in from the inputs, so even a failed result names the
		// account and token that were tried.
		if (result.getLoginId() == null) {
			result.setLoginId(account.getLoginId());
		}
		if (result.getToken() == null) {
			result.setToken(token);
		}
		return result;
	}

	@Override
	protected void onPostExecute(LoginClientResult result) {
		GetTokenAsyncTask.report(result, listener);
	}
}
