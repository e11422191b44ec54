/*
 * Ends the current login session for the login tasks in this package. logout does nothing and
 * returns null unless the library reports a logged-in state. Otherwise it sends a logout with the
 * current login cookies. On code 0 it stores the returned cookies, logs out of Kakao when the last
 * account is Kakao-linked, clears the last-login info, removes expired cookies, syncs, and marks
 * TaskManager logged out. Any exception is logged and turns into a null return.
 */
package net.daum.mf.login.impl.tasks;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.IOException;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CheckUtils;
import net.daum.mf.login.util.LoginCookieUtils;

class LogoutUtils {
	private static final String LOG_TAG = "LogoutUtils";
	
	static LoginClientResult logout(LoginClient loginClient, LoginAccountManager accountManager){
		if( MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn() ) {
			try {
				LoginClientResult result = loginClient.logout(LoginCookieUtils.getLoginCookies());
	            int errorCode = result.getErrorCode();
	            if( errorCode == 0 ) {
	            	// Read before clearLastLoginInfo, so logoutForKakao still sees the account
	            	// that was logged in.
	            	LoginAccount lastLoggedInAccount = accountManager.getLastLoginAccount();
	            	LoginCookieUtils.setLoginCookies(result.getLoginCookies());
	            	logoutForKakao(loginClient, result, lastLoggedInAccount);
	            	accountManager.clearLastLoginInfo();
	            	CookieManager.getInstance().removeExpiredCookie();
					CookieSyncManager.getInstance().sync();
					TaskManager.getInstance().setLoggedIn(false);
	            }
	    		return result;
			}catch(IncompatibleClassChangeError ex ) {
	            Logging.error(LOG_TAG, "logout fail", ex);
	        } catch( Exception ex ) {
	            Logging.error(LOG_TAG, "logout fail", ex);
	        }
		}
		return null;
	}
	
	/**
	 * Skips the Kakao request when no Kakao cookies are stored. Otherwise it removes the returned
	 * cookies, expires all Kakao cookies, and replaces the result's redirect URL with the one from
	 * the Kakao logout.
	 */
	private static void logoutForKakao(LoginClient loginClient, LoginClientResult result, LoginAccount lastLoggedInAccount) throws IOException {
        if( lastLoggedInAccount.isKakaoAccountLinked() || lastLoggedInAccount.isKakaoItgAccount()) {
        	if(CheckUtils.isEmpty(KakaoCookieHandler.getKakaoLoginCookies())) {
        		return;
        	}
        	Logging.debug(LOG_TAG, "로그아웃 전 카카오쿠키 있음", null);
            LoginClientResult loginClientResult = loginClient.logoutForKakao(result.getRedirectUrl(), KakaoCookieHandler.getKakaoLoginCookies());
            KakaoCookieHandler.removeCookieByLogout(loginClientResult.getLoginCookies());
            KakaoCookieHandler.expireKakaoAllCookies();
            result.setRedirectUrl(loginClientResult.getRedirectUrl());
        }
	}
}
