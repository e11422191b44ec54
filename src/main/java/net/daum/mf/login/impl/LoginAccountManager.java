/*
 * Keeps this app's login state: a last-login record in one SharedPreferences file, with its token
 * kept through LoginTokenStore, and a set of simple accounts. Simple accounts are handled
 * in-process through AccountManageUtils when the host package is net.daum.android.daum (master
 * mode), or otherwise through a bound remote service via LoginAccountServiceClient. initialize
 * must run first with the Application context: it registers a broadcast receiver, starts binding
 * the service and builds two throttles on the calling thread's looper. Service-backed methods
 * first call waitConnected, which can block for about five seconds. The service callbacks and the
 * rebinding code share the connected and waitingToBind flags. Package and account-change
 * broadcasts feed the throttles, which rebind the service or check whether the last simple login
 * account still exists.
 */
package net.daum.mf.login.impl;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.accountmanage.AccountManageUtils;
import net.daum.mf.login.impl.exception.GetAuthTokenByUnknownAccountException;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesException;
import net.daum.mf.login.impl.exception.GetAuthTokenLoginServiceConnectException;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.SharedPreferenceUtil;
import net.daum.mf.login.util.Throttle;

/**
 * Manager for login accounts<br/>
 */
public class LoginAccountManager implements LoginAccountServiceClient.Callbacks {
    private static final String LOG_TAG = "LoginAccountManager";
    /**
     * Lazily created by getInstance, under the class lock so concurrent first calls share one
     * instance.
     */
    private static LoginAccountManager sInstance;

    /**
     * One shared list instance, returned by the account-listing methods whenever there is nothing
     * to list or the service cannot be reached.
     */
    public static final List<LoginAccount> EMPTY_ACCOUNTS = new ArrayList<LoginAccount>();

    public static final String ACCOUNT_TYPE = "net.daum.android.account";
    public static final String ITG_ACCOUNT_TYPE = "net.daum.android.itg.account";

    /**
     * Name of the preferences file that holds every KEY_LOGIN_* and KEY_TERM_* entry below, as
     * well as the "key_token" entry checked before token reads.
     */
    private static final String PREFERENCES_LOGIN = "net.daum.mf.ex.login";

    // 최근 로그인 정보
    private static final String KEY_LOGIN_LAST_LOGIN_TYPE = "net.daum.mf.ex.login.lastLoginType";
    private static final String KEY_LOGIN_LAST_LOGIN_USER_ID = "net.daum.mf.ex.login.lastLoginUserId";
    private static final String KEY_LOGIN_LAST_LOGIN_DAUM_ID = "net.daum.mf.ex.login.lastLoginDaumId";
    private static final String KEY_TERM_OF_LOGIN_VALIDITY = "net.daum.mf.login.termOfLoginValidity";
    private static final String KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID = "net.daum.mf.ex.login.lastLoginAssociatedDaumId";
    private static final String KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID = "net.daum.mf.login.lastLoginKakaoEmailId";
    private static final String KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED = "net.daum.mf.login.lastLoginKakaoAccountLinked";
    private static final String KEY_LOGIN_LAST_LOGIN_ITG_RELEASE = "net.daum.mf.login.itgRelease";
    private static final String KEY_LOGIN_LAST_LOGIN_USE_KAKAO_TALK = "net.daum.mf.login.useKakaoTalk";
    private static final String KEY_LOGIN_LAST_LOGIN_APP_KEY = "net.daum.mf.login.appKey";
    private static final String KEY_LOGIN_LAST_LOGIN_APP_ANDROID_KEY_HASH = "net.daum.mf.login.appAndroidKeyHash";
    private static final String KEY_LOGIN_LAST_LOGIN_APP_KA_HEADER = "net.daum.mf.login.appKaHeader";
    /**
     * Each key below is written by both setLastLogin and clearLastLoginInfo and read back by
     * loadLastLoginInfo, so adding a field means touching all three.
     */
    private static final String KEY_LOGIN_LAST_LOGIN_ACCOUNT_ID = "net.daum.mf.login.accountId";

    /**
     * Set to null by uninitialize, after which waitConnected returns false and service-backed
     * calls fail or return empty results.
     */
    private LoginAccountServiceClient loginServiceClient;
    private AccountRelatedBroadcastReceiver accountReceiver;
    private Context context;

    /**
     * Upper bound on bind attempts made by the background thread in startBindLoginAccountService,
     * with one second between attempts.
     */
    private static final int SERVICE_STARTUP_MAX_TRY = 5;
    /**
     * True once a bind request has been accepted and no connection callback has arrived yet; it
     * stops waitConnected and the retry thread from issuing duplicate binds.
     */
    private boolean waitingToBind = false;
    /**
     * Set by onConnected and cleared by onDisconnected; read without locking by the retry thread.
     */
    private boolean connected = false;
    /**
     * Monitor that waitConnected waits on and that onConnected notifies, so a waiting caller wakes
     * as soon as the service connects instead of finishing its 100 ms sleep.
     */
    private final Object waitServiceLock = new Object();

    /**
     * Makes repeated initialize calls no-ops until uninitialize resets it.
     */
    private boolean initialized = false;

    private Handler serviceHandler;
    /**
     * Runs mCleanLastLoginInfoTask on serviceHandler in response to events from the broadcast
     * receiver.
     */
    private Throttle throttlePackageRemoval;
    /**
     * Runs mServiceReconnectTask on serviceHandler; the clean-up task cancels it, and broadcasts
     * trigger it.
     */
    private Throttle throttleServiceReconnect;

    /**
     * Set only when the running package is net.daum.android.daum; in that mode every
     * simple-account call goes straight to AccountManageUtils and never waits for the service.
     */
    private boolean isMasterMode = false;

    protected LoginAccountManager() {
    }

    /**
     * Get singleton instance of LoginAccountManager
     */
    public synchronized static LoginAccountManager getInstance() {
        // Synchronized on the class, so only one instance is ever created even on racing first
        // calls.
        if (sInstance == null) {
            sInstance = new LoginAccountManager();
        }
        return sInstance;
    }

    public boolean isWaitingService() {
        // Locks on the instance, while onConnected updates the same flag under waitServiceLock, so
        // this read is not ordered against that write.
        synchronized (this) {
            return waitingToBind;
        }
    }

    /**
     * 계정을 세팅한다.
     *
     * @param context 컨텍스트 (Application instance). {@code null}을 지정할 경우
     *                IllegalArgumentException이 발생한다
     * @throws IllegalArgumentException if {@code context} is {@code null}
     */
    public void initialize(Context context) {
        // The initialized check comes before the argument checks, so a second call returns quietly
        // even if it passes null.
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }
        // only allow context of application instance
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException(
                    "context must be application context = " + context);
        }

        this.context = context;

        // Master mode is fixed here, once per initialize, from the package name of the hosting
        // app.
        if ("net.daum.android.daum".equals(context.getPackageName())) {
            isMasterMode = true;
        }

        accountReceiver = new AccountRelatedBroadcastReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_PACKAGE_ADDED);
        intent.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intent.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // The "package" data scheme is required for package broadcasts to match, since they carry
        // the package name as their data URI.
        intent.addDataScheme("package");
        context.registerReceiver(accountReceiver, intent);
        // The accounts broadcast carries no data, so it needs a filter without the package scheme.
        context.registerReceiver(accountReceiver, new IntentFilter("android.accounts.LOGIN_ACCOUNTS_CHANGED"));

        // Reuses an existing client; after uninitialize the field is null, so a new client is
        // created here.
        if (loginServiceClient == null) {
            loginServiceClient = new LoginAccountServiceClient(this.context, this);
        }

        // Records whether the bind request was accepted; onConnected or onDisconnected clears the
        // flag later.
        waitingToBind = loginServiceClient.bindToLoginAccountService();

        // The handler belongs to the calling thread's looper, so both throttled tasks run on
        // whichever thread called initialize.
        serviceHandler = new Handler(Looper.myLooper());
        // Removal and account-change events are throttled before the clean-up task runs, so a
        // burst of broadcasts is handled once.
        throttlePackageRemoval = new Throttle(serviceHandler, mCleanLastLoginInfoTask, 5000);
        throttleServiceReconnect = new Throttle(serviceHandler, mServiceReconnectTask);

        initialized = true;
    }

    /**
     * 계정 설정을 해제한다.
     */
    public void uninitialize() {
        // Unbinds and drops the client before unregistering the receiver; the stored context is
        // kept, and the throttles and handler are left in place.
        if (loginServiceClient != null) {
            loginServiceClient.unbindService();
            loginServiceClient = null;
        }

        if (accountReceiver != null) {
            // Uses the same context that registerReceiver used in initialize, which
            // unregisterReceiver requires.
            context.unregisterReceiver(accountReceiver);
            accountReceiver = null;
        }
        initialized = false;
    }

    /**
     * Synchronized on the instance so reads do not interleave with another locked read; writes in
     * setLastLogin and clearLastLoginInfo are not locked.
     */
    private synchronized LoginAccount loadLastLoginInfo() {
        // Context is null until initialize has run, so any call before then reports that no last
        // login exists.
        if (context == null) {
            return null;
        }
        SharedPreferences pref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN);

        int type = pref.getInt(KEY_LOGIN_LAST_LOGIN_TYPE, 0);
        String userId = pref.getString(KEY_LOGIN_LAST_LOGIN_USER_ID, "");
        String daumId = pref.getString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, "");
        String associatedDaumId = pref.getString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, "");
        String kakaoEmailId = pref.getString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, "");
        boolean kakaoAccountLinked = pref.getBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, false);
        // When the validity term was never stored, the default from LoginSessionExtender is used.
        long termOfLoginValidity = pref.getLong(KEY_TERM_OF_LOGIN_VALIDITY, LoginSessionExtender.getDefaultTermOfLoginValidity());
        boolean itgRelease = pref.getBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, false);
        // The Kakao Talk flag is stored as a string, and defaults to the text "false" rather than
        // a boolean.
        String useKakaoTalk = pref.getString(KEY_LOGIN_LAST_LOGIN_USE_KAKAO_TALK, "false");
        String appKey = pref.getString(KEY_LOGIN_LAST_LOGIN_APP_KEY, "");
        String appAndroidKeyHash = pref.getString(KEY_LOGIN_LAST_LOGIN_APP_ANDROID_KEY_HASH, "");
        String appKaHeader = pref.getString(KEY_LOGIN_LAST_LOGIN_APP_KA_HEADER, "");
        String accountId = pref.getString(KEY_LOGIN_LAST_LOGIN_ACCOUNT_ID, "");

        // Only the stored daum id decides whether a record exists; the other fields may still be
        // empty strings.
        if (TextUtils.isEmpty(daumId)) {
            return null;
        }

        LoginAccount account = new LoginAccount();
        account.setUserId(userId);
        account.setLoginId(daumId);
        account.setAssociatedDaumId(associatedDaumId);
        account.setAccountType(type);
        account.setKakaoEmailId(kakaoEmailId);
        account.setKakaoAccountLinked(kakaoAccountLinked);
        account.setTermOfLoginValidity(termOfLoginValidity);
        account.setItgReleased(itgRelease);
        account.setUseKakaoTalk(useKakaoTalk);
        account.setAppKey(appKey);
        account.setAppAndroidKeyHash(appAndroidKeyHash);
        account.setAppKaHeader(appKaHeader);
        account.setAccountId(accountId);

        return account;
    }

    /**
     * 최근 로그인 계정 정보 반환
     * @return 최근 로그인 계정 정보. 없는 경우 {@code null} 리턴
     */
    public LoginAccount getLastLoginAccount() {
        return loadLastLoginInfo();
    }

    public void clearLastLoginInfo() {
        // Reads the current record and writes it back almost unchanged, so the id and the other
        // fields survive a clear.
        LoginAccount account = loadLastLoginInfo();
        // first check if there is stored last login info or not
        if (account == null) {
            return;
        }
        // clear token value and save last login info
        if (!account.isSimpleAccount()) {
            new LoginTokenStore(context, account.getLoginId()).removeToken();
        }

        SharedPreferences.Editor spe = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN).edit();
        // The type is reset to 0 while the remaining fields are copied back. A later
        // getLastLoginAccount therefore still returns this id, but as type 0, whose token was just
        // removed.
        spe.putInt(KEY_LOGIN_LAST_LOGIN_TYPE, 0);
        spe.putString(KEY_LOGIN_LAST_LOGIN_USER_ID, account.getUserId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, account.getLoginId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, account.getAssociatedDaumId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, account.getKakaoEmailId());
        spe.putBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, account.isKakaoAccountLinked());
        spe.putLong(KEY_TERM_OF_LOGIN_VALIDITY, account.getTermOfLoginValidity());
        spe.putBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, account.isItgReleased());
        spe.putString(KEY_LOGIN_LAST_LOGIN_USE_KAKAO_TALK, account.getUseKakaoTalk());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_KEY, account.getAppKey());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_ANDROID_KEY_HASH, account.getAppAndroidKeyHash());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_KA_HEADER, account.getAppKaHeader());
        spe.putString(KEY_LOGIN_LAST_LOGIN_ACCOUNT_ID, account.getAccountId());
        // apply writes asynchronously, so the record on disk may change slightly after this method
        // returns.
        spe.apply();

        // remove cookie
        LoginCookieUtils.removeAuthCookie();
    }

    /**
     * sharedpreference에 로그인 정보 저장
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean setLastLoginAccount(LoginAccount account, String token) {
        // Kakao integrated accounts keep their token with an "ITG_" prefix. The prefix is added at
        // most once, so "abc" becomes "ITG_abc" and "ITG_abc" stays as it is. The token must not
        // be null for such accounts, because startsWith is called on it.
        if (account.isKakaoItgAccount()) {
            if (!token.startsWith("ITG_")) {
                token = "ITG_" + token;
            }
        }
        return setLastLogin(account, token);
    }

    /**
     * Writes every field of the account to the preferences file. The token goes to LoginTokenStore
     * for non-simple accounts and is not stored here for simple ones. The result is always true.
     */
    private boolean setLastLogin(LoginAccount account, String token) {
        SharedPreferences.Editor spe = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN).edit();
        spe.putInt(KEY_LOGIN_LAST_LOGIN_TYPE, account.getAccountType());
        spe.putString(KEY_LOGIN_LAST_LOGIN_USER_ID, account.getUserId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, account.getLoginId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, account.getAssociatedDaumId());
        spe.putString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, account.getKakaoEmailId());
        spe.putBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, account.isKakaoAccountLinked());
        spe.putLong(KEY_TERM_OF_LOGIN_VALIDITY, account.getTermOfLoginValidity());
        spe.putBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, account.isItgReleased());
        spe.putString(KEY_LOGIN_LAST_LOGIN_USE_KAKAO_TALK, account.getUseKakaoTalk());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_KEY, account.getAppKey());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_ANDROID_KEY_HASH, account.getAppAndroidKeyHash());
        spe.putString(KEY_LOGIN_LAST_LOGIN_APP_KA_HEADER, account.getAppKaHeader());
        spe.putString(KEY_LOGIN_LAST_LOGIN_ACCOUNT_ID, account.getAccountId());

        Logging.debug(LOG_TAG, "로컬 저장소 Account 저장 : " + account.toString());

        if (!account.isSimpleAccount()) {
            LoginTokenStore tokenStore = new LoginTokenStore(context, account.getLoginId());
            // The token is written before the preferences edit is applied.
            tokenStore.setToken(token);
        }
        spe.apply();
        return true;
    }

    private String getCurrentDate() {
        // Formats the current time as year/month/day hour:minute:second on a 24-hour clock, in the
        // default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Get auth token from <code>account</code>
     *
     * @param account
     * @return token string or null
     */
    public String getTokenFromAccount(LoginAccount account) {
        // A null account is reported as a token failure through an exception, not through a null
        // return.
        if (account == null) {
            throw new GetAuthTokenException();
        }

        String token;

        // Types 0, 1, 3 and 4 keep their token in LoginTokenStore, while 2 and 5 are simple
        // accounts handled locally in master mode or by the service otherwise. Any other type
        // throws.
        if (account.getAccountType() == 0 ||
                account.getAccountType() == 1 ||
                account.getAccountType() == 4 ||
                account.getAccountType() == 3) {
            // Before reading the stored token, requires a non-empty "key_token" entry in the same
            // preferences file, and throws if it is missing.
            checkTokenExistFromSharedPreferences();
            token = getToken(account.getLoginId());
            // An empty token from the store is reported as a decoding failure.
            checkDecodingErrorFromSharedPreferences(token);
        } else if (account.getAccountType() == 2 ||
                account.getAccountType() == 5) {
            token = getTokenFromSimpleAccount(account);
        } else {
            throw new GetAuthTokenByUnknownAccountException();
        }

        // replace removes every "ITG_" in the token, not only the leading one. For example,
        // "ITG_abc" returns "abc".
        if (!TextUtils.isEmpty(token) && token.startsWith("ITG_")) {
            token = token.replace("ITG_", "");
        }

        return token;
    }

    /**
     * Reads the stored token for the given id straight from LoginTokenStore, without checking the
     * account type.
     */
    public String getToken(String id) {
        return new LoginTokenStore(context, id).getToken();
    }

    private void checkDecodingErrorFromSharedPreferences(String token) throws GetAuthTokenFromSharedPreferencesDecodingException {
        if (TextUtils.isEmpty(token)) {
            throw new GetAuthTokenFromSharedPreferencesDecodingException();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    private void checkTokenExistFromAccountManager(String token) throws GetAuthTokenFromAccountManagerException {
        if (TextUtils.isEmpty(token)) {
            throw new GetAuthTokenFromAccountManagerException();
        }
    }

    private void checkTokenExistFromSharedPreferences() throws GetAuthTokenFromSharedPreferencesException {
        SharedPreferences sp = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN);
        // Only checks that the "key_token" entry is present; its value is thrown away.
        String token = sp.getString("key_token", null);
        if (TextUtils.isEmpty(token)) {
            throw new GetAuthTokenFromSharedPreferencesException();
        }
    }

    /**
     * Any GetAuthTokenException, such as for a null account or a missing token, makes the result
     * false. Exceptions of other types still propagate.
     */
    public boolean isTokenValid(LoginAccount account) {
        try {
            String token = getTokenFromAccount(account);
            return !TextUtils.isEmpty(token);
        } catch (GetAuthTokenException ignore) {
        }
        return false;
    }

    private String getTokenFromSimpleAccount(LoginAccount account) {
        // In master mode the token is read directly. Otherwise waitConnected may block for about
        // five seconds, and if the service never connects this throws rather than returning null.
        if (isMasterMode) {
            return AccountManageUtils.getToken(context, account.getLoginId());
        } else {
            if (waitConnected()) {
                return loginServiceClient.getToken(account.getLoginId());
            } else {
                throw new GetAuthTokenLoginServiceConnectException();
            }
        }
    }

    @Deprecated
    public String getPasswordFromAccount(LoginAccount account) {
        String password = null;

        // Types 0 and 1 read the password from LoginTokenStore and type 2 from the simple-account
        // store; every other type returns null.
        if (account.getAccountType() == 0 ||
                account.getAccountType() == 1) {
            LoginTokenStore tokenStore = new LoginTokenStore(context, account.getLoginId());
            password = tokenStore.getPassword();
        } else if (account.getAccountType() == 2) {
            password = getSimpleAccountPassword(account);
        }

        return password;
    }

    public void updateAccount(LoginAccount account, boolean isItgApp) {
        String token = "";
        // The token must be read before the type is changed below, because getTokenFromAccount
        // picks its source by the original type. If the read fails, an empty token is saved.
        try {
            token = getTokenFromAccount(account);
        } catch (GetAuthTokenException ignore) {
        }

        // The type is forced to 1 for integrated apps and to 0 otherwise, so addAccount never
        // takes the type-2 branch. It still goes to addSimpleAccount if isKakaoItgAccount holds.
        if (isItgApp) {
            account.setAccountType(1);
        } else {
            account.setAccountType(0);
        }

        addAccount(account, token);
    }

    @Deprecated
    private String getSimpleAccountPassword(LoginAccount account) {
        if (isMasterMode) {
            return AccountManageUtils.getPassword(context, account.getLoginId());
        } else {
            // Returns an empty string, not null, when the service cannot be reached.
            if (waitConnected()) {
                return loginServiceClient.getPassword(account.getLoginId());
            }
            return "";
        }
    }

    /**
     * Add account <code>account</code> with password (or token)
     *
     * @param account
     * @param token   password or token
     * @return boolean
     */
    public boolean addAccount(LoginAccount account, String token) {
        boolean ret = false;

        // Type 2 goes to the simple-account store, and so do Kakao integrated accounts after their
        // token gets the "ITG_" prefix. Everything else becomes the last-login record, which
        // always reports true.
        if (account.getAccountType() == 2) {
            ret = addSimpleAccount(account, token);
        } else {
            if (account.isKakaoItgAccount()) {
                if (!token.startsWith("ITG_")) {
                    token = "ITG_" + token;
                }
                ret = addSimpleAccount(account, token);
            } else {
                ret = setLastLoginAccount(account, token);
            }
        }
        return ret;
    }

    /**
     * Update token for account
     *
     * @param account
     * @param percentLastToken token
     * @return boolean
     */
    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public boolean updateToken(LoginAccount account, String percentLastToken) {
        // Type 2 updates the simple-account store. Every other type rewrites the whole last-login
        // record with the new token.
        if (account.getAccountType() == 2) {
            return updateSimpleAccountToken(account, percentLastToken);
        }
        return setLastLoginAccount(account, percentLastToken);
    }

    private boolean updateSimpleAccountToken(LoginAccount account, String token) {
        boolean ok = false;

        // Returns false when the service cannot be reached; in master mode the local result is
        // returned as is.
        if (isMasterMode) {
            ok = AccountManageUtils.updateToken(context, account.getLoginId(), token);
        } else {
            if (waitConnected()) {
                ok = loginServiceClient.updateToken(account.getLoginId(), token);
            }
        }

        return ok;
    }

    private boolean addSimpleAccount(LoginAccount account, String token) {
        boolean ret;
        if (isMasterMode) {
            ret = AccountManageUtils.addAccountInfo(context, account.getLoginId(), account.getAssociatedDaumId(), Integer.toString(account.getAccountType()),
                    account.getUseKakaoTalk(), account.getAppKey(), account.getAppAndroidKeyHash(), account.getAppKaHeader(), account.getAccountId(), token);
        } else {
            if (waitConnected()) {
                // The account type is sent as a decimal string, such as "2".
                ret = loginServiceClient.addAccountInfo(account.getLoginId(), account.getAssociatedDaumId(), Integer.toString(account.getAccountType()),
                        account.getUseKakaoTalk(), account.getAppKey(), account.getAppAndroidKeyHash(), account.getAppKaHeader(), account.getAccountId(), token);
                // If the first call fails, the service is tried again with addAccountWithInfo,
                // which is not given the account id.
                if (!ret) {
                    ret = loginServiceClient.addAccountWithInfo(account.getLoginId(), account.getAssociatedDaumId(), Integer.toString(account.getAccountType()),
                            account.getUseKakaoTalk(), account.getAppKey(), account.getAppAndroidKeyHash(), account.getAppKaHeader(), token);
                }
            } else {
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Get login account information by daum id
     *
     * @return LoginAccount
     */
    public LoginAccount getAccount(String daumId) {
        // See if id is simple account
        LoginAccount account = getSimpleAccount(daumId);
        if (account != null) {
            return account;
        }

        // See if id is last login account
        LoginAccount lastLoginAccount = getLastLoginAccount();
        // daumId must not be null here, because equals is called on it.
        if (lastLoginAccount != null && daumId.equals(lastLoginAccount.getLoginId())) {
            return lastLoginAccount;
        }

        return null;
    }

    /**
     * Get simple account by daum id
     *
     * @return LoginAccount or null
     */
    public LoginAccount getSimpleAccount(String daumId) {
        // Returns null when the id is not stored or, outside master mode, when the service cannot
        // be reached.
        LoginAccount account = null;

        if (isMasterMode) {
            if (AccountManageUtils.hasAccount(context, daumId)) {
                LoginAccount a = new LoginAccount();
                // The type comes from the stored token's prefix: 5 when it starts with "ITG_", 2
                // otherwise, and -1 when no token is stored.
                a.setAccountType(getSimpleAccountType(daumId));
                a.setLoginId(daumId);
                // App key, key hash, header and account id are filled only when
                // CommonUtils.isDebug() is true; otherwise only the type and login id are set.
                if (CommonUtils.isDebug()) {
                    a.setAppKey((String) AccountManageUtils.getAppSdkInfo(context, daumId).get("key_app_key"));
                    a.setAppAndroidKeyHash((String) AccountManageUtils.getAppSdkInfo(context, daumId).get("key_app_android_key_hash"));
                    a.setAppKaHeader((String) AccountManageUtils.getAppSdkInfo(context, daumId).get("key_app_ka_header"));
                    a.setAccountId(AccountManageUtils.getAccountId(context, daumId));
                }
                account = a;
            }
        } else {
            if (waitConnected()) {
                if (loginServiceClient.hasAccount(daumId)) {
                    LoginAccount a = new LoginAccount();
                    a.setAccountType(getSimpleAccountType(daumId));
                    a.setLoginId(daumId);
                    if (CommonUtils.isDebug()) {
                        a.setAppKey((String) loginServiceClient.getAppSdkInfo(daumId).get("key_app_key"));
                        a.setAppAndroidKeyHash((String) loginServiceClient.getAppSdkInfo(daumId).get("key_app_android_key_hash"));
                        a.setAppKaHeader((String) loginServiceClient.getAppSdkInfo(daumId).get("key_app_ka_header"));
                        a.setAccountId(loginServiceClient.getAccountId(daumId));
                    }
                    account = a;
                }
            }
        }

        return account;
    }

    /**
     * 간편로그인 모드에서 사용한다.
     * @param daumId
     * @return 2 (간편로그인 계정)
     *      or 5 (통합 간편로그인 계정)
     *      or -1 저장된 간편로그인 계정이 없을 경우
     *
     */
    private int getSimpleAccountType(String daumId) {
        int type;
        String tokenStr;

        if (isMasterMode) {
            tokenStr = AccountManageUtils.getToken(context, daumId);
        } else {
            // Calls the service client without waitConnected, so callers must already have
            // connected, as every caller shown here has.
            tokenStr = loginServiceClient.getToken(daumId);
        }

        if (!TextUtils.isEmpty(tokenStr)) {
            if (tokenStr.startsWith("ITG_")) {
                type = 5;
            } else {
                type = 2;
            }
        } else {
            type = -1;
        }

        return type;
    }

    /**
     * 간편로그인 계정 중 daumId를 가진 계정이 있는지 확인한다.
     */
    public boolean hasSimpleAccount(String daumId) {
        boolean ok = false;

        // False when the service cannot be reached, the same answer as for an unknown id.
        if (isMasterMode) {
            ok = AccountManageUtils.hasAccount(context, daumId);
        } else {
            if (waitConnected()) {
                ok = loginServiceClient.hasAccount(daumId);
            }
        }

        return ok;
    }


    /**
     * 간편로그인 계정을 삭제한다.
     *
     * @param account 삭제할 계정 정보
     * @return 삭제 성공 여부
     */
    public boolean removeSimpleAccount(LoginAccount account) {
        boolean ok = false;

        // Reports false without trying when the service cannot be reached.
        if (isMasterMode) {
            ok = AccountManageUtils.removeAccount(context, account.getLoginId());
        } else {
            if (waitConnected()) {
                ok = loginServiceClient.removeAccount(account.getLoginId());
            }
        }

        return ok;
    }

    /**
     * simple login accounts
     */
    public List<String> getSimpleAccountNames() {
        List<String> result;

        if (isMasterMode) {
            result = AccountManageUtils.getItgAccounts(context);
        } else {
            // Does not wait for the service connection. It returns null when there is no client,
            // and otherwise whatever the client returns.
            if (loginServiceClient == null) {
                result = null;
            } else {
                result = loginServiceClient.getItgAccounts();
            }
        }

        return result;
    }

    /**
     * daum (simple login) accounts
     */
    public List<LoginAccount> getSimpleLoginAccounts() {
        // Both branches build the same account fields, one from AccountManageUtils and one from
        // the service client. Each account's type comes from its token prefix through
        // getSimpleAccountType.
        if (isMasterMode) {
            List<String> accountNames = getSimpleAccountNames();
            if (accountNames == null || accountNames.isEmpty()) {
                return EMPTY_ACCOUNTS;
            }
            List<LoginAccount> accounts = new ArrayList<LoginAccount>();
            for (String daumId : accountNames) {
                String appSdk = AccountManageUtils.getAssociatedDaumId(context, daumId);
                String useKakaoTalk = AccountManageUtils.getUseKakaoTalk(context, daumId);
                Map appSdkInfo = AccountManageUtils.getAppSdkInfo(context, daumId);
                String accountId = AccountManageUtils.getAccountId(context, daumId);

                LoginAccount account = new LoginAccount();
                account.setLoginId(daumId);
                account.setAssociatedDaumId(appSdk);
                account.setAccountType(getSimpleAccountType(daumId));
                account.setUseKakaoTalk(useKakaoTalk);
                // Assumes getAppSdkInfo returns a map, possibly without these keys, in which case
                // the fields are set to null.
                account.setAppKey((String) appSdkInfo.get("key_app_key"));
                account.setAppAndroidKeyHash((String) appSdkInfo.get("key_app_android_key_hash"));
                account.setAppKaHeader((String) appSdkInfo.get("key_app_ka_header"));
                account.setAccountId(accountId);

                accounts.add(account);
            }

            return accounts;
        } else {
            // Waits for the service once, before listing; each per-account lookup after that goes
            // to the service directly.
            if (waitConnected()) {
                List<String> accountNames = getSimpleAccountNames();
                if (accountNames == null || accountNames.isEmpty()) {
                    return EMPTY_ACCOUNTS;
                }

                List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                for (String daumId : accountNames) {
                    String appSdk = loginServiceClient.getAssociatedDaumId(daumId);
                    String useKakaoTalk = loginServiceClient.getUseKakaoTalk(daumId);
                    Map appSdkInfo = loginServiceClient.getAppSdkInfo(daumId);
                    String accountId = loginServiceClient.getAccountId(daumId);

                    LoginAccount account = new LoginAccount();
                    account.setLoginId(daumId);
                    account.setAssociatedDaumId(appSdk);
                    account.setAccountType(getSimpleAccountType(daumId));
                    account.setUseKakaoTalk(useKakaoTalk);
                    account.setAppKey((String) appSdkInfo.get("key_app_key"));
                    account.setAppAndroidKeyHash((String) appSdkInfo.get("key_app_android_key_hash"));
                    account.setAppKaHeader((String) appSdkInfo.get("key_app_ka_header"));
                    account.setAccountId(accountId);

                    accounts.add(account);
                }

                return accounts;
            }
        }

        return EMPTY_ACCOUNTS;
    }

    @Deprecated
    public List<LoginAccount> getOldLoginAccounts() {
        if (isMasterMode) {
            List<String> accountNames = AccountManageUtils.getOldAccounts(context);
            if (accountNames == null || accountNames.isEmpty()) {
                return EMPTY_ACCOUNTS;
            }

            List<LoginAccount> accounts = new ArrayList<LoginAccount>();
            for (String daumId : accountNames) {
                LoginAccount account = new LoginAccount();
                account.setLoginId(daumId);
                // Every old account is reported as type 2, whatever it held before.
                account.setAccountType(2);

                accounts.add(account);
            }

            return accounts;
        } else {
            if (waitConnected()) {
                List<String> accountNames = loginServiceClient.getOldAccounts();
                if (accountNames == null || accountNames.isEmpty()) {
                    return EMPTY_ACCOUNTS;
                }

                List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                for (String daumId : accountNames) {
                    LoginAccount account = new LoginAccount();
                    account.setLoginId(daumId);
                    account.setAccountType(2);

                    accounts.add(account);
                }

                return accounts;
            }
            return EMPTY_ACCOUNTS;
        }
    }

    /**
     * helper function for waiting binding to service<br>
     * you need to call in thread
     */
    public boolean waitConnected() {
        // Returns at once when the client is missing (false) or already connected (true).
        // Otherwise it returns false right away when isSimpleLoginAvailable gives a nonzero code.
        // Otherwise it may start a new bind and then waits. This blocks, so it must not run on the
        // main thread.
        if (loginServiceClient != null) {
            if (!loginServiceClient.isConnected()) {
                if (LoginUtil.isSimpleLoginAvailable(context) != 0) {
                    return false;
                }
                // service connection fail or not connected
                if (!connected) {
                    // Binds again only when neither a connection nor a pending bind exists, so
                    // repeated calls do not stack bind requests.
                    if (!waitingToBind) {
                        // start bind again
                        waitingToBind = loginServiceClient.bindToLoginAccountService();
                    }
                }
                synchronized (waitServiceLock) {
                    int wait = 0;
                    // Polls up to 50 times with a 100 ms wait each, about five seconds in total,
                    // leaving early when onConnected notifies the lock or the client reports
                    // connected.
                    while (wait++ < 50) {
                        if (loginServiceClient.isConnected()) {
                            break;
                        }
                        try {
                            waitServiceLock.wait(100);
                        } catch (InterruptedException ignore) {
                        }
                    }
                    // The result comes from the client itself, not from the connected flag.
                    return loginServiceClient.isConnected();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    // Account Service Client callback
    @Override
    public void onConnected() {
        // Takes the same lock as waitConnected, so notifyAll reaches a thread blocked in
        // waitServiceLock.wait.
        synchronized (waitServiceLock) {
            connected = true;
            waitingToBind = false;
            waitServiceLock.notifyAll();
        }
    }

    @Override
    public void onDisconnected() {
        // Clearing both flags lets the next waitConnected or reconnect task start a fresh bind.
        connected = false;
        waitingToBind = false;
    }

    private void startBindLoginAccountService() {
        // Master mode never uses the service, so there is nothing to bind.
        if (isMasterMode) {
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                int tryCount = 0;
                // Tries at most SERVICE_STARTUP_MAX_TRY times and stops once a bind is pending or
                // a connection exists. For example, if every bind is refused, there are five
                // attempts about a second apart.
                while (tryCount++ < SERVICE_STARTUP_MAX_TRY && !waitingToBind && !connected) {
                    waitingToBind = loginServiceClient.bindToLoginAccountService();
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }).start();
    }

    public KakaoAccountMeta getKakaoAccountMeta(String loginId) {
        Map appSdkInfo;
        String accountId;

        // Returns null when the login id is unknown or, outside master mode, when the service
        // cannot be reached. Otherwise the meta is built from the stored app SDK info and account
        // id.
        if (isMasterMode) {
            if (AccountManageUtils.hasAccount(context, loginId)) {
                appSdkInfo = AccountManageUtils.getAppSdkInfo(context, loginId);
                accountId = AccountManageUtils.getAccountId(context, loginId);
            } else {
                return null;
            }
        } else {
            if (waitConnected()) {
                if (loginServiceClient.hasAccount(loginId)) {
                    appSdkInfo = loginServiceClient.getAppSdkInfo(loginId);
                    accountId = loginServiceClient.getAccountId(loginId);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        // Assumes getAppSdkInfo returned a map; missing keys give null fields in the result.
        return new KakaoAccountMeta((String) appSdkInfo.get("key_app_key"),
                (String) appSdkInfo.get("key_app_android_key_hash"),
                (String) appSdkInfo.get("key_app_ka_header"),
                accountId);
    }

    /*
     * 1. PACKAGE CHANGE EVENT
     * intent.getData() 값이 null 인 경우가 있어서 intent.getData().getSchemeSpecificPart() 호출 전 null 체크를 한다.
     *
     * 2. LOGIN ACCOUNTS CHANGE EVENT
     * 연속으로 발생하는 이벤트는 throttle 을 적용하여 한 번만 처리하도록 함.
     */
    class AccountRelatedBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only events about the net.daum.android.daum package matter. Each of them schedules a
            // service reconnect, a removal also schedules the last-login check, and a re-add
            // cancels a pending check.
            if (Intent.ACTION_PACKAGE_CHANGED.equals(action) ||
                    Intent.ACTION_PACKAGE_REMOVED.equals(action) ||
                    Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                if (intent.getData() != null
                        && "net.daum.android.daum".equals(intent.getData().getSchemeSpecificPart())) {
                    throttleServiceReconnect.onEvent();
                    if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                        throttlePackageRemoval.onEvent();
                    } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                        throttlePackageRemoval.cancel();
                    }
                }
            } else if ("android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(action)) {
                // An accounts-changed broadcast schedules both the last-login check and a
                // reconnect.
                throttlePackageRemoval.onEvent();
                throttleServiceReconnect.onEvent();
            }
        }
    }

    /*
     * 간편로그인 접근에 관련된 모든 METHOD 는 MainThread 가 아닌 곳에서 만 호출될 수 있어야 함.
     */
    Runnable mCleanLastLoginInfoTask = new Runnable() {
        @Override
        public void run() {
            // A pending reconnect is cancelled first. The check below may itself bind through
            // waitConnected, and it runs on serviceHandler's thread, where it can block.
            throttleServiceReconnect.cancel();
            try {
                LoginAccount lastLogin = getLastLoginAccount();
                // Acts only when the last login was a simple account that no longer exists. An
                // integrated simple account triggers a backend logout, and any other simple
                // account only loses its auth cookie.
                if (lastLogin != null && lastLogin.isSimpleAccount() &&
                        getSimpleAccount(lastLogin.getLoginId()) == null) {
                    if (lastLogin.isItgSimpleAccount()) {
                        MobileLoginLibrary.getInstance().startLogoutForBackend();
                    } else {
                        LoginCookieUtils.removeAuthCookie();
                    }
                }
            } catch (Exception ignore) {
            }
        }
    };

    Runnable mServiceReconnectTask = new Runnable() {
        @Override
        public void run() {
            // Starts the background retry thread, which does nothing in master mode.
            startBindLoginAccountService();
        }
    };
}
