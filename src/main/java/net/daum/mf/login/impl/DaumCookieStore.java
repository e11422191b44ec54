/*
 * Keeps one encrypted cookie string per account in a private SharedPreferences file, under the
 * account key plus ".cookies", next to an expiry stamp under the account key plus ".expired_date".
 * Writers join header values with ';', encrypt the result keyed by the account key and stamp an
 * expiry of now plus the login validity term. getValidCookies reverses this and drops both entries
 * when decryption fails or the stamp has passed. Below API level 24 the AccountEncryptionUtils
 * cipher is used. From level 24 on, a single flag shared by all accounts chooses between
 * AccountManageUtils ciphers, and the first read or write that finds the flag unset re-encrypts
 * every stored account. setApplicationContext must run before any other method, because each of
 * them reads the static context.
 */
package net.daum.mf.login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.account.AccountEncryptionUtils;
import net.daum.mf.login.impl.accountmanage.AccountManageUtils;

import org.apache.http.Header;

public final class DaumCookieStore {
    private static final String PREF_LOGIN_ACCOUNTS_COOKIES = "net.daum.mf.login.cookie";
    private static Context context;

    private DaumCookieStore() {
    }

    public static void setApplicationContext(Context context) {
        DaumCookieStore.context = context;
    }

    public static ArrayList<String> getValidCookies(String accountKey) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES,
                Context.MODE_PRIVATE);

        // Both entries must be present and non-empty; an account that was never written, or was
        // cleared, returns null here without touching storage.
        String expiredDateStr = preferences.getString(accountKey + ".expired_date", null);
        String cooksAes = preferences.getString(accountKey + ".cookies", null);

        if (TextUtils.isEmpty(expiredDateStr) || TextUtils.isEmpty(cooksAes)) {
            return null;
        }

        String cooks;
        if (Build.VERSION.SDK_INT < Constant.OS_VERSION_CODES.NOUGAT) {
            cooks = AccountEncryptionUtils.decryptAes(cooksAes, accountKey);
        } else {
            Boolean secure = preferences.getBoolean(Constant.KEY_COOKIE_SECURE_KEY, false);
            if (!secure) {
                cooks = AccountManageUtils.decryptAesOld(cooksAes, accountKey);
            } else {
                cooks = AccountManageUtils.decryptAes(cooksAes, accountKey);
            }

            // 쿠키가 아직 업데이트 되지 않은 사용자의 경우 업데이트를 진행한다.
            if (!secure) {
                // Migration rewrites every account's entry, this one included, after cooks was
                // already decrypted with the old cipher, so this call's result stays valid and the
                // next read takes the decryptAes branch.
                SharedPreferences.Editor edit = preferences.edit();
                migrateOldCookies(preferences, edit);
                edit.putBoolean(Constant.KEY_COOKIE_SECURE_KEY, true);
                edit.apply();
            }
        }

        if (cooks == null) {
            clearDaumCookieStore(accountKey);
            return null;
        }

        // This class always writes the stamp as String.valueOf of a long, so parsing succeeds for
        // its own entries. An expired stamp clears both keys, just as a decryption failure does.
        if (LoginSessionExtender.isExpiredLocalCookie(Long.parseLong(expiredDateStr))) {
            clearDaumCookieStore(accountKey);
            return null;
        }

        // Example: stored text "a=1;b=2;" splits to [a=1, b=2], because String.split drops the
        // trailing empty piece.
        return new ArrayList<>(Arrays.asList(cooks.split(";")));
    }

    public static void writeDaumCookieStore(String accountKey, List<Header> resHeaders) {
        if (resHeaders == null) {
            return;
        }

        Iterator<Header> iter = resHeaders.iterator();
        StringBuilder cooksSb = new StringBuilder();
        // Two headers with values a=1 and b=2 give "a=1;b=2;". An empty list gives an empty
        // string, which the overload below ignores.
        while (iter.hasNext()) {
            Header header = iter.next();
            cooksSb.append(header.getValue());
            cooksSb.append(';');
        }

        writeDaumCookieStore(accountKey, cooksSb.toString());
    }

    public static void writeDaumCookieStore(String accountKey, String cooks) {
        // Nothing is written for null or empty input, so the account's previous cookies and expiry
        // stay as they were.
        if (cooks == null || TextUtils.isEmpty(cooks)) {
            return;
        }

        String cooksAes;
        if (Build.VERSION.SDK_INT < Constant.OS_VERSION_CODES.NOUGAT) {
            cooksAes = AccountEncryptionUtils.encryptAes(cooks, accountKey);
        } else {
            SharedPreferences preferences = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            if (!preferences.getBoolean(Constant.KEY_COOKIE_SECURE_KEY, false)) {
                // Other accounts still hold the old cipher, so move them over before the flag flips.
                migrateOldCookies(preferences, edit);
            }
            edit.putBoolean(Constant.KEY_COOKIE_SECURE_KEY, true);
            edit.apply();
            cooksAes = AccountManageUtils.encryptAes(cooks, accountKey);
        }

        if (cooksAes == null) {
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        // Every successful write renews the expiry; for example, now at 1,000,000 ms with a term
        // of 3,600,000 ms stores "4600000".
        long now = System.currentTimeMillis();
        edit.putString(accountKey + ".expired_date", String.valueOf(now
                + LoginSessionExtender.getTermOfLoginValidityMS()));
        edit.putString(accountKey + ".cookies", cooksAes);

        edit.apply();
    }

    /**
     * Re-encrypts every account's old-cipher cookies with the new cipher, as the shared secure
     * flag covers them all.
     */
    private static void migrateOldCookies(SharedPreferences preferences, SharedPreferences.Editor edit) {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            // The suffix and String checks skip the expiry entries and the boolean flag. For key
            // "acct.cookies" the owner is "acct", the same account key the cipher was keyed with.
            if (key.endsWith(".cookies") && entry.getValue() instanceof String) {
                String owner = key.substring(0, key.length() - ".cookies".length());
                String plain = AccountManageUtils.decryptAesOld((String) entry.getValue(), owner);
                String migrated = plain == null ? null : AccountManageUtils.encryptAes(plain, owner);
                // An entry that fails to decrypt or to re-encrypt keeps its old form. Changes go
                // into the caller's editor and are saved only when the caller applies it.
                if (migrated != null) {
                    edit.putString(key, migrated);
                }
            }
        }
    }

    public static void clearDaumCookieStore(String accountKey) {
        if (TextUtils.isEmpty(accountKey)) {
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        edit.remove(accountKey + ".expired_date");
        edit.remove(accountKey + ".cookies");

        edit.apply();
    }
}
