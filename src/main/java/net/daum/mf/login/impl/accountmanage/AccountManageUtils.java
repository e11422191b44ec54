/*
 * Keeps accounts of one fixed account type in the Android AccountManager, each with a user-data
 * bundle that holds an encrypted token, a validity marker, a migration flag and optional app and
 * association info. Writes go through getEncryptedData and encryptAes, which derive an AES key
 * from a master key with getSecureRawKey and store the ciphertext as hex. Reads go through
 * getToken and getDecryptedData, which try several master keys in turn, and each decryptAes
 * attempt falls back to the older getRawKey derivation. Each add first removes any account of the
 * same name, then adds it again and turns off its contacts sync. A SecurityException from
 * AccountManager calls in these methods is caught: showToast posts a message and the method
 * returns null, false or an empty result instead of throwing.
 */
package net.daum.mf.login.impl.accountmanage;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import net.daum.mf.account.AccountEncryptKeyData;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;

/**
 * Declared abstract with only static members, so it serves as a static helper and is never used as
 * an instance.
 */
public abstract class AccountManageUtils {
    /**
     * Returned by the list getters whenever no accounts come back. This is one instance shared by
     * every such call, so a change made through one returned list shows up in later empty results.
     */
    private static final ArrayList<String> EMPTY_ACCOUNTS = new ArrayList<>();

    /**
     * Public keys are shared between the user-data bundle written by the add methods and the map
     * built by getAppSdkInfo.
     */
    public static final String KEY_APP_KEY = "key_app_key";
    public static final String KEY_APP_ANDROID_KEY_HASH = "key_app_android_key_hash";
    public static final String KEY_APP_KA_HEADER = "key_app_ka_header";
    public static final String KEY_ACCOUNT_ID = "key_account_id";
    /**
     * addAccountInfo stores this placeholder when it gets a null or empty account id, so every
     * account that method writes has some value under KEY_ACCOUNT_ID.
     */
    public static final String VALUE_EMPTY_ACCOUNT_ID = "empty";

    /**
     * KEY_TOKEN holds the hex ciphertext from getEncryptedData, or an empty string when encryption
     * produced nothing.
     */
    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_TOKEN_VALID = "key_token_valid";
    /**
     * The same string also marks the migration flag as done, which getOldAccounts checks for.
     */
    private static final String VALUE_TOKEN_VALID = "valid";
    /**
     * 마이그레이션 완료 여부를 저장할 때 사용할 key입니다.
     * @deprecated
     */
    @Deprecated
    private static final String KEY_MIGRATION = "key_migration";
    /**
     * Extra user-data keys are written only by addAccountWithInfo and addAccountInfo.
     */
    private static final String KEY_ACCOUNT_TYPE = "account_type";
    private static final String KEY_USE_KAKAO_TALK = "use_kakao_talk";
    private static final String KEY_ASSOCIATED_DAUM_ID = "associated_daum_id";
    /**
     * @see #addAccountWithInfo
     * @deprecated
     */
    @Deprecated
    public static boolean addAccount(final Context context, final String daumId,
            final String userToken) {
        // Passes null as the associated id, so the account is stored with no associated id and
        // none of the extra info keys.
        return addAccountWithAssociatedDaumId(context, daumId, null, userToken);
    }

    /**
     * Lists every account of the fixed type and compares names with an exact, case-sensitive
     * equals. Returns false when none match, when daumId is null, or when the listing throws a
     * SecurityException.
     */
    public static boolean hasAccount(final Context context, String daumId) {
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;
        try {
            accounts = accountManager
                    .getAccountsByType("net.daum.android.account");
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }

        if (accounts != null && accounts.length > 0) {
            for (Account account : accounts) {
                if (account.name.equals(daumId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the Account from its name and the fixed type, so it matches only an account with
     * exactly that name.
     */
    public static boolean removeAccount(final Context context, final String daumId) {
        final Account account = new Account(daumId, "net.daum.android.account");
        final Bundle userData = new Bundle();
        userData.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        final AccountManagerFuture<Boolean> future;
        boolean result = false;
        try {
            // Passing null for the activity argument and the callback means the result is
            // collected through the returned future instead.
            future = accountManager.removeAccount(account, null, null);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
            return false;
        }
        try {
            // getResult blocks until the authenticator finishes, so this method waits for the
            // removal. Cancellation, authenticator or IO errors leave result false.
            result = future.getResult();
        } catch (OperationCanceledException e) {
        } catch (AuthenticatorException e) {
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Replaces the stored token of an existing account and marks it valid and migrated. Returns
     * true once all four writes ran without a SecurityException.
     */
    public static boolean updateToken(final Context context, final String daumId,
                                      final String userToken) {
        boolean result = false;
        final Account account = new Account(daumId, "net.daum.android.account");
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        String userPassword = getEncryptedData(context.getApplicationContext(), userToken);

        // getEncryptedData returns null for an empty token or when encryption fails, and an empty
        // string is stored instead of null in that case.
        if (TextUtils.isEmpty(userPassword)) {
            userPassword = "";
        }

        try {
            accountManager.setUserData(account, KEY_TOKEN, userPassword);
            accountManager.setUserData(account, KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
            accountManager.setUserData(account, KEY_MIGRATION, VALUE_TOKEN_VALID);
            // Clears the account password, because the token now lives in user data. After this,
            // the deprecated getPassword reads an empty value and getDecryptedData turns that into
            // null.
            accountManager.setPassword(account, "");
            result = true;
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        return result;
    }

    /**
     * @deprecated {@link net.daum.mf.login.impl.accountmanage.AccountManageUtils#getItgAccounts(android.content.Context)} should be used.
     * @param context Context
     * @return List<String>
     */
    @Deprecated
    public static List<String> getAccounts(final Context context) {
        // Walks the accounts from last to first, so the returned ids are in the reverse of the
        // order AccountManager reports. Accounts whose type is "5" are left out through
        // onlySimpleDaum.
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;
        try {
            accounts = accountManager
                    .getAccountsByType("net.daum.android.account");
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        List<String> accountIds = null;
        if (accounts != null && accounts.length > 0) {
            accountIds = new ArrayList<>();
            for (int i = accounts.length - 1; i >= 0; i--) {
                final Account account = accounts[i];
                String accountType = accountManager.getUserData(account, KEY_ACCOUNT_TYPE);

                // accountType 이 비어 있거나 5가 아닐 때만 목록에 추가
                if ( onlySimpleDaum(accountType) ) {
                    accountIds.add(account.name);
                }
            }
        } else {
            // An empty listing and a SecurityException both end here, so callers get an empty list
            // and never null.
            accountIds = EMPTY_ACCOUNTS;
        }
        return accountIds;
    }

    /**
     * 널이거나 type이 5가 아닌 것인지
     * @param type String
     * @return boolean
     */
    private static boolean onlySimpleDaum(final String type) {
        // True when the type is null or empty, or when it is any string other than "5". For
        // example, null gives true, "3" gives true, and "5" gives false.
        return TextUtils.isEmpty(type) || !TextUtils.isEmpty(type) && !type.equals(Integer.toString(5));
    }

    /**
     * Same walk as getAccounts, but with no type filter, so every account of the fixed type is
     * listed, newest first in reverse AccountManager order.
     */
    public static List<String> getItgAccounts(final Context context) {
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;
        try {
            accounts = accountManager
                    .getAccountsByType("net.daum.android.account");
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        List<String> accountIds = null;
        if (accounts != null && accounts.length > 0) {
            accountIds = new ArrayList<String>();
            for (int i = accounts.length - 1; i >= 0; i--) {
                final Account account = accounts[i];
                accountIds.add(account.name);
            }
        } else {
            accountIds = EMPTY_ACCOUNTS;
        }
        return accountIds;
    }

    /**
     *
     * 마이그레이션 되지 않은 계정만 가져옵니다.
     *
     * @param context Context
     * @return List<String>
     * @deprecated
     */
    @Deprecated
    public static List<String> getOldAccounts(final Context context) {
        // Lists only accounts whose migration flag is not "valid". Accounts saved by the add
        // methods or updateToken in this class set that flag, so they are excluded.
        final AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;

        try {
            accounts = accountManager.getAccountsByType("net.daum.android.account");
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }

        List<String> accountIds = null;

        if (accounts != null && accounts.length > 0) {
            accountIds = new ArrayList<String>();

            for (int i = accounts.length - 1; i >= 0; i--) {
                final Account account = accounts[i];
                String flag = accountManager.getUserData(account, KEY_MIGRATION);
                // Calling equals on the constant means a missing flag (null) counts as not
                // migrated and the account is included.
                if (!VALUE_TOKEN_VALID.equals(flag)) {
                    accountIds.add(account.name);
                }
            }

        } else {
            accountIds = EMPTY_ACCOUNTS;
        }

        return accountIds;
    }

    /**
     * Reads the hex token from user data and decrypts it with the application context. A missing
     * key or a SecurityException leaves the token null, and getDecryptedData then returns null.
     */
    public static String getToken(final Context context, String daumId) {
        String token = null;
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        final Account account = new Account(daumId, "net.daum.android.account");
        try {
            token = accountManager.getUserData(account, KEY_TOKEN);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }

        return getDecryptedData(context.getApplicationContext(), token);
    }

    /**
     * 계정 패스워드에 저장된 값을 복호화해서 반환합니다.
     * @deprecated {@link AccountManageUtils#getToken(android.content.Context, String)} should be used.
     * @param context Context
     * @param daumId String
     * @return String
     */
    @Deprecated
    public static String getPassword(final Context context, String daumId) {
        // Reads the AccountManager password field instead of user data. Accounts written by this
        // class store a null or empty password, so the result is null for them.
        final Account account = new Account(daumId, "net.daum.android.account");
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        String password = null;
        try {
            password = accountManager.getPassword(account);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        return getDecryptedData(context.getApplicationContext(), password);
    }

    /**
     * @see #addAccountWithInfo
     */
    public static boolean addAccountWithAssociatedDaumId(final Context context, final String daumId,
            final String associatedDaumId, final String userToken) {
        // Builds the user-data bundle first, then replaces any existing account of the same name.
        // Returns true only when addAccountExplicitly succeeds.
        boolean result;
        Bundle userData = new Bundle();
        final Account account = new Account(daumId, "net.daum.android.account");
        String userPassword = getEncryptedData(context.getApplicationContext(), userToken);

        if (TextUtils.isEmpty(userPassword)) {
            userPassword = "";
        }

        userData.putString(KEY_TOKEN, userPassword);
        userData.putString(KEY_ASSOCIATED_DAUM_ID, associatedDaumId);
        userData.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        userData.putString(KEY_MIGRATION, VALUE_TOKEN_VALID);

        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);

        // addAccountExplicitly returns false when the account already exists, so the old one is
        // removed first. removeAccount blocks until that removal completes.
        removeAccount(context, daumId);
        try {
            result = accountManager.addAccountExplicitly(account, null, userData);
        } catch (SecurityException e) {
            result = false;
            showToast(context, R.string.error_simple_login_not_available);
        }

        if (result) {
            // Only after a successful add does it turn off automatic sync and mark the account not
            // syncable for the contacts authority, so this account takes no part in that sync.
            ContentResolver.setSyncAutomatically(account, "net.daum.android.contacts", false);
            ContentResolver.setIsSyncable(account, "net.daum.android.contacts", 0);
        }
        return result;
    }

    /**
     * 계정 관련 추가 정보를 설정합니다.
     *
     * @param context Context
     * @param daumId String
     * @param associatedDaumId String
     * @param accountType String
     * @param useKakaoTalk String
     * @param appKey String
     * @param appAndroidKeyHash String
     * @param appKaHeader String
     * @param userToken String
     * @deprecated {@link AccountManageUtils#addAccountInfo(android.content.Context, String, String,
     *                               String, String, String, String, String, String, String)} 을 사용해야 합니다.
     * @return boolean
     */
    @Deprecated
    public static boolean addAccountWithInfo(final Context context, final String daumId,
            final String associatedDaumId, final String accountType,
            final String useKakaoTalk, final String appKey,
            final String appAndroidKeyHash, final String appKaHeader,
            final String userToken) {
        // Same flow as addAccountWithAssociatedDaumId, but it also stores the account type, use
        // flag and three app keys. It does not set KEY_ACCOUNT_ID, so getAccountId returns null
        // for accounts written here.
        boolean result;
        Bundle userData = new Bundle();
        final Account account = new Account(daumId, "net.daum.android.account");
        String userPassword = getEncryptedData(context.getApplicationContext(), userToken);

        if (TextUtils.isEmpty(userPassword)) {
            userPassword = "";
        }

        userData.putString(KEY_TOKEN, userPassword);
        userData.putString(KEY_ASSOCIATED_DAUM_ID, associatedDaumId);
        userData.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        userData.putString(KEY_MIGRATION, VALUE_TOKEN_VALID);
        userData.putString(KEY_ACCOUNT_TYPE, accountType);
        userData.putString(KEY_USE_KAKAO_TALK, useKakaoTalk);
        userData.putString(KEY_APP_KEY, appKey);
        userData.putString(KEY_APP_ANDROID_KEY_HASH, appAndroidKeyHash);
        userData.putString(KEY_APP_KA_HEADER, appKaHeader);

        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);

        // This is the same remove-then-add replacement, so an existing account's data is discarded
        // rather than merged.
        removeAccount(context, daumId);
        try {
            result = accountManager.addAccountExplicitly(account, null, userData);
        } catch (SecurityException e) {
            result = false;
            showToast(context, R.string.error_simple_login_not_available);
        }
        if (result) {
            ContentResolver.setSyncAutomatically(account, "net.daum.android.contacts", false);
            ContentResolver.setIsSyncable(account, "net.daum.android.contacts", 0);
        }
        return result;
    }

    /**
     * 계정 관련 추가 정보를 설정합니다.
     *
     * @param context Context
     * @param daumId String
     * @param associatedDaumId String
     * @param accountType String
     * @param useKakaoTalk String
     * @param appKey String
     * @param appAndroidKeyHash String
     * @param appKaHeader String
     * @param accountId String
     * @param userToken String
     * @return boolean
     */
    public static boolean addAccountInfo(final Context context, final String daumId,
            final String associatedDaumId, final String accountType,
            final String useKakaoTalk, final String appKey,
            final String appAndroidKeyHash, final String appKaHeader,
            final String accountId, final String userToken) {
        // This is the full form of the add methods. It stores every info key plus an account id,
        // then replaces any same-name account and disables contacts sync on success.
        boolean result;
        final Bundle userData = new Bundle();
        final Account account = new Account(daumId, "net.daum.android.account");
        String userPassword = getEncryptedData(context.getApplicationContext(), userToken);

        if (TextUtils.isEmpty(userPassword)) {
            userPassword = "";
        }

        userData.putString(KEY_TOKEN, userPassword);
        userData.putString(KEY_ASSOCIATED_DAUM_ID, associatedDaumId);
        userData.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        userData.putString(KEY_MIGRATION, VALUE_TOKEN_VALID);
        userData.putString(KEY_ACCOUNT_TYPE, accountType);
        userData.putString(KEY_USE_KAKAO_TALK, useKakaoTalk);
        userData.putString(KEY_APP_KEY, appKey);
        userData.putString(KEY_APP_ANDROID_KEY_HASH, appAndroidKeyHash);
        userData.putString(KEY_APP_KA_HEADER, appKaHeader);
        // For example, a null or "" accountId stores "empty", while "abc" stores "abc".
        String account_id = !TextUtils.isEmpty(accountId)? accountId: VALUE_EMPTY_ACCOUNT_ID;
        userData.putString(KEY_ACCOUNT_ID, account_id);

        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);

        // 기존 계정을 지우고 새로 추가
        removeAccount(context, daumId);
        try {
            result = accountManager.addAccountExplicitly(account, null, userData);
        } catch (SecurityException e) {
            result = false;
            showToast(context, R.string.error_simple_login_not_available);
        }
        if (result) {
            ContentResolver.setSyncAutomatically(account, "net.daum.android.contacts", false);
            ContentResolver.setIsSyncable(account, "net.daum.android.contacts", 0);
        }
        return result;
    }


    /**
     * Returns the raw stored string with no decryption. The result is null when the key was never
     * written, when it was written as null, or on a SecurityException.
     */
    public static String getAssociatedDaumId(final Context context, String daumId){
        final AccountManager accountManager = (AccountManager) context
                .getSystemService(Context.ACCOUNT_SERVICE);
        final Account account = new Account(daumId, "net.daum.android.account");
        String associatedDaumId = null;
        try {
            associatedDaumId = accountManager.getUserData(account, KEY_ASSOCIATED_DAUM_ID);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        return associatedDaumId;
    }

    /**
     * Returns the raw flag string written by addAccountWithInfo or addAccountInfo. The result is
     * null for accounts added by the other methods, or on a SecurityException.
     */
    public static String getUseKakaoTalk(final Context context, final String daumId){
        final AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        final Account account = new Account(daumId, "net.daum.android.account");
        String useKakaoTalk = null;
        try {
            useKakaoTalk = accountManager.getUserData(account, KEY_USE_KAKAO_TALK);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }

        return useKakaoTalk;
    }

    /**
     * 로그인 토큰을 암호화하는 메서드 입니다.
     *
     * @param context Context
     * @param userToken String
     * @return String
     */
    public static String getEncryptedData(final Context context, String userToken) {
        // An empty token gives null, and the add methods and updateToken then store an empty
        // string.
        if ( TextUtils.isEmpty(userToken)) {
            return null;
        }

        // 암호화할 때 사용하는 값은 getMasterKey2사용함
        final String encryptPassword = AccountEncryptKeyData.getMasterKey2(context);

        // Encryption always uses master key 2, while getDecryptedData also accepts tokens written
        // under the other keys.
        return encryptAes(userToken, encryptPassword);
    }

    /**
     * 계정 토큰을 복호화하는 메서드 입니다.
     *
     * @param context Context
     * @param userToken String
     * @return String
     */
    public static String getDecryptedData(final Context context, String userToken) {
        // 1. getMasterKey2 로 시도
        // 2. getMasterKey 로 시도
        // 3. getNullMasterKey 로 시도
        if ( TextUtils.isEmpty(userToken)) {
            // A null or empty stored token short-circuits here, so getToken returns null for
            // accounts without a token.
            return null;
        }

        // Each later key is tried only while the result is still null. Because decryptAes itself
        // retries with decryptAesOld, every key is tried under both derivations, for up to six
        // attempts.
        String result = decryptAes(userToken, AccountEncryptKeyData.getMasterKey2(context));

        if (result == null) {
            String key = AccountEncryptKeyData.getMasterKey(context);

            // The second master key can be null and is skipped then. The null master key is still
            // tried after it.
            if( key != null ){
                result = decryptAes(userToken, key);
            }

            if (result == null) {
                result = decryptAes(userToken, AccountEncryptKeyData.getNullMasterKey());
            }
        }

        return result;
    }

    /**
     *
     * 계정 토큰을 이전 방식으로 복호화하는 메서드 입니다.
     *
     * @param context Context
     * @param userToken String
     * @return String
     * @deprecated
     */
    @Deprecated
    public static String getDecryptedDataOld(final Context context, String userToken) {
        if ( TextUtils.isEmpty(userToken)) {
            return null;
        }

        // This uses the same key order as getDecryptedData, but only with the older getRawKey
        // derivation.
        String result = decryptAesOld(userToken, AccountEncryptKeyData.getMasterKey2(context));

        if (result == null) {
            String key = AccountEncryptKeyData.getMasterKey(context);

            if( key != null ){
                result = decryptAesOld(userToken, key);
            }

            if (result == null) {
                result = decryptAesOld(userToken, AccountEncryptKeyData.getNullMasterKey());
            }
        }
        return result;
    }

    /**
     * 주어진 key로 PBE 방식의 암/복호화 key를 생성합니다.
     * @param key String
     * @return byte[]
     */
    private static byte[] getSecureRawKey(final String key) {
        // Derives key bytes from the string with a PBEKeySpec and the SecretKeyFactory below.
        // Returns null when the algorithm is unavailable or the spec is rejected.
        byte[] rawKey = null;
        char[] passwordChar = key.toCharArray();
        // salt placeholder
        byte[] saltBytes = new byte[]{
                (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
                (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
                (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
                (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0};
        // The iteration count and key length (in bits) are part of the key derivation. Changing
        // either gives a different key, and tokens already stored would no longer decrypt on this
        // path.
        int iterationCount = 10000;
        int keyLength = 128;
        SecretKey key2 = null;
        PBEKeySpec keySpec = new PBEKeySpec(passwordChar, saltBytes, iterationCount, keyLength);
        SecretKeyFactory keyFactory = null;
        try {
            keyFactory = SecretKeyFactory.getInstance("PBEWITHSHAANDTWOFISH-CBC");
            key2 = keyFactory.generateSecret(keySpec);
            rawKey = key2.getEncoded();
            // Wrapping in SecretKeySpec and calling getEncoded gives back the same bytes labelled
            // for AES, so rawKey keeps its content.
            SecretKeySpec keySpec2 = new SecretKeySpec(rawKey, "AES");
            rawKey = keySpec2.getEncoded();

        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeySpecException e) {
        }
        return rawKey;
    }

    /**
     *
     * 계정에 암/복호화 seed 값 생성 시 사용했었던 소스입니다.
     *
     * @param seed byte[]
     * @return byte[]
     * @deprecated
     */
    @Deprecated
    private static byte[] getRawKey(final byte[] seed) {
        // Builds an AES key from a KeyGenerator initialised at 128 bits with a SHA1PRNG seeded
        // from the given bytes. The "Crypto" provider is requested by name, and a missing provider
        // or algorithm leaves the result null.
        byte[] rawKey = null;

        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            SecureRandom secureRandom = null;

            secureRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            // The seed is set before the generator is used, so the key comes from the given bytes.
            secureRandom.setSeed(seed);
            keyGenerator.init(128, secureRandom);
            final SecretKey secretKey = keyGenerator.generateKey();
            rawKey = secretKey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
        } catch (NullPointerException e) {
        } catch (NoSuchProviderException e) {
        }

        return rawKey;
    }

    /**
     * 암호화 하는 함수 입니다.
     *
     * @param origin String - 암호화 할 문자열
     * @param seed String   - 암호화에 필요한 seed 값
     * @return String - 암호화 된 문자열
     */
    public static String encryptAes(final String origin, final String seed) {
        // Returns null for an empty input or seed, and also when any step throws, since every
        // exception is caught.
        String encryptedData = null;
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(seed)) {
            return null;
        }
        try {
            byte[] keyBytes = getSecureRawKey(seed);

            // encryptAes falls back to the older derivation when the PBE key is unavailable.
            // decryptAes covers that case through its retry with decryptAesOld.
            if (keyBytes == null) {
                keyBytes = getRawKey(seed.getBytes());
            }
            // If both derivations returned null, the SecretKeySpec constructor throws, and the
            // catch leaves the result null.
            final SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // getBytes uses the platform default charset, and decryption rebuilds the string the
            // same way.
            final byte[] input = origin.getBytes();
            byte[] encrypted = cipher.doFinal(input);
            // The ciphertext is stored as hex text, which is what hexToByteArray in the decrypt
            // methods reads back.
            encryptedData = AccountEncryptKeyData.byteArrayToHex(encrypted);
        } catch (Exception e) {
        }
        return encryptedData;
    }

    /**
     * 복호화 하는 함수 입니다.
     *
     * @param secret String - 암호 문자열
     * @param seed String   - 복호화를 위한 seed 값
     * @return String - 복호화 결과 문자열
     */
    public static String decryptAes(final String secret, final String seed) {
        String decryptedData = null;
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(seed)) {
            return null;
        }
        try {
            // Unlike encryptAes, there is no fallback here. A null PBE key makes SecretKeySpec
            // throw, and control goes on to the retry below.
            final byte[] keyBytes = getSecureRawKey(seed);
            final SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] encrypted = AccountEncryptKeyData.hexToByteArray(secret);
            byte[] decrypted = cipher.doFinal(encrypted);
            decryptedData = new String(decrypted).toString();

        } catch (Exception e) {
        }
        // A failure or an empty plaintext retries with the older derivation and the same seed.
        // This lets tokens written through encryptAes's getRawKey fallback still decrypt.
        if (TextUtils.isEmpty(decryptedData)) {
            decryptedData = decryptAesOld(secret, seed);
        }
        return decryptedData;
    }

    /**
     *
     * 이전 방식의 key로 복호화하는 함수 입니다.
     * 새 방식의 key로 복호화 할 수 없을 경우 사용됩니다.
     *
     * @param secret String - 암호 문자열
     * @param seed String   - 복호화를 위한 seed 값
     * @return String - 복호화 결과 문자열
     * @deprecated
     */
    @Deprecated
    public static String decryptAesOld(final String secret, final String seed) {
        // Has no empty check, so a null seed throws in getBytes and the catch returns null. A null
        // raw key ends the same way.
        String decryptedData = null;

        try {
            final SecretKeySpec skeySpec = new SecretKeySpec(getRawKey(seed.getBytes()), "AES");
            final Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            byte[] encrypted = AccountEncryptKeyData.hexToByteArray(secret);
            byte[] encrypted256 = encrypted;

            byte[] decrypted = cipher.doFinal(encrypted256);
            decryptedData = new String(decrypted).toString();

        } catch (Exception e) {
        }

        return decryptedData;
    }


    private static void showToast(final Context context, final int messageId) {
        // Posts to the main looper so the helpers can call this from any thread. The toast is then
        // shown on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            // The null check runs inside the posted task, so a null context is skipped when the
            // task runs.
            if (context == null) {
                return;
            }
            try {
                Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
            } catch (Resources.NotFoundException e) {
                Logging.error(null, e);
            }
            }
        });
    }

    /**
     * 계정에 저장된 앱 SDK 정보를 반환합니다.
     * @param context Context
     * @param daumId String
     * @return Map
     */
    public static Map getAppSdkInfo(final Context context, String daumId) {
        // Returns a map with the three app keys. Their values are null when they were never
        // stored.
        final AccountManager accountManager = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
        final Account account = new Account(daumId, "net.daum.android.account");
        Map result = new HashMap();
        // A SecurityException partway through leaves only the entries put before it, and can leave
        // the map empty.
        try {
            result.put(AccountManageUtils.KEY_APP_KEY, accountManager.getUserData(account, AccountManageUtils.KEY_APP_KEY));
            result.put(AccountManageUtils.KEY_APP_ANDROID_KEY_HASH, accountManager.getUserData(account, AccountManageUtils.KEY_APP_ANDROID_KEY_HASH));
            result.put(AccountManageUtils.KEY_APP_KA_HEADER, accountManager.getUserData(account, AccountManageUtils.KEY_APP_KA_HEADER));
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        }
        return result;
    }

    /**
     * 계정에 저장된 account id를 반환합니다.
     *
     * @param context Context
     * @param daumId String
     * @return String
     */
    public static String getAccountId(final Context context, String daumId) {
        // Returns the stored account id, or the "empty" placeholder for accounts added by
        // addAccountInfo without an id. Returns null when the key is absent or on a
        // SecurityException or IllegalStateException.
        final AccountManager accountManager = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
        final Account account = new Account(daumId, "net.daum.android.account");
        String accountId = null;
        try {
            accountId = accountManager.getUserData(account, AccountManageUtils.KEY_ACCOUNT_ID);
        } catch (SecurityException e) {
            showToast(context, R.string.error_simple_login_not_available);
        } catch (IllegalStateException e) {

        }
        return accountId;
    }
}
