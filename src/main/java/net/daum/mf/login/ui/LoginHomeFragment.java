/*
 * Builds the login home screen: Kakao sign-up, two Kakao login buttons, a Daum login that opens
 * LoginActivity, a help page and a back button. Options arrive as fragment arguments and are read
 * in onCreateView, so every click handler sees them. A Kakao success builds either an account-link
 * status or a login status. That status goes to the ResultReceiver when one was passed, otherwise
 * to LoginListenerManager. The host is then told through LoginStatusChangedCallbacks, any redirect
 * URL is opened, and the activity may finish. onActivityResult handles the results of the
 * activities this screen starts.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.util.WebviewUtils;

public class LoginHomeFragment extends Fragment {
    public static final String EXTRA_USE_ONLY_KAKAO_WEBLOGIN = "extra.use.only.kakao.weblogin";
    /**
     * Set only when the host activity implements the interface; stays null otherwise, so every use
     * checks it.
     */
    private LoginStatusChangedCallbacks mCallbacks;
    private boolean mIsAccountLink = false;
    /**
     * When present it takes priority over LoginListenerManager; results are sent with code 0 for a
     * login status and 4 for a link status.
     */
    private ResultReceiver mResultReceiver = null;
    private boolean mIsDirectLogin = false;
    private boolean mUseOnlyKakaoWeblogin = false;
    /**
     * Attached to the login status before delivery; not used in account-link mode.
     */
    private String mBrowserRedirectUrl;
    private boolean mFinishAfterLogin;
    private AlertDialog mAlertDialog;

    @Override
    public void onDetach() {
        super.onDetach();

        // Closes a still-showing dialog so it does not outlive the activity window it belongs to.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    private void callBackLoginSuccess(LoginStatus status) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.status", status);
            mResultReceiver.send(0, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(status);
        }
    }

    private void callBackLinkSuccess(LoginAccountLinkStatus status) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.account.link.status", status);
            mResultReceiver.send(4, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(status);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Absent arguments leave every option at false or null.
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.activity_login_home, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsAccountLink = arguments.getBoolean("extra.account_link", false);
            mResultReceiver = arguments.getParcelable("extra.single.callback.result.receiver");
            mIsDirectLogin = arguments.getBoolean("extra.direct_login", false);
            mBrowserRedirectUrl = arguments.getString("extra.key.redirect.url");
            mUseOnlyKakaoWeblogin = arguments.getBoolean(EXTRA_USE_ONLY_KAKAO_WEBLOGIN, false);
            mFinishAfterLogin = arguments.getBoolean("extra.finish_after_login", false);
        }

        View joinButton = root.findViewById(R.id.join);
        joinButton.setOnClickListener(view -> {
            // 회원가입
            new LoginApiInternal().joinKakaoAccount(getContext(), kakaoLoginCallback, new HashMap() {{put("view", "signup");}});
        });
        View directKakaoLoginButton = root.findViewById(R.id.direct_kakao_login);
        // Always uses one of the two KAKAO_ACCOUNT types and ignores mUseOnlyKakaoWeblogin, unlike
        // the kakao_login button below.
        directKakaoLoginButton.setOnClickListener(view -> {
            if (view.getContext() == null) return;
            // Kakao Login
            new LoginApiInternal().startKakaoAuthtoken(
                    getActivity(),
                    new LoginUiHelper(kakaoLoginCallback),
                    mIsAccountLink ? Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT : Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT,
                    null);
        });
        View kakaoLoginButton = root.findViewById(R.id.kakao_login);
        kakaoLoginButton.setOnClickListener(view -> {
            if (view.getContext() == null) return;
            // Kakao Login
            new LoginApiInternal().startKakaoAuthtoken(
                    getActivity(),
                    new LoginUiHelper(kakaoLoginCallback),
                    checkKakaoLoginType(mIsAccountLink, mUseOnlyKakaoWeblogin),
                    null);
        });

        root.findViewById(R.id.daum_login).setOnClickListener(view -> {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            Bundle args = this.getArguments();
            // With arguments present, they are merged into the host activity's own intent,
            // mutating it, and all of that intent's extras are copied into the new intent.
            loginIntent.putExtras(args != null ? getActivity().getIntent().putExtras(args) : getActivity().getIntent());
            startActivityForResult(loginIntent, 1234);
        });

        root.findViewById(R.id.mf_mlex_customer_help_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://support.example/m/faq/site/297");
            }
        });

        // Finishes without setting a result, so the caller sees the default canceled result.
        root.findViewById(R.id.fragment_login_btn_back).setOnClickListener((e) -> getActivity().finish());

        return root;
    }

    /**
     * Maps two flags to four types, for example isLink true and useOnlyKakaoWeblogin false give
     * MAIL_KAKAO_TALK, while both false give DEFAULT_KAKAO_TALK.
     */
    private Constant.KAKAO_LOGIN_TYPE checkKakaoLoginType(boolean isLink, boolean useOnlyKakaoWeblogin) {
        Constant.KAKAO_LOGIN_TYPE type;
        if (isLink && useOnlyKakaoWeblogin) {
            type =  Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT;
        } else if (isLink && !useOnlyKakaoWeblogin) {
            type =  Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_TALK;
        } else if (!isLink && useOnlyKakaoWeblogin) {
            type =  Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
        } else {
            type =  Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK;
        }
        return type;
    }

    /**
     * A field initializer, so it is assigned before onCreateView builds the click handlers that
     * pass it on.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback = new LoginUiHelper.LoginUiHelperListener() {

        @Override
        public void onSuccessLoginUi(LoginClientResult result) {
            if (mIsAccountLink) {
                // Reported as true exactly when the result says no Kakao account is linked.
                boolean isAssociated = !result.isKakaoAccountLinked();

                LoginAccountLinkStatus loginAccountLinkStatus = new LoginAccountLinkStatus(
                        result.getLoginId(), result.getAssociatedDaumId(),
                        result.getToken(), isAssociated, result.getUserId(), result.getKakaoEmailId());

                callBackLinkSuccess(loginAccountLinkStatus);
            } else {
                // Reads the library's current status rather than building one from the result.
                LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
                status.setRedirectUrl(mBrowserRedirectUrl);
                callBackLoginSuccess(status);
            }

            // With LoginHomeActivity as host this already finishes the activity, before the
            // redirect below is started.
            if (mCallbacks != null) {
                mCallbacks.onLoginStatusChanged();
            }

            redirectForSuccess(result);

            // setResult(RESULT_OK) and finish, only when the caller asked for it.
            if (mFinishAfterLogin) {
                finishActivity(true);
            }
        }

        private void redirectForSuccess(LoginClientResult result) {
            String redirectUrl = result.getRedirectUrl();
            // A null or empty URL opens nothing.
            if (!TextUtils.isEmpty(redirectUrl)) {
                /** 앱 내 브라우저로 리다이렉트 URL을 연다. **/
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(LoginHomeFragment.this, redirectUrl);
            }
        }

        @Override
        public void onFailureLoginUi(LoginErrorResult result) {
            Activity activity = getActivity();
            // If the activity is gone or finishing, the failure is dropped without stopping the
            // indicator.
            if (activity != null && activity.isFinishing() == false) {
                LoadingIndicator.getInstance().stopLoadingIndicator();
                // Without a redirect URL the failure ends here with no message shown.
                if (redirectForFail(result)) return;
            }
        }

        private boolean redirectForFail(LoginErrorResult result) {
            String redirectUrl =  result.redirectUrl;
            if (!TextUtils.isEmpty(redirectUrl)) {
                int mlexLoginType = 3;
                // Opens the URL in the embedded browser for cookie login and reports that the
                // failure was handled.
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(LoginHomeFragment.this, redirectUrl ,mlexLoginType);
                return true;
            }
            return false;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginStatusChangedCallbacks) {
            this.mCallbacks = (LoginStatusChangedCallbacks) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These three request codes finish the screen on RESULT_OK regardless of
        // mFinishAfterLogin; any other result for them is ignored.
        if (requestCode == 2000
                || requestCode == LoginListener.LOGIN_RESULT
                || requestCode == LoginListener.KAKAO_ACCOUNT_INTEGRATION_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                // In direct-login mode an OK result counts as a successful login, so the library's
                // current status is delivered before finishing.
                if (mIsDirectLogin) {
                    //if result ok & cancel 으로 안넘어으면 이건 로그인 성공이다.
                    LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
                    status.setRedirectUrl(mBrowserRedirectUrl);
                    callbackLoginSuccessStatus(status);
                }
                finishActivity(true);
            }
        } else {
            // Any other request code, such as the Daum login started above, finishes only when
            // mFinishAfterLogin is set.
            if (resultCode == Activity.RESULT_OK && mFinishAfterLogin) {
                finishActivity(true);
            }
        }

        // Runs after the handling above, so the finish request is already made by then.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivers a login status the same way as callBackLoginSuccess: to the receiver with code 0 if
     * one exists, else to the listener manager.
     */
    private void callbackLoginSuccessStatus(LoginStatus status) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.status", status);
            mResultReceiver.send(0, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(status);
        }
    }

    /**
     * Does nothing when the fragment is detached. The visible callers all pass true, giving
     * RESULT_OK.
     */
    private void finishActivity(boolean success) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

}
