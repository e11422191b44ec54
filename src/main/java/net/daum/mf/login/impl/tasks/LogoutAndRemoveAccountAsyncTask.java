/*
 * Signs out one account on a background thread in three steps: it deletes a token on the server
 * for the given id, logs out with the supplied cookies, and then clears local account data,
 * cookies and the logged-in flag. Each step runs only when the previous result has error code 0,
 * and the first non-zero result is returned unchanged. onPostExecute then passes the result on the
 * UI thread to the listener's onSucceeded or onFailed.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 다음 모바일 계정을 Logout하고, 해당 계정을 서버와 클라이언트에서 삭제하는 비동기 태스크.
 */
public class LogoutAndRemoveAccountAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    LoginClient _loginClient;
    LoginClientListener _listener;
    private String _cookies;
    private String _id;

    public LogoutAndRemoveAccountAsyncTask(LoginClient loginclient, LoginClientListener listener, String cookies, String id) {
        this._loginClient = loginclient;
        this._listener = listener;
        this._cookies = cookies;
        this._id = id;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        LoginClientResult result = null;
        LoginAccountManager lam = LoginAccountManager.getInstance();
        LoginAccount lastLogin = lam.getLastLoginAccount();
        // The token comes from the last-login account, not from the account for _id. If
        // getTokenFromAccount throws GetAuthTokenException, the token stays empty and deleteToken
        // is still called.
        String token = "";
        try {
            token = lam.getTokenFromAccount(lastLogin);
        } catch (GetAuthTokenException e) {
        }
        try {
            /* Delete Token */
            result = _loginClient.deleteToken(_id, token);
            // Error code 0 means success, the same test onPostExecute uses. A non-zero deleteToken
            // result skips logout and is returned at the later return. A null result throws here
            // and ends up as the generic error.
            if (result.getErrorCode() == 0) {
                /* Logout */
                result = _loginClient.logout(_cookies);
                if (result.getErrorCode() == 0) {

                    /* Local에서 삭제 */
                    LoginAccount account = lam.getSimpleAccount(_id);
                    // Local records are removed only after both server calls have succeeded.
                    lam.removeSimpleAccount(account);
                    lam.clearLastLoginInfo();

                    /* Cookie 삭제 */
                    LoginCookieUtils.setLoginCookies(result.getLoginCookies());
                    CookieManager.getInstance().removeExpiredCookie();
                    CookieSyncManager.getInstance().sync();

                    /* LoggedIn 상태 revert */
                    TaskManager.getInstance().setLoggedIn(false);

                    return result;
                }
            }
            return result;
        } catch (IncompatibleClassChangeError e) {
            Log.e(TAG, "IncompatibleClassChangeError", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        // Any exception produces a failure with the generic message, and onPostExecute reports it to
        // onFailed.
        return LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_LOGOUT, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A result with error code 0 goes to onSucceeded and any other result goes to onFailed.
        if (result != null) {
            if (result.getErrorCode() == 0) {
                _listener.onSucceeded(result);
            } else {
                _listener.onFailed(result);
            }
        }

        super.onPostExecute(result);
    }

    private static final String TAG = LogoutAndRemoveAccountAsyncTask.class.getSimpleName();
}
