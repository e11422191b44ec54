/*
 * Logs in with the token saved for an existing account in the background, then updates the
 * account's stored data and cookies and reports to the listener on the main thread. The account
 * either comes directly from a factory method or is found by looking up a login id in
 * LoginAccountManager. The isAutoLogin flag decides whether a missing account is an error, whether
 * the current session is logged out first, and whether a rejected token is cleared. After the
 * login response, the returned cookies are stored, a Kakao SSO request is tried on success, and
 * WebView cookies are synced.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenByUnknownAccountException;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesException;
import net.daum.mf.login.impl.exception.GetAuthTokenLoginServiceConnectException;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

public final class LoginAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private static final String LOG_TAG = "LoginAsyncTask";
    private LoginClient loginClient;
    private LoginClientListener listener;
    /**
     * True on auto-login paths: no logout happens first, a missing looked-up account is reported
     * as an error, and a rejected token may be cleared.
     */
    private boolean isAutoLogin;
    private String loginId;
    private LoginAccount account;

    private LoginAsyncTask(LoginClient loginClient, LoginClientListener listener, String loginId,
            LoginAccount account, boolean isAutoLogin) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.isAutoLogin = isAutoLogin;
        this.loginId = loginId;
        this.account = account;
    }

    @Deprecated
    public static LoginAsyncTask newLoginAsyncTaskWithloginId(LoginClient loginClient,
            LoginClientListener listener, String loginId, boolean isAutoLogin) {
        return new LoginAsyncTask(loginClient, listener, loginId, null, isAutoLogin);
    }

    @Deprecated
    public static LoginAsyncTask newLoginAsyncTaskWithLoginAccount(LoginClient loginClient,
            LoginClientListener listener, LoginAccount loginAccount, boolean isAutoLogin) {
        return new LoginAsyncTask(loginClient, listener, null, loginAccount, isAutoLogin);
    }

    /**
     * Passes isAutoLogin false, so doInBackground logs out any current session before logging in
     * with this account's token.
     */
    public static LoginAsyncTask userAutoLoginWithAccount(LoginClient loginClient,
            LoginClientListener listener, LoginAccount loginAccount) {
        return new LoginAsyncTask(loginClient, listener, null, loginAccount, false);
    }

    /**
     * Looks the account up by login id; if none is found, doInBackground returns code 2 with the
     * incorrect-account auto-login message.
     */
    public static LoginAsyncTask userAutoLoginWithloginId(LoginClient loginClient,
            LoginClientListener listener, String loginId) {
        return new LoginAsyncTask(loginClient, listener, loginId, null, true);
    }

    /**
     * Uses the given account with isAutoLogin true, so no logout happens before the login call.
     */
    public static LoginAsyncTask backgroundAutoLoginWithAccount(LoginClient loginClient,
            LoginClientListener listener, LoginAccount loginAccount) {
        return new LoginAsyncTask(loginClient, listener, null, loginAccount, true);
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        
        LoginAccountManager accountManager = LoginAccountManager.getInstance();
        LoginAccount loginAccount;
        // A supplied account takes precedence; otherwise the login id is resolved through the
        // account manager, which may return null.
        if( account != null ) {
        	loginAccount = account;
        } else {
            loginAccount = accountManager.getAccount(loginId);
        }

        // For auto-login, a missing account ends the task with code 2 before any network call; the
        // result carries the requested login id.
        if( isAutoLogin && loginAccount == null ) {
            return new LoginClientResult(0, "", loginId, "", "", 2, "", CommonUtils.getResourceString(R.string.login_error_incorrect_account_autologin_message));
        } else {
            // A non-auto login first ends the current session through LogoutUtils, which does
            // nothing unless the library reports a logged-in state.
            if (!isAutoLogin) {
                LogoutUtils.logout(loginClient, accountManager);
            }

            String token;
            try {
                // Each token-lookup failure returns its own code (11 to 16, or 10 for
                // GetAuthTokenException) with the same temporary-error message, so callers can
                // tell apart where the token read failed.
                token = accountManager.getTokenFromAccount(loginAccount);
            } catch (GetAuthTokenFromSharedPreferencesException e) {
                return LoginClientResult.getErrorResult(0, 11, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenFromAccountManagerException e) {
                return LoginClientResult.getErrorResult(0, 12, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenByUnknownAccountException e) {
                return LoginClientResult.getErrorResult(0, 13, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenFromSharedPreferencesDecodingException e) {
                return LoginClientResult.getErrorResult(0, 14, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenFromAccountManagerDecodingException e) {
                return LoginClientResult.getErrorResult(0, 15, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenLoginServiceConnectException e) {
                return LoginClientResult.getErrorResult(0, 16, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            } catch (GetAuthTokenException e) {
                return LoginClientResult.getErrorResult(0, 10, CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
            }
            
            try {
                LoginClientResult result = loginClient.login(loginAccount.getLoginId(), token);
                int errorCode = result.getErrorCode();
                // On code 0 the response fields are copied into the account, and the new token is
                // saved and made the last login before the task is marked logged in.
                if( errorCode == 0 ) {
                    
                    loginAccount.setUserId(result.getUserId());
                    loginAccount.setKakaoAccountLinked(result.isKakaoAccountLinked());
                    loginAccount.setKakaoEmailId(result.getKakaoEmailId());
                    loginAccount.setTermOfLoginValidity(result.getTermOfLoginValidity());
                    loginAccount.setItgReleased(result.isItgRelease());
                    
                    accountManager.updateToken(loginAccount, result.getToken());
                    accountManager.setLastLoginAccount(loginAccount, result.getToken());
                    TaskManager.getInstance().setLoggedIn(true);
                } else if( isErrorNeedToBeResetToken(errorCode) ) {
                    resetToken(accountManager, loginAccount, token);
                }
                // Cookies are stored whenever the response carries them, even for failed logins,
                // but Kakao SSO runs only for code 0.
                List<Header> cookies = result.getLoginCookies();
                if( cookies != null ) {
                    LoginCookieUtils.setLoginCookies(cookies);
					if(errorCode == 0) {
						try {
			                startKakaoAccountSSO(loginClient, result, isAutoLogin);
						} catch( IOException ex ) {
			                Log.e(LOG_TAG, "kakao SSO fail", ex);
						}
					}
                    // CookieSyncManager pushes the newly set cookies to WebView's persistent
                    // cookie storage.
                    CookieSyncManager.getInstance().sync();
                }
                return result;
            } catch(IncompatibleClassChangeError ex ) {
                Log.e(LOG_TAG, "login fail", ex);
            } catch( Exception ex ) {
                Log.e(LOG_TAG, "login fail", ex);
            }
            return LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_LOGIN, 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        }
    }
    
	/**
	 * Does nothing when the response has no Kakao web login API. Kakao cookies are stored only
	 * when the second request returns code 0, and an IOException is logged by doInBackground,
	 * which still returns the login result.
	 */
	private void startKakaoAccountSSO(LoginClient loginClient, LoginClientResult result, boolean isAutoLogin) throws IOException {
		// [START] kakaoaccount sso
        String kakaoWebLoginAPI = result.getKakaoWebLoginAPI();
        if( !TextUtils.isEmpty(kakaoWebLoginAPI) ) {
        	Logging.debug(LOG_TAG, "kakao SSO requst");
            LoginClientResult loginClientResult = loginClient.requestKakaoWebLogin(kakaoWebLoginAPI, result.getRedirectUrl());
            if( loginClientResult.getErrorCode() == 0 ) {
        		KakaoCookieHandler.setKakaoLoginCookies(loginClientResult.getLoginCookies());
            }
        }
        // [END] kakaoaccount sso
	}

    private void resetToken(LoginAccountManager accountManager, LoginAccount account, String token) {
        // Example: an auto-login with a non-empty token, on an account flagged for auto-login,
        // that gets code 4 has its stored token replaced by an empty string; a non-auto login
        // keeps the token.
        if( isAutoLogin && !TextUtils.isEmpty(token) ) {
            if ( account.isAutoLogin() ) {
                accountManager.updateToken(account, "");
            }
        }
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // Code 0 calls onSucceeded; any other code, including the locally built 2 and 10 to 16
        // results, calls onFailed.
        if( result != null ) {
            if( result.getErrorCode() == 0 ) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
        super.onPostExecute(result);
    }

    private boolean isErrorNeedToBeResetToken(int errorCode) {
        return errorCode == 3 ||
            errorCode == 4 ||
            errorCode == 7 ||
            errorCode == 10;

    }
}
