/*
 * Opens the in-app BrowserActivity in several modes, each putting the page URL under "URL" plus
 * mode-specific extras into an Intent and starting it with or without a request code. Callers get
 * the outcome either in their own onActivityResult, keyed by LOGIN_RESULT,
 * KAKAO_ACCOUNT_INTEGRATION_RESULT or 2000 for fragment launches, or through a listener. That
 * listener is wrapped in a LoginResultReceiver carried in the Intent, which turns a parcelable
 * status from the result bundle into a LoginClientResult. Every launcher swallows any exception,
 * so a failed start gives no callback and no error.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;

import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.ui.BrowserActivity;

public class WebviewUtils {

    /**
     * Starts the browser with no request code, so nothing reports back to the caller.
     */
    public static void startEmbeddedBrowserActivity(Context activity, String url) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void startEmbeddedBrowserActivityForItg(Activity activity, String url) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            // Request code KAKAO_ACCOUNT_INTEGRATION_RESULT is shared by both Itg overloads.
            // Login-result launches use LOGIN_RESULT.
            activity.startActivityForResult(intent, LoginListener.KAKAO_ACCOUNT_INTEGRATION_RESULT);
        } catch (Exception e) {
        }
    }


    /**
     * Also forwards the access token and login type. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one; otherwise the constructor throws and the
     * browser never starts.
     */
    public static void startEmbeddedBrowserActivityForItg(Activity activity, String url, String accessToken, Constant.KAKAO_LOGIN_TYPE kakaoLoginType, LoginUiHelper.LoginUiHelperListener loginUiHelperListener) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("KAKAO_ACCESSTOKEN", accessToken);
            intent.putExtra("KAKAO_LOGIN_TYPE", kakaoLoginType);
            if (loginUiHelperListener != null) {
                LoginResultReceiver loginResultReceiver = new LoginResultReceiver(loginUiHelperListener, new Handler());
                intent.putExtra("LOGIN_RESULT_RECEIVER", loginResultReceiver);
            }
            activity.startActivityForResult(intent, LoginListener.KAKAO_ACCOUNT_INTEGRATION_RESULT);
        } catch (Exception e) {
        }
    }

    public static void startEmbeddedBrowserActivityForLoginResult(Activity activity, String url) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            activity.startActivityForResult(intent, LoginListener.LOGIN_RESULT);
        } catch (Exception e) {
        }
    }

    public static void startEmbeddedBrowserActivityForLoginResult(Context context, String url, Constant.KAKAO_LOGIN_TYPE kakaoLoginType, LoginUiHelper.LoginUiHelperListener loginUiHelperListener) {
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("KAKAO_LOGIN_TYPE", kakaoLoginType);
            if (loginUiHelperListener != null) {
                LoginResultReceiver loginResultReceiver = new LoginResultReceiver(loginUiHelperListener, new Handler());
                intent.putExtra("LOGIN_RESULT_RECEIVER", loginResultReceiver);
            }
            // Only an Activity can receive request LOGIN_RESULT back. Any other Context starts the browser
            // without a result, so there the receiver is the only path back to the caller.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, LoginListener.LOGIN_RESULT);
            } else {
                // Starting an activity from a non-Activity Context requires
                // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws, and the catch below
                // would hide that.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starting from the fragment sends the result for request code 2000 to the fragment's
     * onActivityResult rather than the host activity's.
     */
    public static void startEmbeddedBrowserActivityForCookieLogin(Fragment fragment, String url, int accountType) {
        try {
            Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("extra.key.account.type", accountType);
            fragment.startActivityForResult(intent, 2000);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same request code 2000 as the cookie-login launch, without the account-type extra.
     */
    public static void startEmbeddedBrowserActivityForRedirect(Fragment faFragment, String url) {
        try {
            Intent intent = new Intent(faFragment.getActivity(), BrowserActivity.class);
            intent.putExtra("URL", url);
            faFragment.startActivityForResult(intent, 2000);
        } catch (Exception e) {
        }
    }

    /**
     * Travels inside the Intent as a Parcelable; onReceiveResult runs on the thread of the Handler
     * given at construction.
     */
    private static class LoginResultReceiver extends ResultReceiver {

        private LoginResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * The null field initializer runs inside the delegated constructor, before this
         * assignment, so the listener stored here is not reset to null.
         */
        private LoginResultReceiver(LoginUiHelper.LoginUiHelperListener loginListener, Handler handler) {
            this(handler);
            this.loginListener = loginListener;
        }

        private LoginUiHelper.LoginUiHelperListener loginListener = null;

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // The sender must supply a non-null bundle, since it is read here without a check.
            LoginAccountLinkStatus loginAccountLinkStatus = resultData.getParcelable("extra.login.account.link.status");
            if (loginAccountLinkStatus != null) {
                LoginClientResult loginClientResult = new LoginClientResult();
                loginClientResult.setLoginId(loginAccountLinkStatus.getLoginId());
                loginClientResult.setAssociatedDaumId(loginAccountLinkStatus.getAssociatedDaumId());
                loginClientResult.setToken(loginAccountLinkStatus.getToken());
                // Copies the login id, associated Daum id and token, and always tags the result
                // MAIL_KAKAO_ACCOUNT whatever login type was passed to the browser.
                loginClientResult.setKakaoLoginType(Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT);
                loginListener.onSuccessLoginUi(loginClientResult);
            }

            // Checked independently of the link status, so a bundle holding both keys calls
            // onSuccessLoginUi twice; a plain login status yields an empty LoginClientResult.
            LoginStatus loginStatus = resultData.getParcelable("extra.login.status");
            if (loginStatus != null) {
                loginListener.onSuccessLoginUi(new LoginClientResult());
            }
        }
    }

}
