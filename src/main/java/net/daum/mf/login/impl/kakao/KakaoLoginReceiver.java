/*
 * Supplies the login callback for an Activity that hosts a Kakao login. On success it attaches the
 * stored browser redirect URL to the shared LoginStatus, delivers it through the ResultReceiver if
 * one is set or else through LoginListenerManager, notifies the Activity's
 * LoginStatusChangedCallbacks, and finishes the Activity with RESULT_OK when finishAfterLogin is
 * set. On failure it only stops the loading indicator, and only while the Activity is alive. The
 * callback reads the fields when it fires, so the setters must run before the login completes.
 */
package net.daum.mf.login.impl.kakao;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.ui.LoginStatusChangedCallbacks;

public class KakaoLoginReceiver {
    private ResultReceiver resultReceiver;
    private LoginStatusChangedCallbacks callbacks;

    private Activity activity;
    private String browserRedirectUrl;
    private boolean finishAfterLogin;

    public KakaoLoginReceiver(Activity activity) {
        this.activity = activity;
        // The Activity must implement LoginStatusChangedCallbacks, or this cast throws
        // ClassCastException; a null Activity leaves callbacks null.
        callbacks = (LoginStatusChangedCallbacks) activity;
    }

    public String getBrowserRedirectUrl() {
        return browserRedirectUrl;
    }

    public void setBrowserRedirectUrl(String browserRedirectUrl) {
        this.browserRedirectUrl = browserRedirectUrl;
    }

    public boolean isFinishAfterLogin() {
        return finishAfterLogin;
    }

    public void setFinishAfterLogin(boolean finishAfterLogin) {
        this.finishAfterLogin = finishAfterLogin;
    }

    public ResultReceiver getResultReceiver() {
        return resultReceiver;
    }

    public void setResultReceiver(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback = new LoginUiHelper.LoginUiHelperListener() {
        @Override
        public void onSuccessLoginUi(LoginClientResult loginClientResult) {
            LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
            // Overwrites the redirect URL on the shared status object, even when
            // browserRedirectUrl is null.
            loginStatus.setRedirectUrl(browserRedirectUrl);
            callbackLoginSuccessStatus(loginStatus);

            if (callbacks != null) {
                callbacks.onLoginStatusChanged();
            }

            if (finishAfterLogin) {
                finishActivity(true);
            }
        }

        @Override
        public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
            // Returns early when the Activity is null or already finishing.
            if (!(activity != null && !activity.isFinishing())) {
                return;
            }

            LoadingIndicator.getInstance().stopLoadingIndicator();
        }


        private void finishActivity(boolean isSuccess) {
            if (activity == null) {
                return;
            }

            // The only caller passes true, so the Activity is always finished with RESULT_OK here.
            activity.setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }

        private void callbackLoginSuccessStatus(LoginStatus loginStatus) {
            if (resultReceiver != null) {
                Bundle bundle = new Bundle();
                // The receiver gets result code 0 and must read the status under the
                // "extra.login.status" key.
                bundle.putParcelable("extra.login.status", loginStatus);
                resultReceiver.send(0, bundle);
            } else {
                LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
            }
        }
    };


    public LoginUiHelper.LoginUiHelperListener getKakaoLoginCallback() {
        return kakaoLoginCallback;
    }
}
