/*
 * Keeps an auto-login session alive by logging in again on an AlarmManager timer. The singleton
 * registers a LoginAlarmReceiver for a private action and schedules a broadcast; when it fires,
 * the receiver runs a background auto login for the last account, or the integrated Kakao flow,
 * and reports back through the singleton's LoginClientListener methods. Success reschedules the
 * alarm for the next relogin interval and resets the retry delay, while failure with error code 5
 * reschedules with a growing delay. A start must come first, because it sets the context, interval
 * and receiver that later callbacks read; stop cancels the alarm and unregisters the receiver.
 */
package net.daum.mf.login.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.LoginAsyncTask;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 자동로그인모드에서 로그인 세션을 연장하기 위해 사용되는 클래스
 *
 */
public final class LoginSessionExtender implements LoginClientListener {
    private static final String LOG_TAG = "LoginSessionExtender";
    private static final String ACTION_LOGIN_ALARM = "net.daum.mf.ex.intent.action.LOGIN_ALARM";
    private static final String EXTRA_LOGIN_ALARM_SENDER = "extra.login.alarm.sender";
    private final static long DEFAULT_RELOGIN_INTERVAL = 82800000L; // 23시간
    private final static long MIN_INTERVAL_MS = 5000L;
    private final static long LOGIN_TIMEOUT_MS = 86400000L;
    /**
     * 로컬 로그인 쿠키 설정 시간보다 30분 전에 로컬 쿠키 유효시간 만료
     */
    private final static long LOGIN_COOKIE_CHECK_MS = 1800000L;
    /**
     * 자동로그인 시도 간격(최소 5분)
     */
    private final static long MIN_RETRY_INTERVAL = 300000L;
    /**
     * 자동로그인 시도 간격(최대 30분)
     */
    private final static long MAX_RETRY_INTERVAL = 1800000L;
    /**
     * 자동로그인 시도 1시간 전
     */
    private final static long LOGIN_UPDATE_CHECK_MS = 3600000L;
    private final static LoginSessionExtender sInstance = new LoginSessionExtender();
    /**
     * Context stored by the last start and reused for every rescheduling and for stop.
     */
    private Context context;
    private LoginAlarmReceiver alarmReceiver;
    /**
     * Delay before the next network-error retry; it starts at 5 s, and every success resets it to
     * 5 s.
     */
    private long retryInterval = MIN_INTERVAL_MS;
    /**
     * Used after a success whose result is null; any other success replaces it with the interval
     * derived from the result.
     */
    private long interval;

    private LoginSessionExtender() {
    }

    /**
     * LoginSessionExtender에 접근할 수 있는 객체 반환
     *
     * @return LoginSessionExtender 객체
     */
    public static LoginSessionExtender getInstance() {
        return sInstance;
    }

    static long getTermOfLoginValidityMS() {
        LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
        // The account's term is in seconds and is converted to ms; a missing account or a term of
        // 0 falls back to 24 hours. Example: 7200 s gives 7,200,000 ms.
        if (lastLoginAccount != null && lastLoginAccount.getTermOfLoginValidity() != 0) {
            return lastLoginAccount.getTermOfLoginValidity() * 1000L;
        } else {
            return LoginSessionExtender.LOGIN_TIMEOUT_MS;
        }
    }

    /**
     * 해당 로그인 시간을 기준으로 로컬쿠키 유효성 검사
     *
     * @param lastLoginTime 마지막으로 로그인한 시간
     * @return 로컬 쿠키 유효 여부
     * true : 로컬 쿠키 만료
     * false : 로컬 쿠키 만료 되지 않음
     */
    static boolean isExpiredLocalCookie(long lastLoginTime) {
        long currentTime = System.currentTimeMillis();

        // 쿠키 만료시간을 기준으로 LOGIN_COOKIE_CHECK_MS 만큼 로그인 만료 시간을 기준으로 deadline을 잡음.
        long loginDeadLine = lastLoginTime - currentTime - LOGIN_COOKIE_CHECK_MS;
        return loginDeadLine <= 0;
    }

    /**
     * 마지막 로그인 시간을 기반으로 현재 유효 로그인인지 여부를 반환하는 함수
     *
     * @param lastLoginTime 마지막 로그인 시간
     * @return true - 유효한 로그인, false - 만료된 로그인.
     */
    public static boolean isValidLoginTime(long lastLoginTime) {
        long currentTime = System.currentTimeMillis();

        Logging.debug(LOG_TAG, "currentTime : " + Logging.formatMSec(currentTime)
                + ", loginTime : " + Logging.formatMSec(lastLoginTime)
                + ", validTerm : " + Logging.formatMSec(getValidLoginExtenderMS()));

        // Example: a login at time T with the default term stays valid until T + 23.5 h.
        return currentTime < lastLoginTime + getValidLoginExtenderMS();
    }

    private static long getValidLoginExtenderMS() {
        // The login term minus 30 minutes. Example: 86,400,000 - 1,800,000 = 84,600,000 ms (23.5
        // h). A term under 30 minutes goes negative and is replaced by 5 s.
        long validTime = getTermOfLoginValidityMS() - LOGIN_COOKIE_CHECK_MS;
        return validTime < 0 ? MIN_INTERVAL_MS : validTime;
    }

    private void startLoginSessionExtender(Context context, long initDelay, long interval) {
        this.context = context;
        this.interval = interval;

        Logging.debug(LOG_TAG, "재로그인 타이머 시작 : " + Logging.formatMSec(initDelay) + ", interval : " + Logging.formatMSec(interval));

        // Each start registers a new receiver; both callers stop first, which unregisters any
        // earlier receiver.
        this.alarmReceiver = new LoginAlarmReceiver(LoginSessionExtender.this);
        IntentFilter intentFilter = new IntentFilter(ACTION_LOGIN_ALARM);
        context.registerReceiver(alarmReceiver, intentFilter);
        setLoginAlaramAfter(context, initDelay);
    }

    private void setLoginAlaramAfter(Context context, long initDelay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Elapsed realtime keeps counting through sleep and ignores wall-clock changes;
        // ELAPSED_REALTIME does not wake the device, so the alarm is delivered at the next wake.
        long startTime = SystemClock.elapsedRealtime() + initDelay;
        PendingIntent pendingIntent = getAlarmIntent(this.context);
        // Cancelling the matching PendingIntent first keeps a single pending alarm.
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, startTime, pendingIntent);
    }

    /**
     * 자동로그인 연장 타이머 수행중지
     */
    public void stopLoginSessionExtender() {
        // Does nothing before the first start; the context stays set after stop, so a second stop
        // only cancels the alarm again.
        if (this.context != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(getAlarmIntent(this.context));
            if (alarmReceiver != null) {
                this.context.unregisterReceiver(alarmReceiver);
                alarmReceiver = null;
            }
        }
    }

    private void restartLoginSessionExtender(Context context, long initDelay, long interval) {
        stopLoginSessionExtender();
        startLoginSessionExtender(context, initDelay, interval);
    }

    /**
     * 자동로그인 연장 타이머 재시작.(커스텀을 위해서 사용)
     *
     * @param context
     * @param interval 인터벌 간격, MIN_INTERVAL_MS 보다 작으면 MIN_INTERVAL_MS로 설정된다.
     */
    public void restartLoginSessionExtender(Context context, long interval) {
        // Example: 1000 ms is raised to 5000 ms.
        if (interval < MIN_INTERVAL_MS) interval = MIN_INTERVAL_MS;
        restartLoginSessionExtender(context, calculateInitialRetryTime(interval), interval);
    }

    /**
     * 기본 재요청 작업
     *
     * @param context
     */
    public void defaultRestartLoginSessionExtender(Context context) {
        // The login term minus one hour, which is 23 h for the default 24 h term; the value is not
        // clamped here.
        long interval = getTermOfLoginValidityMS() - LOGIN_UPDATE_CHECK_MS;
        stopLoginSessionExtender();
        startLoginSessionExtender(context, calculateInitialRetryTime(interval), interval);
    }

    private long calculateInitialRetryTime(long interval) {
        long lastLoginTime = LoginCookieUtils.getLastLoginTimestamp();
        // 최종 로그인시간이 0이면 로그인을 한 기록이 없으므로 경과 시간을 빼지 않는다.
        long retryTime = interval;
        if (lastLoginTime != 0) {
            // Subtracts the time already passed since the last login. Example: with a 23 h
            // interval and a login 20 h ago, the first alarm comes in 3 h; a login 25 h ago gives
            // a negative value, which becomes 5 s.
            retryTime = interval - (System.currentTimeMillis() - lastLoginTime);
        }
        return retryTime < 0 ? MIN_INTERVAL_MS : retryTime;
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(ACTION_LOGIN_ALARM);
        intent.putExtra(EXTRA_LOGIN_ALARM_SENDER, context.getPackageName());
        // The same action and request code 0 give a matching PendingIntent on every call, so
        // cancel finds the one set earlier; the package-name extra is checked by the receiver.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    @Override
    public void onSucceeded(LoginClientResult result) {
        // Rescheduling from here, with no fixed repeat, is what keeps the timer going after each
        // login.
        this.interval = (result == null) ? interval : getReloginInterval(result.getTermOfLoginValidity());
        Logging.debug(LOG_TAG, "relogin Success" + " : " + "it's retry after " + Logging.formatMSec(interval));
        retryInterval = MIN_INTERVAL_MS;
        setLoginAlaramAfter(context, interval);
    }

    @Override
    public void onFailed(LoginClientResult result) {
        // Ignored before the first start or after stop, because the receiver or the context is
        // null then.
        if (alarmReceiver != null && context != null && result != null) {
            // 네트워크 에러이거나 서버 이상이면, 접속이 가능한 시점에 재시도 한다.
            if (result.getErrorCode() == 5 && retryInterval <= MAX_RETRY_INTERVAL) {
                Logging.debug(LOG_TAG, "onFail retry called : after " + Logging.formatMSec(retryInterval));
                setLoginAlaramAfter(context, retryInterval);
                if (retryInterval < MIN_RETRY_INTERVAL) {
                    retryInterval = MIN_RETRY_INTERVAL;
                } else {
                    retryInterval *= 6;
                }
            }
        }
    }

    public static long getDefaultTermOfLoginValidity() {
        // 86,400 seconds.
        return LOGIN_TIMEOUT_MS / 1000L;
    }

    public static long getReloginInterval(long termOfLoginValidity) {
        // Example: 86,400 s gives 86,400,000 - 3,600,000 = 82,800,000 ms (23 h); a term of one
        // hour or less gives the 23 h default.
        long interval = termOfLoginValidity * 1000L - LOGIN_UPDATE_CHECK_MS;
        return (interval <= 0) ? DEFAULT_RELOGIN_INTERVAL : interval;
    }

    static final class LoginAlarmReceiver extends BroadcastReceiver {
        private final static int THIRTY_SECONDS = 30000;

        private final LoginClientListener listener;

        public LoginAlarmReceiver(LoginClientListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logging.debug(LOG_TAG, "authtoken called by AlarmManger");

            // Three guards end the call with no login: a wrong action, an empty package name, or a
            // sender extra naming another package.
            if (!ACTION_LOGIN_ALARM.equals(intent.getAction())) {
                return;
            }
            if (context == null || TextUtils.isEmpty(context.getPackageName())) {
                return;
            }
            if (!context.getPackageName().equals(intent.getStringExtra(EXTRA_LOGIN_ALARM_SENDER))) {
                return;
            }

            final LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();

            // Both values are set to 30 s on the shared manager before the client is created.
            LoginClientManager.getInstance().setNetworkTimeout(THIRTY_SECONDS, THIRTY_SECONDS);
            LoginClient loginClient = LoginClientManager.getInstance().newLoginClient();

            if (account.isKakaoItgAccount()) {
                LoginApiInternal loginApiInternal = new LoginApiInternal();

                loginApiInternal.itgAutoLogin(context, account, account.getKakaoLoginTypeDefault(), null, new LoginUiHelper.LoginUiHelperListener() {
                    @Override
                    public void onSuccessLoginUi(LoginClientResult result) {
                        // In the integrated flow, a result with action 1 stops the extender
                        // instead of rescheduling it.
                        if(result.getLoginAction() == 1) {
                            LoginSessionExtender.getInstance().stopLoginSessionExtender();
                        } else {
                            listener.onSucceeded(result);
                        }
                    }

                    @Override
                    public void onFailureLoginUi(LoginErrorResult result) {
                        // onSuccess에서 LoginClientResult를 리턴함으로 onFail도 파라미터를 LoginClientResult을 사용하여 통일시킨다.
                        LoginClientResult loginClientResult = LoginClientResult.getErrorResult(result.action, result.errorCode, result.redirectUrl, result.errorMessage, result.buttons, result.redirectUrl);
                        listener.onFailed(loginClientResult);
                    }
                }, true);

            } else {
                // 자동로그인 시도 AsyncTask 생성 및 실행
                LoginAsyncTask autoLoginTask = LoginAsyncTask.backgroundAutoLoginWithAccount(loginClient, listener, account);
                // Results go to listener, the singleton, whose callbacks schedule the next alarm.
                autoLoginTask.execute();
            }
        }
    }
}
