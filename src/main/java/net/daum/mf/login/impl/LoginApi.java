/*
 * Launches the login, Daum-login and simple-login screens, and starts logout, auto login and
 * cookie-based sync, reporting outcomes either to the one LoginListener given to the constructor
 * or through LoginListenerManager's broadcast methods. Screen launchers build an Intent whose
 * extras carry the login id or flags. In single-callback mode the extras also carry a
 * LoginResultReceiver that delivers the screen's result on the main looper. Background operations
 * register loginClientListener with the shared TaskManager before a task starts; the listener
 * removes itself on the first success or failure and maps the task's login action to a login or
 * logout callback. A process-wide timestamp allows one screen launch per second, and a
 * process-wide flag allows one logout confirmation dialog at a time.
 */
package net.daum.mf.login.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.ui.LoginActivity;
import net.daum.mf.login.ui.LoginHomeActivity;
import net.daum.mf.login.ui.SimpleLoginActivity;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 로그인 API
 *
 */
public class LoginApi {
    /**
     * 로그인 창을 다시 보여주기 위한 시간을 지정함
     */
    private static final int LOGIN_UI_THROTTLE_IN_MILLIS = 1000;
    /**
     * Wall-clock time of the last screen launch, shared by all instances, so a launch from any
     * LoginApi blocks launches from every other one for the throttle window; it starts at zero, so
     * the first launch always passes.
     */
    private static long sLastLoginUiShowTimeInMillis;
    /**
     * True while a logout confirmation dialog is showing and reset when that dialog is dismissed;
     * it is static, so it spans all instances.
     */
    private static AtomicBoolean isStartLogout = new AtomicBoolean(false);

    /**
     * Created on the main looper only by the listener constructor, so receivers built from it
     * deliver results on the main thread; with the no-argument constructor it stays null, and the
     * code that reads it is then never reached.
     */
    private Handler mHandler;
    private LoginListener mLoginListener;
    /**
     * Chooses the route for success and failure outcomes: true sends them to mLoginListener, false
     * sends them through LoginListenerManager.
     */
    private boolean isSingleCallbackMode = false;

    // 로그인 화면의 결과를 단일 콜백 리스너로 전달
    protected final class LoginResultReceiver extends ResultReceiver {



        LoginResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // With no listener there is nowhere to report, so the result is dropped.
            if(mLoginListener == null)
                return;

            // LoginStatus is a Parcelable from this library's classes, so the bundle needs that
            // class loader to unparcel it.
            resultData.setClassLoader(LoginStatus.class.getClassLoader());

            LoginStatus status = resultData.getParcelable("extra.login.status");
            // Result codes 0, 7 and 10 count as login success and 1 as logout success; any other
            // code is ignored.
            switch (resultCode) {
                case 0:
                case 7:
                case 10:
                    mLoginListener.onLoginSuccess(status);
                    break;
                case 1:
                    mLoginListener.onLogoutSuccess(status);
                    break;
            }

        }
    }

    // 단일 콜백 모드를 사용하지 않는 기본 생성자
    public LoginApi() {
    }

    /**
     * Single-callback constructor: results from screens and from tasks go to this listener instead
     * of LoginListenerManager; a null listener is accepted, and every callback is then skipped.
     */
    public LoginApi(LoginListener listener) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mLoginListener = listener;
        this.isSingleCallbackMode = true;
    }

    /**
     * 외부 앱에서 로그인Activity를 호출하는 함수
     *
     * @param activity
     * @param clientFlagId 로그인창에 전달할 로그인 ID
     */
    public void startLoginActivity(Activity activity, String clientFlagId) {
        // Returns silently within a second of the last launch, so a double tap opens the screen
        // only once; the caller gets no result in that case.
        if (isInLoginUiThrottleTime()) return;
        // Every launcher uses request code LOGIN_RESULT, so the caller's onActivityResult cannot tell the
        // login screens apart by code.
        activity.startActivityForResult(getLoginActivityIntent(activity, clientFlagId), LoginListener.LOGIN_RESULT);
        // The timestamp is recorded after the launch call returns, so a launch that throws does
        // not start the throttle window.
        updateUiShowTime();
    }

    /**
     * 외부 앱 Fragment에서 로그인Activity를 호출할 수 있도록 하는 함수.
     *
     * @param fragment
     * @param clientFlagId
     */
    public void startLoginActivity(Fragment fragment, String clientFlagId) {
        // Unlike the Activity overload, a null fragment returns without launching anything.
        if (isInLoginUiThrottleTime() || fragment == null) return;
        fragment.startActivityForResult(getLoginActivityIntent(fragment.getActivity(), clientFlagId), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Targets LoginHomeActivity; SINGLE_TOP with REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking another copy, and single-callback mode attaches a fresh receiver
     * to each intent.
     */
    private Intent getLoginActivityIntent(Context context, String clientFlagId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.login_id", clientFlagId);
        if (this.isSingleCallbackMode) {
            // The receiver travels as a Parcelable extra, which lets the screen send its result
            // code and status back to this instance's listener.
            bundle.putParcelable("extra.single.callback.result.receiver",
                    new LoginResultReceiver(this.mHandler));
        }
        Intent intent = new Intent(context, LoginHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * App에서 DAUM계정으로 로그인 화면을 호출하는 함수
     * @param activity
     * @param clientFlagId
     */
    public void startDaumLoginActivity(Activity activity, String clientFlagId) {
        if (isInLoginUiThrottleTime()) return;
        activity.startActivityForResult(getDaumLoginActivityIntent(activity, clientFlagId), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Same extras and flags as getLoginActivityIntent, but the target is LoginActivity.
     */
    private Intent getDaumLoginActivityIntent(Context context, String clientFlagId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.login_id", clientFlagId);
        if (this.isSingleCallbackMode) {
            bundle.putParcelable("extra.single.callback.result.receiver",
                    new LoginResultReceiver(this.mHandler));
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 간편 로그인창 UI 표시
     *
     * @param activity
     * @param isFinishAfterLogin 로그인 성공 후 호출한 Activity를 finish 할지 여부에 대한 결정
     */
    public void startSimpleLoginActivity(Activity activity, boolean isFinishAfterLogin) {
        if (isInLoginUiThrottleTime()) return;
        activity.startActivityForResult(getSimpleLoginActivityIntent(activity, isFinishAfterLogin), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Fragment에서 간편 로그인창 UI 표시
     *
     * @param fragment
     * @param isFinishAfterLogin 로그인 성공 후 호출한 Activity를 finish 할지 여부에 대한 결정
     */
    public void startSimpleLoginActivity(Fragment fragment, boolean isFinishAfterLogin) {
        if (isInLoginUiThrottleTime()) return;
        fragment.startActivityForResult(getSimpleLoginActivityIntent(fragment.getActivity(), isFinishAfterLogin), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Itg 흐름용 간편 로그인창 화면 표시
     *
     * @param activity
     * @param isFinishAfterLogin
     */
    public void startSimpleLoginActivityForItgFlow(Activity activity, boolean isFinishAfterLogin) {
        if (isInLoginUiThrottleTime()) return;
        activity.startActivityForResult(getSimpleLoginActivityIntentForItgFlow(activity, isFinishAfterLogin), LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Tells SimpleLoginActivity whether a login cookie session exists at launch time and whether
     * to finish after success; no login id is passed.
     */
    private Intent getSimpleLoginActivityIntent(Context context, boolean isFinishAfterLogin) {
        Intent intent = new Intent(context, SimpleLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra.current_logged_in",
                LoginCookieUtils.isLoggedIn()); // 로그인 유무 판단용
        bundle.putBoolean("extra.finish_after_login", isFinishAfterLogin);
        if (this.isSingleCallbackMode) {
            bundle.putParcelable("extra.single.callback.result.receiver",
                    new LoginResultReceiver(this.mHandler));
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Identical to getSimpleLoginActivityIntent except for extra.is_itg_flow, which is set to
     * true.
     */
    private Intent getSimpleLoginActivityIntentForItgFlow(Context context, boolean isFinishAfterLogin) {
        Intent intent = new Intent(context, SimpleLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra.current_logged_in",
                LoginCookieUtils.isLoggedIn()); // 로그인 유무 판단용
        bundle.putBoolean("extra.finish_after_login", isFinishAfterLogin);  // finish on success.
        bundle.putBoolean("extra.is_itg_flow", true);  // Itg 흐름 여부
        if (this.isSingleCallbackMode) {
            bundle.putParcelable("extra.single.callback.result.receiver",
                    new LoginResultReceiver(this.mHandler));
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 최근에 로그인 창이 나타난 후 아직 제한 시간 안에 있는지 반환
     *
     * @return 제한 시간 안이면 true
     */
    protected static boolean isInLoginUiThrottleTime() {
        // True while now is less than 1000 ms past the last launch. Example: a launch at 10,000 ms
        // and now at 10,999 ms gives 11,000 > 10,999, so the launch is throttled; at 11,000 ms it
        // is not.
        return (sLastLoginUiShowTimeInMillis + LOGIN_UI_THROTTLE_IN_MILLIS > System.currentTimeMillis());
    }

    /**
     * 로그인 창을 다시 보여주기 위한 시간 설정
     */
    protected static synchronized void updateUiShowTime() {
        // Written under the class lock, so concurrent writes of the long timestamp do not
        // interleave.
        sLastLoginUiShowTimeInMillis = System.currentTimeMillis();
    }

    /**
     * 로그아웃
     *
     * @param activity
     * @param withCheckDialog 로그아웃 체크 다이얼로그를 띄울 지 결정
     */
    public void startLogout(final Activity activity, boolean withCheckDialog) {
        // Reads the current status once; the logged-in check and the simple-account choice below
        // both use this snapshot.
        final LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();

        // When not logged in, a logout-start event is still broadcast, then failure code 1 is
        // reported through the chosen route and no task starts.
        if (!loginStatus.isLoggedIn()) {
            LoginListenerManager.getInstance().deliverLogoutStart(MobileLoginLibrary.getInstance().getLoginStatus());

            if (this.isSingleCallbackMode) {
                if (mLoginListener != null) {
                    mLoginListener.onLogoutFail(1,
                            CommonUtils.getResourceString(R.string.login_error_in_progress_logout_message));
                }
            } else {
            LoginListenerManager.getInstance().deliverLogoutFail(1,
                    CommonUtils.getResourceString(R.string.login_error_in_progress_logout_message));
            }

            return;
        }

        // Without a dialog the logout starts at once. With a dialog, the question text depends on
        // whether the account is a simple account, and the logout starts only on the positive
        // button.
        if (!withCheckDialog) {
            startLogoutWithDeliveringEvent();
        } else if (loginStatus.isSimpleAccount()) {
            showSimpleAccountLogoutCheckDialog(activity);
        } else {
            showNormalLogoutCheckDialog(activity);
        }
    }

    private void showNormalLogoutCheckDialog(final Activity activity) {

        // 로그아웃 예/아니오 체크 대화상자가 떠 있는 동안 중복 로그아웃 방지용.
        if (isStartLogout.getAndSet(true) == true) {
            return;
        }

        AlertDialogUtils.showSimpleAlertDialog(activity, R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_normal,
                android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The indicator is shown before the task starts and is stopped in
                            // loginClientListener when a logout (action 1) succeeds or fails.
                            LoadingIndicator.getInstance().startLoadingIndicator(activity, null,
                                    activity.getResources().getString(R.string.mf_mlex_logout_message), false, null);
                            startLogoutWithDeliveringEvent();
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                isStartLogout.set(false);
            }
        });
    }

    /**
     * Same flow as showNormalLogoutCheckDialog with the simple-account question; both share
     * isStartLogout, so either dialog blocks the other.
     */
    private void showSimpleAccountLogoutCheckDialog(final Activity activity) {

        // 로그아웃 예/아니오 체크 대화상자가 떠 있는 동안 중복 로그아웃 방지용.
        if (isStartLogout.getAndSet(true) == true) {
            return;
        }

        AlertDialogUtils.showSimpleAlertDialog(activity, R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_simple,
                android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            LoadingIndicator.getInstance().startLoadingIndicator(activity, null,
                                    activity.getResources().getString(R.string.mf_mlex_logout_message), false, null);
                            startLogoutWithDeliveringEvent();
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                isStartLogout.set(false);
            }
        });
    }

    /**
     * 로그아웃 시작 이벤트를 전달한 뒤 로그아웃 수행.
     */
    public void startLogoutWithDeliveringEvent() {
        // The listener is added before the task starts so the result is delivered to it; the
        // listener removes itself in its callbacks.
        LoginListenerManager.getInstance().deliverLogoutStart(MobileLoginLibrary.getInstance().getLoginStatus());
        TaskManager.getInstance().addListener(loginClientListener);
        TaskManager.getInstance().startLogout();
    }

    /**
     * 이벤트 전달 없이 로그아웃만 수행.
     */
    public void startLogoutForBackend() {
        // No listener is registered, so this instance reports no outcome through either route.
        TaskManager.getInstance().startLogout();
    }

    /**
     * 자동로그인 실행
     */
    public void startAutoLogin() {
        LoginAccount loginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
        TaskManager taskManager = TaskManager.getInstance();

        taskManager.addListener(loginClientListener);

        // Fails at once with code 2 when there is no saved account, the account is not set for
        // auto login, or TaskManager refuses to start; || stops at the first true condition, so
        // startAutoLogin runs only for an eligible account.
        if (loginAccount == null || !loginAccount.isAutoLogin() || !taskManager.startAutoLogin(loginAccount, null)) {
            if (this.isSingleCallbackMode) {
                if (mLoginListener != null) {
                    mLoginListener.onLoginFail(2,
                            CommonUtils.getResourceString(R.string.login_error_failed_message));
                }
            } else {
            LoginListenerManager.getInstance().deliverLoginFail(
                    2, CommonUtils.getResourceString(R.string.login_error_failed_message));
            }
            // Removed here because no task was started that would call back and remove it.
            taskManager.removeListener(loginClientListener);
        }

    }

    /**
     * 자동로그인 실행
     *
     * @param id 로그인 ID
     */
    public void startAutoLogin(String id) {
        TaskManager taskManager = TaskManager.getInstance();
        taskManager.addListener(loginClientListener);

        if (!taskManager.startAutoLogin(id)) {
            if (this.isSingleCallbackMode) {
                if (mLoginListener != null) {
                    mLoginListener.onLoginFail(2,
                            CommonUtils.getResourceString(R.string.login_error_failed_message));
                }
            } else {
            LoginListenerManager.getInstance().deliverLoginFail(
                    2, CommonUtils.getResourceString(R.string.login_error_failed_message));
            }
            // Removed on the immediate failure because no task will call back to remove it.
            taskManager.removeListener(loginClientListener);
        }
    }

    /**
     * 자동로그인 실행
     * <p/>
     * password가 비어 있으면 startAutoLogin(String id)를 호출하고,
     * 그렇지 않으면 id와 password로 로그인한다.
     *
     * @param id
     * @param pw
     */
    public void startAutoLogin(String id, String pw) {
        // A null or empty password falls back to the id-only auto login.
        if (TextUtils.isEmpty(pw)) {
            startAutoLogin(id);
            return;
        }

        TaskManager taskManager = TaskManager.getInstance();

        taskManager.addListener(loginClientListener);

        taskManager.startLogin(id, pw, true, false, false);
    }

    /**
     * 현재 로그인상태의 자동로그인 모드를 변경하는 함수
     *
     * @param mode 자동로그인 모드
     * @return true 자동로그인 모드 변경 여부
     */
    public boolean changeAutoLoginMode(boolean mode) {
        LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
        // Returns false and changes nothing unless a login cookie session exists and the last
        // account is not a simple, Kakao or Kakao-integrated account.
        if (!LoginCookieUtils.isLoggedIn() || account == null || account.isSimpleAccount() || account.isKakaoAccount() || account.isKakaoItgAccount()) {
            return false;
        }

        LoginAccountManager.getInstance().updateAccount(account, mode);
        return true;
    }

    /**
     * 로그인 상태가 아니고 로그인 쿠키가 있으면 현재 쿠키로 로그인 상태를 동기화한다.
     */
    public void syncLoginStatusWithCookies() {
        TaskManager taskManager = TaskManager.getInstance();
        // Runs only when TaskManager is not logged in and login cookies exist; otherwise the call
        // does nothing and no listener is added.
        if (taskManager.isLoggedIn() == false && LoginCookieUtils.hasLoginCookies()) {
            taskManager.addListener(loginClientListener);
            taskManager.loginWithCurrentCookie(-1);
        }
    }

    /**
     * Shared by every task this instance starts; each callback first removes it from TaskManager,
     * so one registration yields at most one report.
     */
    private LoginClientListener loginClientListener = new LoginClientListener() {

        @Override
        public void onSucceeded(LoginClientResult result) {
            TaskManager.getInstance().removeListener(this);
            LoginListenerManager loginListenerManager = LoginListenerManager.getInstance();
            LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
            // The result's notice is attached to the shared status object before that object is
            // handed to listeners.
            loginStatus.setLoginNotice(result.getLoginNotice());
            // Actions 0, 2, 5 and 10 are reported as login success and 1 as logout success; any
            // other action is dropped after the listener has already been removed.
            switch (result.getLoginAction()) {
            case 0:
            case 2:
            case 5:
            case 10:
                if (LoginApi.this.isSingleCallbackMode) {
                    if (mLoginListener != null) {
                        mLoginListener.onLoginSuccess(loginStatus);
                    }
                } else {
                    loginListenerManager.deliverLoginSuccess(loginStatus);
                }
                break;
            case 1:
                // Closes the indicator opened by the logout confirmation dialog.
                LoadingIndicator.getInstance().stopLoadingIndicator();

                if (LoginApi.this.isSingleCallbackMode) {
                    if (mLoginListener != null) {
                        mLoginListener.onLogoutSuccess(loginStatus);
                    }
                } else {
                    loginListenerManager.deliverLogoutSuccess(MobileLoginLibrary.getInstance().getLoginStatus());
                }
                break;
            default:
                // do nothing
            }
        }

        @Override
        public void onFailed(LoginClientResult result) {
            TaskManager.getInstance().removeListener(this);
            LoginListenerManager loginListenerManager = LoginListenerManager.getInstance();
            int errorCode = result.getErrorCode();
            String errorMsg = result.getErrorMessage();
            // Same mapping as onSucceeded except for action 5, which is not listed here and so
            // falls to default with no report.
            switch (result.getLoginAction()) {
            case 0:
            case 2:
            case 10:
                if (LoginApi.this.isSingleCallbackMode) {
                    if (mLoginListener != null) {
                        mLoginListener.onLoginFail(errorCode, errorMsg);
                    }
                } else {
                loginListenerManager.deliverLoginFail(errorCode, errorMsg);
                }
                break;
            case 1:
                // Closes the indicator opened by the logout confirmation dialog, whether logout
                // failed or succeeded.
                LoadingIndicator.getInstance().stopLoadingIndicator();

                if (LoginApi.this.isSingleCallbackMode) {
                    if (mLoginListener != null) {
                        mLoginListener.onLogoutFail(errorCode, errorMsg);
                    }
                } else {
                    loginListenerManager.deliverLogoutFail(errorCode, errorMsg);
                }
                break;
            default:
                // do nothing
            }
        }
    };
}
