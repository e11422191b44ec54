/*
 * Opens the account-link login screen and runs a login with a link token, and reports link results
 * either to one listener given at construction or through LoginListenerManager. The constructor
 * that takes a listener turns on single-callback mode: it creates a main-looper Handler, and each
 * launch intent then carries a LoginResultReceiver that the screen can use to post a success back.
 * All four launch methods share one static timestamp, so a second launch within 1000 ms is
 * dropped, even from another instance. startLoginWithLinkToken registers a listener with
 * TaskManager, and that listener removes itself on the first success or failure it gets.
 */
package net.daum.mf.login.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginAccountLinkListener;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.ui.LoginAccountLinkActivity;
import net.daum.mf.login.util.CommonUtils;

public class LoginAccountLinkApi {

    /**
     * Set only by the listener constructor and stays null otherwise; it is read only when
     * isSingleCallbackMode is true, which only that constructor sets.
     */
    private Handler mHandler;
    private LoginAccountLinkListener mLoginAccountLinkListener;
    private boolean isSingleCallbackMode = false;

    /**
     * Static, so the throttle is shared by every instance; it starts at 0, so the first launch is
     * never throttled.
     */
    private static long sLastLoginUiShowTimeInMillis;
    private static final int LOGIN_UI_THROTTLE_IN_MILLIS = 1000;

    public LoginAccountLinkApi() {

    }

    public LoginAccountLinkApi(LoginAccountLinkListener loginAccountLinkListener) {
        mHandler = new Handler(Looper.getMainLooper());
        mLoginAccountLinkListener = loginAccountLinkListener;
        isSingleCallbackMode = true;
    }

    /**
     * 
     * 계정연결을 위한 로그인 화면 호출
     * 
     * @param finishAfterLogin 성공 후 화면 종료 여부
     */
    public void startLoginAccountLinkActivity(Activity activity, List<String> readAppKey,
            boolean finishAfterLogin) {
        // A throttled call returns silently: no screen opens and no callback fires.
        if (isInLoginUiThrottleTime()) {
            return;
        }

        // All four entry points use request code LOGIN_RESULT, so onActivityResult cannot tell them apart
        // by code.
        activity.startActivityForResult(getLoginAccountLinkIntent(activity, readAppKey, finishAfterLogin),
                LoginListener.LOGIN_RESULT);
        // The timestamp is recorded only after a launch actually happens, so dropped calls do not
        // extend the throttle window.
        updateUiShowTime();
    }

    public void startLoginAccountLinkActivity(Fragment fragment, List<String> readAppKey,
            boolean finishAfterLogin) {
        if (isInLoginUiThrottleTime()) {
            return;
        }

        fragment.startActivityForResult(getLoginAccountLinkIntent(fragment.getActivity(), readAppKey,
                finishAfterLogin), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    private Intent getLoginAccountLinkIntent(Context context, List<String> readAppKey,
            boolean finishAfterLogin) {
        Bundle extras = new Bundle();
        // LoginAccountLinkActivity reads this flag to decide whether to close after a successful
        // login.
        extras.putBoolean("extra.finish_after_login", finishAfterLogin);
        // Without a listener there is no receiver, and results travel only through
        // onActivityResult and LoginListenerManager.
        if (isSingleCallbackMode) {
            extras.putParcelable("extra.single.callback.result.receiver", new LoginResultReceiver(
                    mHandler));
        }

        Intent intent = new Intent(context, LoginAccountLinkActivity.class);
        // REORDER_TO_FRONT brings an existing instance of the screen forward, and SINGLE_TOP
        // reuses it if it is already on top, so repeated launches do not stack copies.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * 계정 연결을 위한 직접 로그인 화면 호출
     * @param loginId 로그인 Id
     */
    public void startLoginLinkActivity(Activity activity, String loginId) {
        if (isInLoginUiThrottleTime()) {
            return;
        }

        activity.startActivityForResult(getLoginLinkActivity(activity, loginId),
                LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    public void startLoginLinkActivity(Fragment fragment, String loginId) {
        if (isInLoginUiThrottleTime()) {
            return;
        }

        fragment.startActivityForResult(getLoginLinkActivity(fragment.getActivity(), loginId),
                LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    private Intent getLoginLinkActivity(Context context, String loginId) {
        Bundle extras = new Bundle();
        // Unlike getLoginAccountLinkIntent, the direct-link screen always finishes after login and
        // carries the given login id.
        extras.putBoolean("extra.finish_after_login", true);
        
        // 계정 연결을 위한 직접 로그인 요청
        extras.putBoolean("extra.direct_account_link", true);
        // 계정 연결 요청
        extras.putBoolean("extra.account_link", true);
        extras.putString("extra.login_id", loginId);
        if (isSingleCallbackMode) {
            extras.putParcelable("extra.single.callback.result.receiver", new LoginResultReceiver(
                    mHandler));
        }

        Intent intent = new Intent(context, LoginAccountLinkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * One instance is shared by every startLoginWithLinkToken call on this object, and it is
     * registered with the TaskManager singleton only for the length of one request.
     */
    private LoginClientListener loginClientListener = new LoginClientListener() {

        @Override
        public void onSucceeded(LoginClientResult result) {

            // 이 호출에 대해서 일회성이니까 리스너 제거
            TaskManager.getInstance().removeListener(this);
            TaskManager.getInstance().setLoggedIn(false); // 이 로그인에서도 loggedin 설정은 안해야한다.
            int action = result.getLoginAction();

            // Actions 4 and 6 report an unfinished link (completed = false), and action 10 reports
            // a finished one; for example, action 10 calls callbackLinkStatus(result, true). Any
            // other action is dropped without a callback.
            switch (action) {
            case 4:
            case 6:
                callbackLinkStatus(result, false);
                break;
            case 10:
                callbackLinkStatus(result, true);
                break;
            default:
                break;
            }
        }

        private void callbackLinkStatus(LoginClientResult result, boolean completed) {
            // The status copies the login id, associated Daum id, token, user id and Kakao email
            // id from the result, plus the completed flag chosen by the caller.
            LoginAccountLinkStatus status = new LoginAccountLinkStatus(result.getLoginId(),
                    result.getAssociatedDaumId(), result.getToken(), completed, result.getUserId(),
                    result.getKakaoEmailId());

            if (isSingleCallbackMode) {
                if (mLoginAccountLinkListener != null) {
                    mLoginAccountLinkListener.onLinkSuccess(status);
                }
            } else {
                LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(status);
            }
        }

        @Override
        public void onFailed(LoginClientResult result) {
            TaskManager.getInstance().removeListener(this);
            int action = result.getLoginAction();
            // Failures are reported only for the same three link actions; failures of other
            // actions are ignored.
            if (action == 4 || action == 6
                    || action == 10) {
                if (isSingleCallbackMode) {
                    if (mLoginAccountLinkListener != null) {
                        mLoginAccountLinkListener.onLinkFail(result.getErrorCode(), result.getErrorMessage(), result.getLoginId());
                    }
                } else {
                    LoginListenerManager.getInstance().deliverLoginAccountLinkFail(result.getErrorCode(),
                            result.getErrorMessage(), result.getLoginId());
                }
            }
        }
    };

    /**
     * 링크 토큰을 이용해서 계정 연결 로그인을 진행한다.
     */
    public void startLoginWithLinkToken(String token, String daumId) {

        // An empty or null token fails with code 3 through the mode's callback path, before any
        // listener is registered.
        if (TextUtils.isEmpty(token)) {
            if (isSingleCallbackMode) {
                if (mLoginAccountLinkListener != null) {
                    mLoginAccountLinkListener.onLinkFail(3,
                            CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), token);
                }
            } else {
                LoginListenerManager.getInstance().deliverLoginAccountLinkFail(3,
                        CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), token);
            }
            return;
        }

        // The token is wrapped as a LoginAccount, and daumId is passed separately to the link-auth
        // task.
        LoginAccount account = new LoginAccount(token);
        TaskManager taskManager = TaskManager.getInstance();
        // The listener is added before the task starts, so a result that arrives quickly is not
        // missed.
        taskManager.addListener(loginClientListener);

        taskManager.startLoginAccountLinkAuth(account, daumId);
    }

    protected static boolean isInLoginUiThrottleTime() {
        // For example, if the last launch was at 5000 ms, a call at 5999 sees 6000 > 5999 and is
        // throttled, while a call at 6000 is allowed.
        return sLastLoginUiShowTimeInMillis + LOGIN_UI_THROTTLE_IN_MILLIS > System.currentTimeMillis();
    }

    /**
     * Called only after a successful launch.
     */
    protected static synchronized void updateUiShowTime() {
        sLastLoginUiShowTimeInMillis = System.currentTimeMillis();
    }

    /**
     * An inner class, so it reads the enclosing instance's listener when the result arrives, and
     * it runs on the main-looper handler it was given.
     */
    private final class LoginResultReceiver extends ResultReceiver {

        private LoginResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Only result code 4 is handled, and it reads the link status parcelable from
            // resultData; all other codes are ignored.
            if (mLoginAccountLinkListener != null && resultCode == 4) {
                LoginAccountLinkStatus linkStatus = resultData.getParcelable("extra.login.account.link.status");
                mLoginAccountLinkListener.onLinkSuccess(linkStatus);
            }
        }
    }
}
