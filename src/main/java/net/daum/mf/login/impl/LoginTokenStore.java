package net.daum.mf.login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import net.daum.mf.login.impl.accountmanage.AccountManageUtils;
import net.daum.mf.login.util.SharedPreferenceUtil;

/**
 * The auth token of the account that logs in with its own id (not a simple-login account), kept
 * encrypted in the login preferences under "key_token" with the id it belongs to.
 */
public class LoginTokenStore {

	private static final String PREFERENCES_LOGIN = "net.daum.mf.ex.login";
	private static final String KEY_ID = "key_id";
	private static final String KEY_TOKEN = "key_token";
	private static final String KEY_PASSWORD = "key_password";

	private final Context context;
	private final String loginId;

	public LoginTokenStore(Context context, String loginId) {
		this.context = context;
		this.loginId = loginId;
	}

	private SharedPreferences preferences() {
		return SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN);
	}

	private boolean isOwn(SharedPreferences prefs) {
		return !TextUtils.isEmpty(loginId) && loginId.equals(prefs.getString(KEY_ID, null));
	}

	public void setToken(String token) {
		preferences().edit().putString(KEY_ID, loginId)
				.putString(KEY_TOKEN, AccountManageUtils.getEncryptedData(context, token)).remove(KEY_PASSWORD).commit();
	}

	/** The decrypted token of this id, or null when none is kept for it. */
	public String getToken() {
		SharedPreferences prefs = preferences();
		return isOwn(prefs) ? AccountManageUtils.getDecryptedData(context, prefs.getString(KEY_TOKEN, null)) : null;
	}

	public void removeToken() {
		SharedPreferences prefs = preferences();
		if (isOwn(prefs)) {
			prefs.edit().remove(KEY_ID).remove(KEY_TOKEN).remove(KEY_PASSWORD).commit();
		}
	}

	/** The password that older versions kept for this id, decrypted, or null. */
	@Deprecated
	public String getPassword() {
		SharedPreferences prefs = preferences();
		return isOwn(prefs) ? AccountManageUtils.getDecryptedData(context, prefs.getString(KEY_PASSWORD, null)) : null;
	}
}
