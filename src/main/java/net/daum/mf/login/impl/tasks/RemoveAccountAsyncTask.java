/*
 * Removes one stored account by login id on a background thread. It reads the account's token,
 * revokes it on the server (Kakao API logout for account types 4 and 5, deleteToken for the rest),
 * and only then deletes the local account. The outcome is routed on the UI thread to the
 * listener's onSucceeded when the error code is 0 and to onFailed otherwise.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.util.CommonUtils;

public class RemoveAccountAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private static final String TAG = "RemoveAccountAsyncTask";

    private String loginId;
    LoginClient loginClient;
    LoginClientListener listener;

    public RemoveAccountAsyncTask(LoginClient client, LoginClientListener listener, String loginId) {
        this.loginClient = client;
        this.listener = listener;
        this.loginId = loginId;
    }

    @Override
    protected LoginClientResult doInBackground(String... dummy) {
        LoginClientResult result = null;
        LoginAccountManager accountManager = LoginAccountManager.getInstance();
        try {
            LoginAccount account = accountManager.getSimpleAccount(loginId);
            // Placeholder sent to the server when getTokenFromAccount throws
            // GetAuthTokenException; revocation is still attempted with it.
            String token = "invalid token";

            try {
                token = accountManager.getTokenFromAccount(account);
            } catch (GetAuthTokenException ignore) {}

            if (isItgAccount(account)) {
                kApiLogout(token, account);
            } else {
                loginClient.deleteToken(loginId, token);
            }

            // Reached only if the server call did not throw; if it threw, the local account stays
            // and the failure result below is returned.
            accountManager.removeSimpleAccount(account);

            // login action 3: account removed
            result = new LoginClientResult(3, "", loginId, "", 0, "");
        } catch (IncompatibleClassChangeError e) {
            Logging.error(null, e);
            // Error code 2 is non-zero, so onPostExecute sends this result to onFailed.
            result = LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_DELETE_TOKEN, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        } catch (Exception e) {
            Logging.error(null, e);
            result = LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_DELETE_TOKEN, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        }
        // After any error the result is a failure with the generic message, reported to onFailed.
        return result;
    }

    /**
     * Renews a KAuth token from the account and its stored token, then logs out with the new
     * access token; if that token is empty the server logout is skipped silently and the local
     * account is still removed.
     */
    private void kApiLogout(String token, LoginAccount itgAccount) {
        LoginApiInternal apiInternal = new LoginApiInternal();
        Map<String, String> params = apiInternal.reNewKAuthParam(itgAccount, token, Constant.KAUTH_TYPE.RENEW);
        String accessToken = loginClient.getKAuthToken(Constant.KAUTH_TYPE.RENEW, params).getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            loginClient.kApiLogout(accessToken, itgAccount.getAppKaHeader());
        }
    }

    /**
     * Types 4 and 5 are the integrated account types, the same pair TaskManager sends down its
     * integrated auto-login path.
     */
    private boolean isItgAccount(LoginAccount account) {
        return (account.getAccountType() == 4 ||
                account.getAccountType() == 5);
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result reaches neither listener method.
        if (result != null) {
            if (result.getErrorCode() == 0) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
        super.onPostExecute(result);
    }
}
