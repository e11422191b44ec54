package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.actor.LoginActor;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;

/**
 * After a Kakao login in the browser: its result (params[0]) says whether it succeeded; then the
 * token is had from the login cookies that the page left, and the account is kept as a Kakao
 * account. The result is reported as the Kakao login result (action 9).
 */
public class GetTokenFromKakaoLoginResultAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

	private final LoginClient loginClient;
	private final LoginClientListener listener;

	public GetTokenFromKakaoLoginResultAsyncTask(LoginClient loginClient, LoginClientListener listener) {
		this.loginClient = loginClient;
		this.listener = listener;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result;
		LoginActorResult kakaoResult = LoginActorResult.parseFromJsonString(params.length > 0 ? params[0] : null);
		if (!kakaoResult.getResult().contains(LoginActor.LOGIN_STATUS_SUCCESS)) {
			result = LoginClientResult.getErrorResult(9, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
		} else {
			try {
				result = loginClient.requestTokenFromCookie();
				LoginAccount account = new LoginAccount();
				account.setAccountType(LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO);
				GetTokenAsyncTask.storeLogin(result, account);
			} catch (Exception e) {
				result = LoginClientResult.getErrorResult(9, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
			}
		}
		result.setLoginAction(LoginClientResult.LOGIN_ACTION_KAKAO_LOGINRESULT);
		return result;
	}

	@Override
	protected void onPostExecute(LoginClientResult result) {
		GetTokenAsyncTask.report(result, listener);
	}
}
