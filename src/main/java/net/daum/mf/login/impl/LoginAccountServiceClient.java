/*
 * Binds to an account-management service in another package and forwards account calls to its
 * remote interface. The caller constructs the client with Callbacks, binds through
 * bindToLoginAccountService, and must wait for onConnected before making account calls, because
 * every call except getAppSdkInfo first runs checkConnected and throws IllegalStateException while
 * unconnected. A RemoteException is logged and turned into false or null, so a failed remote call
 * looks the same as a negative answer. The client counts as connected exactly while
 * iLoginAccountService is non-null; LoginServiceConnection sets that field and clears it on
 * disconnect, and unbindService also clears it.
 */
package net.daum.mf.login.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import net.daum.android.login.host.ILoginAccountService;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

public class LoginAccountServiceClient {
    private static final String ACTION_LOGIN_SERVICE_START = "net.daum.android.login.service.START";
    private static final String LOG_TAG = "LoginAccountServiceClient";

    /**
     * Null means not connected; isConnected and checkConnected depend only on this field.
     */
    ILoginAccountService iLoginAccountService;
    Context context;
    LoginServiceConnection loginServiceConnection;
    private Callbacks connectionListener;

    public LoginAccountServiceClient(Context context, Callbacks callbacks) {
        this.context = CommonUtils.checkNotNull(context);
        this.connectionListener = CommonUtils.checkNotNull(callbacks);
        // One connection object is created per client and passed to both bindService and
        // unbindService, so the unbind matches the earlier bind.
        loginServiceConnection = new LoginServiceConnection();
    }

    /**
     * Guard run at the start of the account calls; it fails fast instead of letting a null
     * interface be dereferenced.
     */
    protected final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException(
                    "Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * 1) 간편로그인 사용 가능 여부를 체크한다.
     * 2) 계정 서비스와 연결로직을 수행한다.
     * 3) callback listener 는 서비스의 이벤트를 전달한다.
     */ 
    protected boolean bindToLoginAccountService() {
        // Only type code 0 lets the bind go ahead; any other code returns false without trying to
        // bind, and the code is logged for diagnosis.
        int typeCode = LoginUtil.isSimpleLoginAvailable(this.context);
        Logging.debug(LOG_TAG, "SimpleLogin Usage TypeCode : " + typeCode);
        if (typeCode != 0) {
            return false;
        }

        Intent intent = new Intent();
        intent.setAction(ACTION_LOGIN_SERVICE_START);
        // The target service is named by explicit package and class, so the intent resolves only
        // to that one component.
        intent.setClassName("net.daum.android.daum",
                "net.daum.android.daum.accountmanage.LoginAccountService");
        return bindLoginService(intent);
    }

    private boolean bindLoginService(Intent intent) {
        boolean bindService = false;
        try {
            // BIND_AUTO_CREATE starts the service if it is not running. A true result means only
            // that the bind request was accepted; the interface becomes usable only once
            // onServiceConnected runs later.
            bindService = context.bindService(intent, loginServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            return false;
        }

        if (!bindService) {
            return false;
        }
        return true;
    }

    /**
     * Always returns true, and failures are only logged. Unbinding clears
     * iLoginAccountService itself; the platform calls onServiceDisconnected only when a live connection
     * is lost.
     */
    public boolean unbindService() {
        try {
            context.unbindService(loginServiceConnection);
        } catch (Exception e) {
            Logging.error(LOG_TAG, "unbindService to "
                    + "net.daum.android.daum.accountmanage.LoginAccountService" + " failed :", e);
        }
        // Cleared here because the platform does not call onServiceDisconnected after a deliberate
        // unbind, and isConnected must turn false at once.
        iLoginAccountService = null;
        return true;
    }

    public boolean addAccountWithAssociatedDaumId(String newAccountId, String password, String daumId) {
        checkConnected();
        try {
            return iLoginAccountService.addAccountWithAssociatedDaumId(newAccountId, password, daumId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "addAccountWithAssociatedDaumId failed", e);
        }
        // Reached only after a RemoteException, so false here can mean either a refusal or a
        // transport failure.
        return false;
    }

    /**
     * 회원정보와 함께 계정 추가 요청
     */
    @Deprecated
    public boolean addAccountWithInfo(String newAccountId, String token, String name,
            String birthday, String email, String gender, String nickname, String thumbnail) {
        checkConnected();
        try {
            return iLoginAccountService.addAccountWithInfo(newAccountId, token, name, birthday, email,
                    gender, nickname, thumbnail);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "addAccountWithInfo failed", e);
        }
        return false;
    }
    
    /**
     * 회원정보와 associateId 를 담아 계정 추가 요청
     */
    public boolean addAccountInfo(String newAccountId, String token, String name,
            String birthday, String email, String gender, String nickname, String thumbnail,
            String associateId) {
        checkConnected();
        try {
            return iLoginAccountService.addAccountInfo(newAccountId, token, name, birthday, email,
                    gender, nickname, thumbnail, associateId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "addAccountInfo failed", e);
        }
        return false;
    }
    

    /**
     * 서비스에게 계정 추가 요청
     */
    public boolean addAccount(String accountId, String token) {
        checkConnected();
        try {
            return iLoginAccountService.addAccount(accountId, token);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "addSimpleLoginAccount failed", e);
        }
        return false;
    }

    public boolean updateToken(String accountId, String token) {
        checkConnected();
        try {
            return iLoginAccountService.updateToken(accountId, token);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "updateToken failed", e);
        }
        return false;
    }

    public String getToken(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.getToken(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getToken failed", e);
        }
        // Null here means the remote call failed, but the service itself may also return null for
        // an unknown account.
        return null;
    }

    @Deprecated
    public String getPassword(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.getPassword(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getPassword failed", e);
        }
        return null;
    }

    public String getAssociatedDaumId(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.getAssociatedDaumId(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getPassword failed", e);
        }
        return null;
    }

    public String getUseKakaoTalk(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.getUseKakaoTalk(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getPassword failed", e);
        }
        return null;
    }

    public boolean isConnected() {
        return iLoginAccountService != null;
    }

    /**
     * 서비스에게 계정 삭제 요청
     */
    public boolean removeAccount(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.removeAccount(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "removeAccount failed", e);
        }
        return false;
    }

    /**
     * 서비스에게 아이디리스트 요청
     */
    public List<String> getAccounts() {
        checkConnected();
        try {
            return iLoginAccountService.getAccounts();
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getAccounts failed", e);
            // Returns null rather than an empty list on failure, so callers must null-check before
            // iterating.
            return null;
        }
    }
    
    /**
     * 서비스에게 통합계정 리스트 요청
     */
    public List<String> getItgAccounts(){
        checkConnected();
        try {
            return iLoginAccountService.getItgAccounts();
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getItgAccounts failed", e);
            return null;
        }
    }

    /**
     * 서비스에게 아이디리스트 요청
     * 일반적으로  {@link #getAccounts()} 를 사용해야 한다.
     * @deprecated {@link #getAccounts()} 를 사용한다.
     */
    @Deprecated
    public List<String> getOldAccounts() {
        checkConnected();
        try {
            return iLoginAccountService.getOldAccounts();
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getOldAccounts failed", e);
            return null;
        }
    }

    /**
     * 서비스에게 계정보유유무 요청
     */
    public boolean hasAccount(String accountId) {
        checkConnected();
        try {
            return iLoginAccountService.hasAccount(accountId);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "hasAccount failed", e);
            return false;
        }
    }
    
    /**
     * 서비스에게 앱 SDK 정보 요청
     * @return 실패시 null 리턴
     */
    public Map getAppSdkInfo(String packageName) {
        // This method does no connection check; only a RemoteException is caught, which leaves the
        // result null.
        Map map = null;
        try {
            map = iLoginAccountService.getAppSdkInfo(packageName);
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getAppSdkInfo failed", e);
        }
        return map;
    }

    /**
     * 서비스에게 계정 Id 요청
     */
    public String getAccountId(String accountId) {
        checkConnected();
        String id = null;
        try {
            id = iLoginAccountService.getAccountId(accountId);
        } catch (IllegalStateException e) {
            id = null;
        } catch (RemoteException e) {
            Logging.error(LOG_TAG, "getPassword failed", e);
        }
        return id;
    }

    /**
     * connection service listener
     */
    class LoginServiceConnection implements ServiceConnection {

        /**
         * 계정관리 서비스 연결 시
         */
        public void onServiceConnected(ComponentName className, IBinder service) {
            // asInterface turns the raw binder into the typed interface. The field is set before
            // the callback runs, so onConnected handlers can make account calls right away.
            iLoginAccountService = ILoginAccountService.Stub.asInterface(service);
            connectionListener.onConnected();
        }

        /**
         * 계정관리 서비스 연결 해제 시
         */
        public void onServiceDisconnected(ComponentName className) {
            // Cleared before notifying, so code in onDisconnected already sees isConnected() as
            // false.
            iLoginAccountService = null;
            connectionListener.onDisconnected();
        }

    }

    /**
     * Base listener interface
     */
    public static interface Callbacks {

        /**
         * Called from onServiceConnected once the remote interface is stored; account calls are
         * valid from this point on.
         */
        void onConnected();

        /**
         * Called only when the platform reports a lost connection, not after unbindService.
         */
        void onDisconnected();
    }

}
