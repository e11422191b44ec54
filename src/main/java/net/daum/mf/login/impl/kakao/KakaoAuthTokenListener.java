/*
 * Receives the outcome of a login attempt made with a Kakao SDK token. On success it stops the
 * loading indicator and either forwards the result to the wrapped callback or, with no callback,
 * broadcasts the current LoginStatus through LoginListenerManager. On failure it branches on the
 * error code: 23 goes to commonLoginFail, 19 to itgLoginBySdkToken, 17 opens the account-link form
 * in the default browser, and 20 opens the embedded ITG browser. Any other code uses the server's
 * redirect URL, or else shows the message in a dialog.
 */
package net.daum.mf.login.impl.kakao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.IndicatorUtils;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.daum.mf.login.util.WebviewUtils;

public class KakaoAuthTokenListener implements LoginUiHelper.LoginUiHelperListener {

    private Context context;
    /**
     * This may be null, and the success path then falls back to broadcasting the login status.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoAuthTokenCallback;
    private Constant.KAKAO_LOGIN_TYPE kakaoLoginType;

    public KakaoAuthTokenListener(Context context,
                                  LoginUiHelper.LoginUiHelperListener kakaoAuthTokenCallback,
                                  Constant.KAKAO_LOGIN_TYPE kakaoLoginType) {
        this.context = context;
        this.kakaoAuthTokenCallback = kakaoAuthTokenCallback;
        this.kakaoLoginType = kakaoLoginType;
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult loginClientResult) {
        IndicatorUtils.stopLoadingIndicator();

        if (kakaoAuthTokenCallback != null) {
            kakaoAuthTokenCallback.onSuccessLoginUi(loginClientResult);
        } else {
            LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
        // The indicator is not stopped in this method for codes 23 and 19, because those cases are
        // handed straight to LoginApiInternal.
        if (isNotMatchedAccountId(loginErrorResult)) {
            new LoginApiInternal().commonLoginFail(new Throwable("not_matched_account_id"), kakaoLoginType, kakaoAuthTokenCallback, context);
        } else if (isAlreadyIntegratedAccount(loginErrorResult)) {
            new LoginApiInternal().itgLoginBySdkToken(kakaoLoginType, kakaoAuthTokenCallback);
        } else if (needKakaoAccountLink(loginErrorResult)) {
            LoadingIndicator.getInstance().stopLoadingIndicator();
            String kakaoAccountLinkFormUrl = Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL;

            // Kakao account login types get throughTalk=false added to the link form URL.
            if (Constant.KAKAO_LOGIN_TYPE.isKakaoAccountType(kakaoLoginType)) {
                kakaoAccountLinkFormUrl = CommonUtils.appendParamWithProperPrefix(kakaoAccountLinkFormUrl, "throughTalk=false");
            }

            // Opens the form in the device's default browser through an intent, not in an embedded
            // view.
            context.startActivity(CommonUtils.getDefaultBrowserIntent(context, kakaoAccountLinkFormUrl));
        } else {
            IndicatorUtils.stopLoadingIndicator();
            if (needToGoItgProcess(loginErrorResult)) {
                String authUnifyUrl = Constant.WEB_KAKAO_AUTH_UNIFY_URL;
                // The query is added with a literal '?', so the base URL is expected to carry no
                // query of its own. The result is the base followed by
                // "?continue=https%3A%2F%2Fm.daum.net&token_type=api&context=daum".
                authUnifyUrl = authUnifyUrl +
                        "?continue=https%3A%2F%2Fm.daum.net" +
                        "&token_type=api" +
                        "&context=daum";

                // This unchecked cast requires context to be an Activity on this path; any other
                // Context throws ClassCastException.
                Activity activity = (Activity) context;
                // This always uses DEFAULT_KAKAO_ACCOUNT and the current SDK access token,
                // whatever kakaoLoginType this listener holds.
                WebviewUtils.startEmbeddedBrowserActivityForItg
                        (activity, authUnifyUrl, KakaoSDKUtils.getAccessToken(), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, kakaoAuthTokenCallback);
            } else if (!TextUtils.isEmpty(loginErrorResult.redirectUrl)) { // SDK 토큰으로 로그인 실패 시 다하오에서 내려준 redirect url 로 이동 시킴
                WebviewUtils.startEmbeddedBrowserActivityForLoginResult
                        (context, loginErrorResult.redirectUrl, kakaoLoginType, kakaoAuthTokenCallback);
            } else if (context instanceof Activity && !((Activity) context).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(loginErrorResult.errorMessage);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    }

    private boolean isNotMatchedAccountId(LoginErrorResult loginErrorResult) {
        return loginErrorResult.errorCode == 23;
    }

    private boolean isAlreadyIntegratedAccount(LoginErrorResult loginErrorResult) {
        return loginErrorResult.errorCode == 19;
    }

    private boolean needToGoItgProcess(LoginErrorResult loginErrorResult) {
        return loginErrorResult.errorCode == 20;
    }

    private boolean needKakaoAccountLink(LoginErrorResult loginErrorResult) {
        return loginErrorResult.errorCode == 17;
    }
}
