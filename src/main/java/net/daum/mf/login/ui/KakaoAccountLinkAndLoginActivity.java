/*
 * Shows a screen that logs in with a Kakao account. A help link opens an embedded browser, and the
 * main button starts the Kakao auth-token flow through LoginApiInternal, with this activity as the
 * LoginUiHelper listener. Success can arrive through onSuccessLoginUi or through an activity
 * result with request code LOGIN_RESULT. Both paths put the redirect URL from the launching intent
 * onto the shared LoginStatus, deliver login success through LoginListenerManager, set RESULT_OK
 * and finish. Each activity result is first offered to the current Kakao Session, and results it
 * consumes stop there.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.kakao.auth.Session;

import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.WebviewUtils;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

public class KakaoAccountLinkAndLoginActivity extends TiaraFragmentBaseActivity implements LoginUiHelper.LoginUiHelperListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires requestWindowFeature before setContentView, so this call must stay
        // above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent i = getIntent();
        // Without a launching intent there is no redirect URL to read, so the screen closes at
        // once.
        if (i == null) {
            finish();
            return;
        }

        // If the extra is absent this is null, and the null is later passed to setRedirectUrl
        // unchanged.
        String redirectUrl = i.getStringExtra("extra.key.redirect.url");
        this.redirectUrl = redirectUrl;

        setContentView(R.layout.view_kakao_account_startlogin);

        findViewById(R.id.mf_mlex_customer_help_text).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WebviewUtils.startEmbeddedBrowserActivity(KakaoAccountLinkAndLoginActivity.this, "http://cs.daum.net/m/faq/site/297");
            }
        });

        findViewById(R.id.button_kakao_account_link).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new LoginApiInternal and LoginUiHelper are created on each tap, and the helper
                // reports back to this activity through onSuccessLoginUi or onFailureLoginUi.
                new LoginApiInternal().startKakaoAuthtoken(KakaoAccountLinkAndLoginActivity.this, new LoginUiHelper(KakaoAccountLinkAndLoginActivity.this), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An exception from getting or handling the Session is logged, and the result then falls
        // through to the switch below.
        try {
            Session _session = Session.getCurrentSession();
            if (_session.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        } catch (Exception e) {
            Logging.error(null, e);
        }

        switch (requestCode) {
            case LoginListener.LOGIN_RESULT:
                // A result other than RESULT_OK leaves the screen open and delivers nothing.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                MobileLoginLibrary mobileLogin = MobileLoginLibrary.getInstance();
                LoginStatus status = mobileLogin.getLoginStatus();
                status.setRedirectUrl(redirectUrl);

                LoginListenerManager lm = LoginListenerManager.getInstance();
                lm.deliverLoginSuccess(status);
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    public Activity getLoginActivity() {
        return null;
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult result) {
        MobileLoginLibrary mobileLogin = MobileLoginLibrary.getInstance();
        LoginStatus status = mobileLogin.getLoginStatus();
        status.setRedirectUrl(redirectUrl);

        LoginListenerManager lm = LoginListenerManager.getInstance();
        lm.deliverLoginSuccess(status);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult error) {
        // do nothing
    }

    /**
     * This is set once in onCreate and read by both success paths.
     */
    private String redirectUrl;
}
