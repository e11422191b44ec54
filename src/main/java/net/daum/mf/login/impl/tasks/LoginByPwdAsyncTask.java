/*
 * Logs in with a login id and password in the background. It first logs out any current session,
 * then requests a token; on success it copies the response fields into the account, adds it with
 * the token, and makes it the last login. Returned cookies are stored. For normal logins a Kakao
 * web login follows on success, while account-link logins instead write the cookies to
 * DaumCookieStore and set TaskManager to logged out. The listener receives the outcome on the main
 * thread.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

public class LoginByPwdAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private static final String TAG = "LoginByPwdAsyncTask";
    LoginClient loginClient;
    private LoginAccount account;
    private String pwd;
    LoginClientListener listener;
    /**
     * True when the task runs from the account-link consent flow; it skips the Kakao web login and
     * leaves TaskManager marked logged out.
     */
    private boolean mIsAccountLink;

    public LoginByPwdAsyncTask(LoginClient loginClient, LoginAccount loginAccount, String pwd, LoginClientListener listener, boolean isAccountLink ) {
        this.loginClient = loginClient;
        this.listener = listener;
        // The login id is trimmed on the passed-in object itself, so the caller's account sees the
        // change; a null account or login id throws here in the constructor.
        this.account = getValidAccount(loginAccount);
        this.pwd = pwd;
        this.mIsAccountLink = isAccountLink;
    }

    private LoginAccount getValidAccount(LoginAccount loginAccount) {
        loginAccount.setLoginId(loginAccount.getLoginId().trim());
        return loginAccount;
    }
    
    @Override
    protected LoginClientResult doInBackground(String... params) {
        try {
            LogoutUtils.logout(loginClient, LoginAccountManager.getInstance());

            // The third argument is true only for accounts of type 2.
            LoginClientResult result = loginClient.requestToken(account.getLoginId(), pwd, account.getAccountType() == 2);
            int errorCode = result.getErrorCode();
            if( errorCode == 0 ) {
                LoginAccountManager.getInstance().getLastLoginAccount();

                account.setUserId(result.getUserId());
                account.setAssociatedDaumId(result.getAssociatedDaumId());
                account.setKakaoAccountLinked(result.isKakaoAccountLinked());
                account.setKakaoEmailId(result.getKakaoEmailId());
                account.setTermOfLoginValidity(result.getTermOfLoginValidity());
                account.setItgReleased(result.isItgRelease());
                
                String token = result.getToken();
                LoginAccountManager manager = LoginAccountManager.getInstance(); 
                manager.addAccount(account, token);
                manager.setLastLoginAccount(account, token);
                TaskManager.getInstance().setLoggedIn(true);
            }
            // Cookies are handled even when the request failed, as long as the response carried
            // any.
            List<Header> cookies = result.getLoginCookies();
            if( cookies != null ) {
                LoginCookieUtils.setLoginCookies(cookies);

                /*
                 * 카카오계정 연동 동의 화면에서는 카카오웹로그인을 하지 않음
                 */ 
                if(!mIsAccountLink && errorCode == 0) {
                    loginForKakaoWeb(result);
                }

                // For account linking the cookies are kept in DaumCookieStore under the login id,
                // and the logged-in flag is set to false even though the account was added above
                // on code 0.
                if (mIsAccountLink) {
                    DaumCookieStore.writeDaumCookieStore(account.getLoginId(), cookies);
                    TaskManager.getInstance().setLoggedIn(false);
                }

                CookieSyncManager.getInstance().sync();
            }
            return result;
        } catch(IncompatibleClassChangeError ex) {
            // nothing to do
        } catch(Exception ex) {
            Log.e("LOGIN_LIBRARY_ERROR", "idpw login error", ex);
        }
        // Any error, including IncompatibleClassChangeError, yields the generic failure with
        // action 2 and code 2.
        return LoginClientResult.getErrorResult(2, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
    }
    
	private void loginForKakaoWeb(LoginClientResult result) {
		// [START] kakaoaccount sso
	    String kakaoWebLoginAPI = result.getKakaoWebLoginAPI();
	    if(!TextUtils.isEmpty(kakaoWebLoginAPI)) {
	    	// The Kakao cookies are stored whatever the second request's error code. An exception
	    	// here reaches doInBackground's catch and replaces a successful login result with the
	    	// generic failure.
	    	LoginClientResult loginClientResult = loginClient.requestKakaoWebLogin(kakaoWebLoginAPI, result.getRedirectUrl());	    	
    		KakaoCookieHandler.setKakaoLoginCookies(loginClientResult.getLoginCookies());
	    }
	    // [END] kakaoaccount sso
	}
	
	@Override
    protected void onPostExecute(LoginClientResult result) {
        if( result != null ) {
            if( result.getErrorCode() == 0 ) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        } else {
            // A null result still reaches the listener, as onFailed(null).
            listener.onFailed(null);
        }
        super.onPostExecute(result);
    }
    
}
