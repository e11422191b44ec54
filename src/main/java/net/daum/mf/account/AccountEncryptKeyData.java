package net.daum.mf.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * The keys that account tokens and login cookies are encrypted with. No key is fixed in the code:
 * master key 2 (the one new data is encrypted with) is drawn at random the first time it is asked
 * for and kept in this install's preferences. The older master key is only read, when an earlier
 * version left one; the null master key is the empty key that data was encrypted with when no key
 * could be had.
 */
public final class AccountEncryptKeyData {

	private static final String PREFERENCES = "net.daum.mf.account.key";
	private static final String KEY_MASTER_KEY = "master_key";
	private static final String KEY_MASTER_KEY2 = "master_key2";

	private AccountEncryptKeyData() {
	}

	private static SharedPreferences preferences(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/** The older master key of this install, or null when there is none. */
	public static String getMasterKey(Context context) {
		return preferences(context).getString(KEY_MASTER_KEY, null);
	}

	public static synchronized String getMasterKey2(Context context) {
		SharedPreferences prefs = preferences(context);
		String key = prefs.getString(KEY_MASTER_KEY2, null);
		if (key == null) {
			byte[] bytes = new byte[16];
			new SecureRandom().nextBytes(bytes);
			key = byteArrayToHex(bytes);
			prefs.edit().putString(KEY_MASTER_KEY2, key).commit();
		}
		return key;
	}

	public static String getNullMasterKey() {
		return "";
	}

	public static String byteArrayToHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public static byte[] hexToByteArray(String hex) {
		if (hex == null || hex.length() % 2 != 0) {
			return new byte[0];
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
