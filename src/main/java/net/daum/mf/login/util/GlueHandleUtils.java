package net.daum.mf.login.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.tasks.TaskManager;

import org.json.JSONObject;

public class GlueHandleUtils {
	public static void handleWithdrawMember(final String url, final LoginUiHelper uiHelper) {
		if (url.startsWith("daumloginglue://login?action=withdrawmember")) {
			final LoginAccountManager am = LoginAccountManager.getInstance();
			// The last login account is read before clearLastLoginInfo, since clearing first would
			// leave no id for removing the simple account.
			final LoginAccount loginAccount = am.getLastLoginAccount();
			if (loginAccount != null && am.hasSimpleAccount(loginAccount.getLoginId())) {
				uiHelper.startRemoveSimpleAccount(loginAccount.getLoginId());
			}
			am.clearLastLoginInfo();
			LoginCookieUtils.removeAuthCookie();
			// After the auth cookie is removed, expired cookies are purged and sync flushes the
			// cookie store.
			CookieManager.getInstance().removeExpiredCookie();
			CookieSyncManager.getInstance().sync();
			TaskManager.getInstance().setLoggedIn(false);
		}
	}

	public static boolean handleWebviewLogin(final String url, final LoginUiHelper uiHelper, final int type) {
		if (url.startsWith("daumloginglue://login?action=webviewlogin")) {
			uiHelper.syncLoginStatusWithCookies(type);
			return true;
		}

		return false;
	}

	public static boolean handleKakaoAccountUnlink(final String url) {
		if (url.startsWith("daumloginglue://login?action=kakaoaccountunlink")) {
			try {
				final LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();
				final LoginAccount loginAccount = loginAccountManager.getLastLoginAccount();
				if (loginAccount != null) {
					// account type 3 is a Kakao account; it becomes type 1 once unlinked
					final boolean isKakaoAccount = loginAccount.getAccountType() == 3;
					// For a type-3 account with an associated id that id becomes the login id;
					// otherwise the current login id is kept.
					final String userId = getLoginIdWhenUnlink(loginAccount, isKakaoAccount);
					if (!TextUtils.isEmpty(userId)) {
						// The rebuilt account keeps the user id and associated id but drops the
						// Kakao email and clears the link flag.
						final LoginAccount modifiedLoginAccount = new LoginAccount();
						modifiedLoginAccount.setUserId(loginAccount.getUserId());
						modifiedLoginAccount.setLoginId(userId);
						modifiedLoginAccount.setAssociatedDaumId(loginAccount.getAssociatedDaumId());
						modifiedLoginAccount.setKakaoEmailId(null);
						modifiedLoginAccount.setAccountType(isKakaoAccount ? 1 : loginAccount.getAccountType());
						modifiedLoginAccount.setKakaoAccountLinked(false);
						// getToken turns a GetAuthTokenException into an empty token, so the
						// account is saved even without a token.
						loginAccountManager.setLastLoginAccount(modifiedLoginAccount, getToken(loginAccountManager, modifiedLoginAccount));
					}
					final String daumId = loginAccount.getAssociatedDaumId();
					// Success is delivered even when no rewrite happened because userId was empty;
					// a null last account delivers neither callback.
					LoginListenerManager.getInstance().deliverLoginKakaoAccountUnLinkSuccess(new LoginKakaoAccountLinkStatus("", TextUtils.isEmpty(daumId) ? "" : daumId));
				}
			} catch (Exception ignore) {
				// Any exception above, including from the success callback itself, is reported as
				// an unlink failure.
				LoginListenerManager.getInstance().deliverLoginKakaoAccountUnLinkFail();
			}
			return true;
		}
		return false;
	}

	public static boolean handleUpdateLoginInfo(final String url) {
		if (url.startsWith("daumloginglue://login?action=updatelogininfo")) {
			String daumId = "";
			try {
				// Example: result={"daumid":"abc"} gives daumId "abc"; a missing parameter,
				// missing key or non-string value throws and reaches the failure callback.
				final String result = getParam(url, "result");
				final JSONObject json = new JSONObject(result);
				daumId = (String) json.get("daumid");

				final LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();
				final LoginAccount loginAccount = loginAccountManager.getLastLoginAccount();
				// With no last account or an empty id, nothing is saved and no callback fires, yet
				// the URL still counts as handled.
				if (loginAccount != null && !TextUtils.isEmpty(daumId)) {
					loginAccount.setAssociatedDaumId(daumId);
					// Unlike getToken, a GetAuthTokenException here is not swallowed and ends in
					// deliverMailCreationFail.
					final String token = loginAccountManager.getTokenFromAccount(loginAccount);
					loginAccountManager.setLastLoginAccount(loginAccount, token);
					LoginListenerManager.getInstance().deliverMailCreationSuccess(daumId);
				}
			} catch (final Exception ex) {
				LoginListenerManager.getInstance().deliverMailCreationFail(ex.getMessage());
			}
			return true;
		}
		return false;
	}

	private static String getToken(final LoginAccountManager loginAccountManager, final LoginAccount account) {
		try {
			return loginAccountManager.getTokenFromAccount(account);
		} catch (final GetAuthTokenException ignore) {
		}
		return "";
	}

	/**
	 * Example: a Kakao account with associated id "abc" gives "abc"; with an empty associated id,
	 * or for any other account type, it falls back to getLoginId().
	 */
	private static String getLoginIdWhenUnlink(final LoginAccount loginAccount, final boolean isKakaoAccount) {
		String userId = null;
		if (isKakaoAccount) {
			final String daumId = loginAccount.getAssociatedDaumId();
			if (!TextUtils.isEmpty(daumId)) {
				userId = daumId;
			}
		}

		if (TextUtils.isEmpty(userId)) {
			userId = loginAccount.getLoginId();
		}
		return userId;
	}

	/**
	 * Returns null when the key is absent from the query string.
	 */
	private static String getParam(final String url, final String key) {
		final Uri uri = Uri.parse(url);
		final Uri.Builder ub = uri.buildUpon();
		return ub.build().getQueryParameter(key);
	}
}
