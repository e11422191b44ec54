package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

/**
 * Logs in with a Kakao access token: the login server answers with the Daum account it is linked
 * to, which is kept as a Kakao account and logged in.
 */
public class KakaoAuthTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

	private final LoginClient loginClient;
	private final LoginClientListener listener;
	private final String accessToken;

	public KakaoAuthTokenAsyncTask(LoginClient loginClient, LoginClientListener listener, String accessToken) {
		this.loginClient = loginClient;
		this.listener = listener;
		this.accessToken = accessToken;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result = loginClient.requestKakaoAuthToken(accessToken);
		LoginAccount account = new LoginAccount();
		account.setAccountType(LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO);
		GetTokenAsyncTask.storeLogin(result, account);
		return result;
	}

	@Override
	protected void onPostExecute(LoginClientResult result) {
		GetTokenAsyncTask.report(result, listener);
	}
}
