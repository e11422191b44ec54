/*
 * Shows a screen that starts linking a Kakao account. The button opens BrowserActivity on the
 * link-form URL and waits for KAKAO_ACCOUNT_LINK_RESULT. On RESULT_OK it reads the shared
 * LoginStatus and delivers a link-success status only when the status reports a linked Kakao
 * account. Pressing back delivers a link failure. The screen finishes after any activity result
 * that the Kakao Session does not consume.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.kakao.auth.Session;

import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.WebviewUtils;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

public class KakaoAccountLinkStartActivity extends TiaraFragmentBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent i = getIntent();
        if (i == null) {
            finish();
            return;
        }

        setContentView(R.layout.view_kakao_account_startlink);

        findViewById(R.id.mf_mlex_customer_help_text).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WebviewUtils.startEmbeddedBrowserActivity(KakaoAccountLinkStartActivity.this, "http://cs.daum.net/m/faq/site/297");
            }
        });

        findViewById(R.id.button_kakao_account_link).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The target page is passed to BrowserActivity under the extra key "URL".
                startActivityForResult(new Intent(KakaoAccountLinkStartActivity.this, BrowserActivity.class).putExtra("URL", Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL), LoginListener.KAKAO_ACCOUNT_LINK_RESULT);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The failure is delivered after super.onBackPressed has already begun finishing the
        // activity.
        LoginListenerManager lm = LoginListenerManager.getInstance();
        lm.deliverLoginKakaoAccountLinkFail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            Session _session = Session.getCurrentSession();
            if (_session.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        } catch (Exception e) {
            Logging.error(null, e);
        }

        switch (requestCode) {
            case LoginListener.KAKAO_ACCOUNT_LINK_RESULT:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                MobileLoginLibrary mobileLogin = MobileLoginLibrary.getInstance();
                LoginStatus status = mobileLogin.getLoginStatus();
                // RESULT_OK without a linked account still sets RESULT_OK, but it delivers neither
                // success nor failure.
                if (status.isKakaoAccountLinked()) {
                    LoginKakaoAccountLinkStatus linkStatus = new LoginKakaoAccountLinkStatus(status.getKakaoEmailId(),
                            status.getAssociatedDaumId());
                    LoginListenerManager lm = LoginListenerManager.getInstance();
                    lm.deliverLoginKakaoAccountLinkSuccess(linkStatus);
                }
                setResult(Activity.RESULT_OK);
                break;
            default:
                break;
        }
        // This runs for every request code and result code not consumed by the Session, including
        // cancels, and a cancel here does not deliver a link failure.
        finish();
    }
}
