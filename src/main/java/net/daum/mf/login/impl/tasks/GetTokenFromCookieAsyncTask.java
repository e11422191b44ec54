/*
 * Requests a token from the login cookies in the background, stores the returned account in
 * LoginAccountManager, and reports the outcome to a LoginClientListener on the main thread.
 * doInBackground chooses how to store the account. A type given to the constructor wins. Otherwise
 * an existing simple account is updated in place, or a new account is added as type 1 when
 * auto-login applies and as type 0 when it does not. On error code 0 it also marks TaskManager as
 * logged in and refreshes the last-login timestamp.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 로그인 쿠키로부터 토큰을 받아 계정 정보를 갱신하거나 추가함
 */
public class GetTokenFromCookieAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
	private static final String TAG = "GetTokenFromCookieAsyncTask";
    private LoginClient loginClient;
    private LoginClientListener listener;
    /**
     * -1 means no type was forced, so doInBackground chooses one; any other value is passed
     * straight to addLogin.
     */
    private int accountType = -1;
    
    public GetTokenFromCookieAsyncTask(LoginClient loginClient, LoginClientListener listener, int type) {
    	this.loginClient= loginClient;
    	this.listener = listener;
    	this.accountType = type;
    }
    
    /**
     * The result is whatever the token request returned, or a failure with the generic message if
     * the request or the account save threw.
     */
    @Override
    protected LoginClientResult doInBackground(String... arg0) {
        LoginClientResult result = null;
        try {
        	// Any exception here or in the account updates below replaces the result with the
        	// generic failure (action get-token-from-cookie, code 2), even if earlier steps
        	// already wrote to the account manager.
        	result = loginClient.requestTokenFromCookie();
        	String loginId = result.getLoginId();
            
            if( result.getErrorCode() == 0 ) {
                LoginAccountManager accountManager = LoginAccountManager.getInstance();
                LoginAccount lastLoginAccount = accountManager.getLastLoginAccount();
                
            	// Example: a task built with type 2 adds a new type-2 account even when a simple
            	// account with the same login id already exists.
            	if (accountType != -1) {
            		addLogin(result, accountType);
            	} else if( accountManager.hasSimpleAccount(loginId) ) {
                    updateSimpleLogin(result);
                } else if( isAutoLogin(loginId, lastLoginAccount ) ) {
                    addLogin(result, 1);
                } else {
                    addLogin(result, 0);
                }

                TaskManager.getInstance().setLoggedIn(true);
                LoginCookieUtils.updateLastLoginTimestamp();
            }
        } catch(Exception ex) {
            result = LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_GET_TOKEN_FROM_COOKIE, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        }

        return result;
    }

    /**
     * Auto-login holds when auto-login cookies exist, or when the returned login id equals the
     * last logged-in account's id; a null last account counts as no match.
     */
    private boolean isAutoLogin(String loginId, LoginAccount lastLoginAccount) {
        return LoginCookieUtils.hasAutoLoginCookies() || ( lastLoginAccount != null && TextUtils.equals(loginId, lastLoginAccount.getLoginId()) );
    }

    /**
     * Called only after hasSimpleAccount returned true for this id; it mutates the stored account
     * object, then saves its new token and makes it the last login.
     */
    private void updateSimpleLogin(LoginClientResult result) {
        LoginAccountManager manager = LoginAccountManager.getInstance();
        LoginAccount account = manager.getSimpleAccount(result.getLoginId());
        
        account.setUserId(result.getUserId());
        account.setAssociatedDaumId(result.getAssociatedDaumId());
        account.setKakaoAccountLinked(result.isKakaoAccountLinked());
        account.setKakaoEmailId(result.getKakaoEmailId());
        account.setTermOfLoginValidity(result.getTermOfLoginValidity());
        account.setItgReleased(result.isItgRelease());
        String token = result.getToken();
        manager.updateToken(account, token);
        manager.setLastLoginAccount(account, token);
    }
    
    /**
     * Builds a fresh account from the response fields and the given type, stores it with the
     * token, and makes it the last login.
     */
    private void addLogin(LoginClientResult result, int accountType) {
        LoginAccountManager manager = LoginAccountManager.getInstance();
        String token = result.getToken();
        
        LoginAccount account = new LoginAccount();
        
        account.setUserId(result.getUserId());
        account.setLoginId(result.getLoginId());
        account.setAssociatedDaumId(result.getAssociatedDaumId());
        account.setKakaoEmailId(result.getKakaoEmailId());
        account.setAccountType(accountType);
        account.setKakaoAccountLinked(result.isKakaoAccountLinked());
        account.setTermOfLoginValidity(result.getTermOfLoginValidity());
        account.setItgReleased(result.isItgRelease());
        
        manager.addAccount(account, token);
        manager.setLastLoginAccount(account, token);        
    }
    
    @Override
    protected void onPostExecute(LoginClientResult result) {
        // Code 0 calls onSucceeded; any other code, including the generic 2 built in
        // doInBackground, calls onFailed.
        if( result != null ) {
            if( result.getErrorCode() == 0 ) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }        
    }
}
