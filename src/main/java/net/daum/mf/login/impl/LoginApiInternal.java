/*
 * Runs the Kakao-linked login flows: it opens the simple login screen, auto-logs-in stored
 * accounts, and runs Kakao SDK logins whose refresh token is exchanged through
 * TaskManager.newKAuthToken before an access token reaches ItgLoginStarter. Each flow is a chain
 * of callbacks. A Kakao SDK step yields a token, newKAuthParam or reNewKAuthParam builds the
 * request map, and the success callback writes results into the SdkTokenInfoCarrier singleton that
 * later steps read. Failures clear that carrier, stop the loading indicator and then show a
 * dialog, report through a LoginUiHelperListener or LoginListenerManager, or restart with a fresh
 * Kakao login through reKakaoLogin.
 */
package net.daum.mf.login.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.User;

import java.util.HashMap;
import java.util.Map;

import net.daum.mf.login.KakaoSdkLoginListener;
import net.daum.mf.login.KakaoSdkUserInfoListener;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant.KAKAO_LOGIN_TYPE;
import net.daum.mf.login.impl.Constant.KAUTH_TYPE;
import net.daum.mf.login.impl.LoginUiHelper.LoginUiHelperListener;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.kakao.ItgLoginStarter;
import net.daum.mf.login.impl.kakao.KakaoAuthTokenListener;
import net.daum.mf.login.impl.kakao.SdkTokenInfoCarrier;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.ui.LoginHomeActivity;
import net.daum.mf.login.ui.SimpleLoginActivity;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.IndicatorUtils;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.UrlHandleUtils;

/**
 * Every flow below is asynchronous, so the public methods return before login finishes and report
 * the outcome through listeners, dialogs or started activities.
 */
public class LoginApiInternal extends LoginApi {
    /**
     * Log tag passed to every Logging.debug call in this class.
     */
    private static final String tag = "LoginApiInternal";

    /**
     * Returns without opening anything while isInLoginUiThrottleTime() is true; calls
     * updateUiShowTime() after launching so that the next check counts this launch.
     */
    public void startSimpleLoginActivityWithRedirectUrl(Activity activity, String redirectUrl) {
        if (isInLoginUiThrottleTime()) {
            return;
        }

        Intent intent = new Intent(activity, SimpleLoginActivity.class);
        // These flags reuse an existing SimpleLoginActivity instance instead of stacking a new
        // one. Its result returns under request code LOGIN_RESULT.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        // The screen receives the current cookie login state, is told to finish once login
        // succeeds, and gets the redirect URL to carry through.
        bundle.putBoolean("extra.current_logged_in", LoginCookieUtils.isLoggedIn());
        bundle.putBoolean("extra.finish_after_login", true);
        bundle.putString("extra.key.redirect.url", redirectUrl);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, LoginListener.LOGIN_RESULT);
        updateUiShowTime();
    }

    /**
     * Chooses between two paths. An ITG Kakao account goes through itgAutoLogin; any other account
     * goes through TaskManager auto-login. Both success paths set redirectUrl on the shared
     * LoginStatus before delivering success. Both failure paths open the simple login screen, or
     * deliver error code 2 with the generic failure message when activity is null.
     */
    public void startAutoLoginWithRedirectUrl(Activity activity, LoginAccount account, final String redirectUrl) {
        if (account.isKakaoItgAccount()) {
            boolean started = itgAutoLogin(activity, account, account.getKakaoLoginTypeAuto(), null, new LoginUiHelperListener() {
                @Override
                public void onSuccessLoginUi(LoginClientResult result) {
                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(redirectUrl);
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                }

                @Override
                public void onFailureLoginUi(LoginErrorResult result) {
                    if (activity == null) {
                        LoginListenerManager.getInstance().deliverLoginFail(2, CommonUtils.getResourceString(R.string.login_error_failed_message));
                    } else {
                        startSimpleLoginActivityWithRedirectUrl(activity, redirectUrl);
                    }
                }
            }, false);
            // itgAutoLogin returns false when it could not start, for example when no refresh
            // token is stored. No callback fires in that case, so the same fallback as
            // onFailureLoginUi has to run here.
            if (!started) {
                if (activity == null) {
                    LoginListenerManager.getInstance().deliverLoginFail(2, CommonUtils.getResourceString(R.string.login_error_failed_message));
                } else {
                    startSimpleLoginActivityWithRedirectUrl(activity, redirectUrl);
                }
            }
        } else {
            // The listener removes itself on either outcome, so it does not also react to later
            // TaskManager results. It is registered before startAutoLogin so that an early result
            // is not missed.
            final TaskManager taskManager = TaskManager.getInstance();
            taskManager.addListener(new LoginClientListener() {
                @Override
                public void onSucceeded(LoginClientResult loginClientResult) {
                    taskManager.removeListener(this);

                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(redirectUrl);
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                }

                @Override
                public void onFailed(LoginClientResult loginClientResult) {
                    taskManager.removeListener(this);
                    if (activity == null) {
                        LoginListenerManager.getInstance().deliverLoginFail(2, CommonUtils.getResourceString(R.string.login_error_failed_message));
                    } else {
                        startSimpleLoginActivityWithRedirectUrl(activity, redirectUrl);
                    }
                }
            });
            taskManager.startAutoLogin(account.getLoginId());
        }
    }

    /**
     * Entry point for a new Kakao login with no stored account. A null or finishing activity does
     * nothing. When Kakao account linking is not allowed, only the notice dialog is shown.
     */
    public void startKakaoAuthtoken(Activity activity, LoginUiHelper loginUiHelper, KAKAO_LOGIN_TYPE type, Map<String, String> param) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!MobileLoginLibrary.getInstance().isKakaoAccountLinkable()) {
            showKakaoAccountLinkNotAvailableDialog(activity);
            return;
        }

        // The indicator is started only for KakaoTalk login types. The failure paths below stop it
        // whether or not it was started.
        if (KAKAO_LOGIN_TYPE.isKakaoTalkType(type)) {
            IndicatorUtils.startLoadingIndicator(activity, R.string.mf_mlex_login_message, null);
        }
        this.kakaoLogin(activity, loginUiHelper, type, param, null);
    }

    /**
     * Same guards as startKakaoAuthtoken, but passes the account along. newKAuthTokenLogin then
     * verifies the user for that account instead of starting a plain access-token login.
     */
    public void againKakaoAuthtoken(Activity activity, LoginUiHelper loginUiHelper, KAKAO_LOGIN_TYPE type, Map<String, String> param, LoginAccount account) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!MobileLoginLibrary.getInstance().isKakaoAccountLinkable()) {
            showKakaoAccountLinkNotAvailableDialog(activity);
            return;
        }

        if (KAKAO_LOGIN_TYPE.isKakaoTalkType(type)) {
            IndicatorUtils.startLoadingIndicator(activity, R.string.mf_mlex_login_message, null);
        }
        this.kakaoLogin(activity, loginUiHelper, type, param, account);
    }

    /**
     * A null loginUiHelper stops the indicator and ends the flow without any callback. On SDK
     * success the refresh token is read from KakaoSDKUtils, not from the OAuthToken argument. A
     * null token is routed into onFail so that the indicator stops and the failure dialog appears.
     */
    private void kakaoLogin(final Context context, final LoginUiHelper loginUiHelper, final KAKAO_LOGIN_TYPE type, final Map<String, String> param, final LoginAccount account) {
        if (loginUiHelper == null) {
            IndicatorUtils.stopLoadingIndicator();
            return;
        }
        KakaoSDKUtils.kakaoLogin(context, type, param, new KakaoSdkLoginListener() {
            @Override
            public void onSuccess(OAuthToken oAuthToken) {
                Logging.debug(tag, "kakaoLogin.onSuccess");
                String refreshTokenFromSdk = KakaoSDKUtils.getRefreshToken();
                if (refreshTokenFromSdk != null) {
                    newKAuthTokenLogin(context, loginUiHelper, type, refreshTokenFromSdk, account);
                } else {
                    onFail(new Throwable("empty_refreshToken"));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                Logging.debug(tag, throwable.getMessage() == null ? "kakaoLogin.onFail" : "kakaoLogin.onFail : " + throwable.getMessage());
                IndicatorUtils.stopLoadingIndicator();

                // This exact SDK message makes the login retry with an account-based type instead
                // of showing a dialog. The retry passes a null account, so it continues on the
                // plain-login branch of newKAuthTokenLogin.
                if ("KakaoTalk is installed but not connected to Kakao account.".equals(throwable.getMessage())) {
                    chageTypeAndLogin();
                } else {
                    KakaoSDKUtils.showFailDialog(context, throwable);
                }
            }

            private void chageTypeAndLogin() {
                // Mail-app types retry as MAIL_KAKAO_ACCOUNT and every other type retries as
                // DEFAULT_KAKAO_ACCOUNT, so the isMailApp distinction survives the retry.
                if (KAKAO_LOGIN_TYPE.isMailApp(type)) {
                    kakaoLogin(context, loginUiHelper, KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT, param, null);
                } else {
                    kakaoLogin(context, loginUiHelper, KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, param, null);
                }
            }
        });
    }

    /**
     * Exchanges the SDK refresh token (KAUTH_TYPE.NEW) for a group refresh token. The SDK app key,
     * key hash and KA header are stored in the carrier before the request is sent. An empty group
     * token is treated as failure. A null account leads to startKakaoAccessToken. A non-null
     * account stores the group token and verifies the user, with fromSessionExtender fixed at
     * false.
     */
    private void newKAuthTokenLogin(final Context context, final LoginUiHelper loginUiHelper, final KAKAO_LOGIN_TYPE type, String refreshTokenFromSdk, final LoginAccount account) {
        /* account is null in plain login */
        Map<String, String> paramMap = newKAuthParam(refreshTokenFromSdk, KAUTH_TYPE.NEW);

        SdkTokenInfoCarrier.getInstance().setAppKey(KakaoSDKUtils.getAppKey());
        SdkTokenInfoCarrier.getInstance().setAppAndroidKeyHash(KakaoSDKUtils.getAndroidKeyHash());
        SdkTokenInfoCarrier.getInstance().setAppKaHeader(KakaoSDKUtils.getKaHeader());

        LoginClientListener loginClientListener = new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                String groupRefreshToken = clientResult.getRefreshToken();
                if (TextUtils.isEmpty(groupRefreshToken)) {
                    this.onFailed(new LoginClientResult("empty_group_refresh_token"));
                } else {
                    if (account == null) {
                        Logging.debug(tag, "newKAuthTokenLogin.onSucceeded.startKakaoAccessToken");
                        startKakaoAccessToken(groupRefreshToken, context, loginUiHelper, type);
                    } else {
                        Logging.debug(tag, "newKAuthTokenLogin.onSucceeded.verifyUserAndLogin");
                        SdkTokenInfoCarrier.getInstance().setRefreshToken(groupRefreshToken);
                        verifyUserAndLogin(context, account, type, loginUiHelper, loginUiHelper.getLoginUiHelperListener(), false);
                    }
                }
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "newKAuthTokenLogin.onFail" : "newKAuthTokenLogin.onFail : " + clientResult.getErrorMessage());
                // Clearing the carrier drops the app values set above, so a failed exchange leaves
                // no partial token state behind.
                SdkTokenInfoCarrier.getInstance().clear();
                IndicatorUtils.stopLoadingIndicator();

                KakaoSDKUtils.showFailDialog(context);
            }
        };
        TaskManager.getInstance().newKAuthToken(loginClientListener, KAUTH_TYPE.NEW, paramMap);
    }

    /**
     * Variant used for a WebView page. Success and failure both end in handleUnifyUrl. On failure
     * the SDK refresh token stands in for the group token, so the page load is still attempted.
     */
    public void newKAuthTokenItg(String refreshTokenFromSdk, final WebView webview, final String url, final UrlHandleUtils.UrlHandleEventDispatcher eventDispatcher) {
        Map<String, String> paramMap = newKAuthParam(refreshTokenFromSdk, KAUTH_TYPE.NEW);

        SdkTokenInfoCarrier.getInstance().setAppKey(KakaoSDKUtils.getAppKey());
        SdkTokenInfoCarrier.getInstance().setAppAndroidKeyHash(KakaoSDKUtils.getAndroidKeyHash());
        SdkTokenInfoCarrier.getInstance().setAppKaHeader(KakaoSDKUtils.getKaHeader());

        LoginClientListener loginClientListener = new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                handleUnifyUrl(clientResult.getRefreshToken());
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "newKAuthTokenItg.onFail" : "newKAuthTokenItg.onFail : " + clientResult.getErrorMessage());
                handleUnifyUrl(refreshTokenFromSdk);
            }

            private void handleUnifyUrl(String refreshToken) {
                // An empty token leaves the carrier's refresh token as it was.
                if (!TextUtils.isEmpty(refreshToken)) {
                    SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshToken);
                }

                // The URL is loaded only when the SDK holds a non-empty access token; otherwise
                // nothing happens. The dispatcher runs first, then the URL gets token_type=api
                // appended and the token is sent in an access-token header.
                String accessToken = KakaoSDKUtils.getAccessToken();
                if (!TextUtils.isEmpty(accessToken)) {
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatch();
                    }
                    Map<String, String> headers = new HashMap<>();
                    headers.put("access-token", accessToken);
                    webview.loadUrl(CommonUtils.appendParamWithProperPrefix(url, "token_type=api"), headers);
                }
            }
        };
        TaskManager.getInstance().newKAuthToken(loginClientListener, KAUTH_TYPE.NEW, paramMap);
    }

    /**
     * Stores the group token, then wraps the helper's current listener in a KakaoAuthTokenListener
     * and installs the wrapper. The original listener must be read before setLoginUiHelperListener
     * replaces it, because the wrapper forwards to it.
     */
    private void startKakaoAccessToken(String refreshTokenFromKaKaoAuth, Context context, LoginUiHelper loginUiHelper, KAKAO_LOGIN_TYPE type) {
        SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshTokenFromKaKaoAuth);
        String accessTokenFromSdk = KakaoSDKUtils.getAccessToken();
        KakaoAuthTokenListener kakaoAuthTokenListener = new KakaoAuthTokenListener(context, loginUiHelper.getLoginUiHelperListener(), type);
        loginUiHelper.setLoginUiHelperListener(kakaoAuthTokenListener);
        loginUiHelper.startKakaoAuthToken(accessTokenFromSdk);
    }

    /**
     * Account-join counterpart of kakaoLogin. A null listener stops the indicator and returns, and
     * a null SDK refresh token is routed to onFail.
     */
    public void joinKakaoAccount(final Context context, final LoginUiHelperListener loginUiHelperListener, final Map<String, String> param) {
        if (loginUiHelperListener == null) {
            IndicatorUtils.stopLoadingIndicator();
            return;
        }
        KakaoSDKUtils.joinKakaoAccount(context, param, new KakaoSdkLoginListener() {
            @Override
            public void onSuccess(OAuthToken oAuthToken) {
                Logging.debug(tag, "joinKakaoAccount.onSuccess");
                String refreshTokenFromSdk = KakaoSDKUtils.getRefreshToken();
                if (refreshTokenFromSdk != null) {
                    newKAuthTokenFromJoin(context, loginUiHelperListener, refreshTokenFromSdk);
                } else {
                    onFail(new Throwable("empty_refreshToken"));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                Logging.debug(tag, throwable.getMessage() == null ? "joinKakaoAccount.onFail" : "joinKakaoAccount.onFail : " + throwable.getMessage());
                IndicatorUtils.stopLoadingIndicator();
                KakaoSDKUtils.showFailDialog(context, throwable);
            }
        });
    }

    /**
     * Same token exchange as newKAuthTokenLogin. On success it stores the group token and runs an
     * ITG login with DEFAULT_KAKAO_ACCOUNT, whatever type the join started from.
     */
    private void newKAuthTokenFromJoin(final Context context, final LoginUiHelperListener loginUiHelperListener, String refreshTokenFromSdk) {
        Map<String, String> paramMap = newKAuthParam(refreshTokenFromSdk, KAUTH_TYPE.NEW);

        SdkTokenInfoCarrier.getInstance().setAppKey(KakaoSDKUtils.getAppKey());
        SdkTokenInfoCarrier.getInstance().setAppAndroidKeyHash(KakaoSDKUtils.getAndroidKeyHash());
        SdkTokenInfoCarrier.getInstance().setAppKaHeader(KakaoSDKUtils.getKaHeader());

        LoginClientListener loginClientListener = new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                String groupRefreshToken = clientResult.getRefreshToken();
                if (TextUtils.isEmpty(groupRefreshToken)) {
                    this.onFailed(new LoginClientResult("empty_group_refresh_token"));
                } else {
                    Logging.debug(tag, "newKAuthTokenFromJoin.onSucceeded");
                    SdkTokenInfoCarrier.getInstance().setRefreshToken(groupRefreshToken);
                    itgLoginBySdkToken(KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, loginUiHelperListener);
                }
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "newKAuthTokenFromJoin.onFail" : "newKAuthTokenFromJoin.onFail : " + clientResult.getErrorMessage());
                SdkTokenInfoCarrier.getInstance().clear();
                IndicatorUtils.stopLoadingIndicator();
                KakaoSDKUtils.showFailDialog(context);
            }
        };
        TaskManager.getInstance().newKAuthToken(loginClientListener, KAUTH_TYPE.NEW, paramMap);
    }

    /**
     * Builds the token request from the SDK's current app values. The token is stored under a key
     * that depends on ktype. NEW sends grant_type=group_refresh_token with the token under
     * refresh_token. Any other type sends grant_type=refresh_token with the token under
     * group_refresh_token. The map always holds six entries.
     */
    public Map<String, String> newKAuthParam(String refreshTokenFromSdk, KAUTH_TYPE ktype) {
        String appKeyFromSdk = KakaoSDKUtils.getAppKey();
        String appAndroidKeyHashFromSdk = KakaoSDKUtils.getAndroidKeyHash();
        String appKaHeaderFromSdk = KakaoSDKUtils.getKaHeader();
        String approvalType = KakaoSDKUtils.getApprovalType();
        Map<String, String> paramMap = new HashMap<>();
        if (ktype == KAUTH_TYPE.NEW) {
            paramMap.put("grant_type", "group_refresh_token");
            paramMap.put("refresh_token", refreshTokenFromSdk);
        } else {
            paramMap.put("grant_type", "refresh_token");
            paramMap.put("group_refresh_token", refreshTokenFromSdk);
        }
        paramMap.put("client_id", appKeyFromSdk);
        paramMap.put("android_key_hash", appAndroidKeyHashFromSdk);
        paramMap.put("KA", appKaHeaderFromSdk);
        paramMap.put("approval_type", approvalType);

        return paramMap;
    }

    /**
     * Same six-entry layout as newKAuthParam, but the client id, key hash and KA header come from
     * the stored account. The approval type still comes from the SDK. reNewKAuthToken calls it
     * with RENEW, giving grant_type=refresh_token.
     */
    public Map<String, String> reNewKAuthParam(LoginAccount loginAccount, String refreshTokenFromAccount, KAUTH_TYPE ktype) {
        String appKeyFromAccount = loginAccount.getAppKey();
        String appAndroidKeyHashFromAccount = loginAccount.getAppAndroidKeyHash();
        String appKaHeaderFromAccount = loginAccount.getAppKaHeader();
        String approvalType = KakaoSDKUtils.getApprovalType();
        Map<String, String> paramMap = new HashMap<>();
        if (ktype == KAUTH_TYPE.NEW) {
            paramMap.put("grant_type", "group_refresh_token");
            paramMap.put("refresh_token", refreshTokenFromAccount);
        } else {
            paramMap.put("grant_type", "refresh_token");
            paramMap.put("group_refresh_token", refreshTokenFromAccount);
        }
        paramMap.put("client_id", appKeyFromAccount);
        paramMap.put("android_key_hash", appAndroidKeyHashFromAccount);
        paramMap.put("KA", appKaHeaderFromAccount);
        paramMap.put("approval_type", approvalType);

        return paramMap;
    }

    /**
     * The notice cannot be cancelled by back or outside touch, and its only button just dismisses
     * it.
     */
    private void showKakaoAccountLinkNotAvailableDialog(final Activity activity) {
        Resources resource = activity.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(resource.getText(R.string.kakao_account_link_not_available));
        builder.setCancelable(false);
        builder.setPositiveButton(resource.getText(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Does nothing when the SDK has no access token, and the listener then receives no callback.
     * The account-link flag is set only for mail-app types.
     */
    public void itgLoginBySdkToken(Constant.KAKAO_LOGIN_TYPE type, final LoginUiHelperListener loginUiHelperListener) {
        String accessTokenFromSdk = KakaoSDKUtils.getAccessToken();
        if (!TextUtils.isEmpty(accessTokenFromSdk)) {
            LoginUiHelper loginUiHelper = new LoginUiHelper(loginUiHelperListener);
            loginUiHelper.setAccountLink(KAKAO_LOGIN_TYPE.isMailApp(type));
            ItgLoginStarter itgLoginStarter = new ItgLoginStarter(loginUiHelper);
            itgLoginStarter.login(accessTokenFromSdk, type);
        }
    }

    /**
     * Returns false without sending any request when an ITG simple account has no stored Kakao
     * metadata, or when no refresh token is found. Returns true once the renew request is sent,
     * and the outcome then arrives through loginUiHelperListener. The metadata is copied onto the
     * account before the request because reNewKAuthParam reads the app key, key hash and KA header
     * from the account.
     */
    public boolean itgAutoLogin(final Context context, LoginAccount account, final KAKAO_LOGIN_TYPE type, LoginUiHelper loginUiHelper,
                                final LoginUiHelperListener loginUiHelperListener, final boolean fromSessionExtender) {
        String refreshTokenFromAccount = checkAndGetRefreshToken(account);

        if (account.isItgSimpleAccount()) {
            KakaoAccountMeta kakaoAccount = LoginAccountManager.getInstance().getKakaoAccountMeta(account.getLoginId());
            if (kakaoAccount == null) {
                return false;
            } else {
                account.setAppKey(kakaoAccount.appKey);
                account.setAppAndroidKeyHash(kakaoAccount.appAndroidKeyHash);
                account.setAppKaHeader(kakaoAccount.appKaHeader);
            }
        }
        if (TextUtils.isEmpty(refreshTokenFromAccount)) {
            return false;
        }

        // A caller-supplied helper is reused; otherwise a new helper is built around
        // loginUiHelperListener.
        final LoginUiHelper uiHelper = (loginUiHelper == null) ? new LoginUiHelper(loginUiHelperListener) : loginUiHelper;

        reNewKAuthToken(new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                // An empty renewed token keeps the refresh token that reNewKAuthToken stored
                // before the request.
                String refreshTokenFromKauthAuth = clientResult.getRefreshToken();
                if (!TextUtils.isEmpty(refreshTokenFromKauthAuth)) {
                    Logging.debug(tag, "itgAutoLogin.reNewKAuthToken.save");
                    SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshTokenFromKauthAuth);
                }
                Logging.debug(tag, "itgAutoLogin.reNewKAuthToken.onSucceeded");
                verifyUserAndLogin(context, account, type, uiHelper, loginUiHelperListener, fromSessionExtender);
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "itgAutoLogin.reNewKAuthToken.onFail" : "itgAutoLogin.reNewKAuthToken.onFail : " + clientResult.getErrorMessage());
                SdkTokenInfoCarrier.getInstance().clear();
                IndicatorUtils.stopLoadingIndicator();
                // The error message is wrapped in a Throwable because commonLoginFail chooses the
                // error code from the message and the login type.
                commonLoginFail(new Throwable(clientResult.getErrorMessage()), type, loginUiHelperListener, context);
            }
        }, account, refreshTokenFromAccount);
        return true;
    }

    /**
     * Stores the account's current token and app values in the carrier before the request, and
     * sends a RENEW request built by reNewKAuthParam. The callers' failure handlers clear the
     * carrier again.
     */
    private void reNewKAuthToken(LoginClientListener loginClientListener, LoginAccount loginAccount, String refreshTokenFromAccountMeta) {
        Map<String, String> paramMap = reNewKAuthParam(loginAccount, refreshTokenFromAccountMeta, KAUTH_TYPE.RENEW);
        SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshTokenFromAccountMeta);

        SdkTokenInfoCarrier.getInstance().setAppKey(loginAccount.getAppKey());
        SdkTokenInfoCarrier.getInstance().setAppAndroidKeyHash(loginAccount.getAppAndroidKeyHash());
        SdkTokenInfoCarrier.getInstance().setAppKaHeader(loginAccount.getAppKaHeader());

        TaskManager.getInstance().newKAuthToken(loginClientListener, KAUTH_TYPE.RENEW, paramMap);
    }

    /**
     * Calls the SDK user lookup, whose User result is not read, and proceeds only if it succeeds.
     * It records the account id in the carrier when an account is given and installs a
     * KakaoAuthTokenListener that forwards to loginUiHelperListener. Then it starts the ITG login
     * with the SDK's current access token. A null loginUiHelperParam gets a fresh helper;
     * otherwise the given helper's listener is replaced.
     */
    private void verifyUserAndLogin(final Context context, final LoginAccount loginAccount, final KAKAO_LOGIN_TYPE type,
                                    final LoginUiHelper loginUiHelperParam, final LoginUiHelperListener loginUiHelperListener, final boolean fromSessionExtender) {
        KakaoSDKUtils.getKakaoUserFromSdk(new KakaoSdkUserInfoListener() {
            @Override
            public void onSuccess(User user) {
                String accessTokenFromSdk = KakaoSDKUtils.getAccessToken();
                if (loginAccount != null) {
                    String accountIdFromAccount = loginAccount.getAccountId();
                    SdkTokenInfoCarrier.getInstance().setAccountId(accountIdFromAccount);
                }

                KakaoAuthTokenListener kakaoAuthTokenListener = new KakaoAuthTokenListener(context, loginUiHelperListener, type);
                LoginUiHelper loginUiHelper;
                if (loginUiHelperParam == null) {
                    loginUiHelper = new LoginUiHelper(kakaoAuthTokenListener);
                } else {
                    loginUiHelperParam.setLoginUiHelperListener(kakaoAuthTokenListener);
                    loginUiHelper = loginUiHelperParam;
                }

                Logging.debug(tag, "getKakaoUserFromCache.onSuccess");
                new KakaoAuthTokenListener(context, loginUiHelper.getLoginUiHelperListener(), type);
                ItgLoginStarter itgLoginStarter = new ItgLoginStarter(loginUiHelper, fromSessionExtender);
                itgLoginStarter.login(accessTokenFromSdk, type);
            }

            @Override
            public void onFail(Throwable throwable) {
                Logging.debug(tag, throwable.getMessage() == null ? "verifyUserAndLogin.onFail" : "verifyUserAndLogin.onFail : " + throwable.getMessage());
                IndicatorUtils.stopLoadingIndicator();

                commonLoginFail(throwable, type, loginUiHelperListener, context);
            }
        });
    }

    /**
     * Picks how to report a failure; a null throwable counts as an empty message. The message
     * "not_matched_account_id" gives code 23. Otherwise, auto or mail-app types give code 21.
     * Every other case shows a dialog, but only when context is an Activity; with any other
     * context nothing is reported. For example, a plain default-type failure from an Activity
     * shows the dialog.
     */
    public void commonLoginFail(Throwable throwable, KAKAO_LOGIN_TYPE loginType, LoginUiHelperListener loginUiHelperListener, final Context context) {
        String tempMessage = (throwable == null) ? "" : throwable.getMessage();
        if (TextUtils.equals("not_matched_account_id", tempMessage)) {
            onFailUi(loginUiHelperListener, 23, tempMessage);
        } else if (KAKAO_LOGIN_TYPE.isAutoType(loginType) || KAKAO_LOGIN_TYPE.isMailApp(loginType)) {
            onFailUi(loginUiHelperListener, 21, tempMessage);
        } else {
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getResources().getText(R.string.kakao_account_link_session_open_fail));
                // OK reopens the login home screen limited to Kakao web login, with request code
                // 1234. Cancel only closes the dialog.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent2 = new Intent(activity, LoginHomeActivity.class);
                    intent2.putExtra("extra.use.only.kakao.weblogin", true);
                    activity.startActivityForResult(intent2, 1234);
                });

                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    /**
     * Builds an error result with action 10. Without a listener, the same code and message are
     * delivered to the global LoginListenerManager instead.
     */
    private void onFailUi(LoginUiHelperListener loginUiHelperListener, int errorCode, String errorMessage) {
        if (loginUiHelperListener != null) {
            LoginErrorResult errorResult = new LoginErrorResult();
            errorResult.action = 10;
            errorResult.errorCode = errorCode;
            errorResult.errorMessage = errorMessage;
            loginUiHelperListener.onFailureLoginUi(errorResult);
        } else {
            LoginListenerManager.getInstance().deliverLoginFail(errorCode, errorMessage);
        }
    }

    /**
     * Exceptions from the SDK logout are discarded, so the success log is written only when
     * sdkLogout returns normally.
     */
    public void kakaoSdkLogout() {
        try {
            KakaoSDKUtils.sdkLogout();
            Logging.debug(tag, "kakaoSdkLogout.success");
        } catch (Exception ignored) {
        }
    }

    /**
     * Only account types 5 and 4 are looked up; any other type gives null, which callers treat as
     * having no token. The ITG_ marker is removed from the stored value. A lookup exception is
     * logged and also gives null.
     */
    private String checkAndGetRefreshToken(LoginAccount account) {
        String refreshToken = null;
        int accountType = account.getAccountType();
        if (accountType == 5 || account.getAccountType() == 4) {
            try {
                refreshToken = LoginAccountManager.getInstance().getTokenFromAccount(account);
                if (!TextUtils.isEmpty(refreshToken) && refreshToken.startsWith("ITG_")) {
                    refreshToken = refreshToken.replace("ITG_", "");
                }
            } catch (Exception e) {
                Logging.error("can't get itgtoken from acm", e);
            }
        }

        return refreshToken;
    }

    /**
     * Returns false when the account has no usable stored token; otherwise the result of
     * startItgLoginByToken, which is true once the renew request is sent.
     */
    public boolean itgLoginChange(final Context context, LoginAccount account, KAKAO_LOGIN_TYPE type, LoginUiHelperListener loginUiHelperListener, boolean fromSessionExtender) {
        String refreshToken = checkAndGetRefreshToken(account);
        if (TextUtils.isEmpty(refreshToken)) {
            return false;
        }

        return startItgLoginByToken(context, account, type, loginUiHelperListener, refreshToken, fromSessionExtender);
    }

    /**
     * Renews the token, then reissues it through the SDK and verifies the user. A renew failure
     * falls back to a new Kakao login for the same account. The one-element array lets the
     * anonymous listener replace the token; when the renewed token is empty, the original token
     * stays in place.
     */
    public boolean startItgLoginByToken(final Context context, LoginAccount account, final KAKAO_LOGIN_TYPE type,
                                        final LoginUiHelperListener loginUiHelperListener, String refreshToken, boolean fromSessionExtender) {
        if (TextUtils.isEmpty(refreshToken)) {
            return false;
        }
        if (refreshToken.startsWith("ITG_")) {
            refreshToken = refreshToken.replace("ITG_", "");
        }
        final String[] refreshTokenFromKAuth = {refreshToken};

        final LoginUiHelper loginUiHelper = new LoginUiHelper(loginUiHelperListener);
        reNewKAuthToken(new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                String refreshToken = clientResult.getRefreshToken();
                if (!TextUtils.isEmpty(refreshToken)) {
                    Logging.debug(tag, "startItgLoginByToken.reNewKAuthToken.save");
                    SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshToken);
                    refreshTokenFromKAuth[0] = refreshToken;
                }
                Logging.debug(tag, "startItgLoginByToken.reNewKAuthToken.onSucceeded");
                reIssueTokenAndLogin(context, account, type, loginUiHelper, refreshTokenFromKAuth[0], fromSessionExtender);
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "startItgLoginByToken.reNewKAuthToken.onFail" : "startItgLoginByToken.reNewKAuthToken.onFail : " + clientResult.getErrorMessage());
                SdkTokenInfoCarrier.getInstance().clear();
                IndicatorUtils.stopLoadingIndicator();
                reKakaoLogin(context, account, type, loginUiHelper);
            }
        }, account, refreshToken);
        return true;
    }

    /**
     * Link variant: it skips the SDK reissue and the user check and passes the renewed access
     * token straight to ItgLoginStarter. Its failure handling matches startItgLoginByToken.
     */
    public boolean startItgLoginLinkByToken(final Context context, LoginAccount account, final KAKAO_LOGIN_TYPE type,
                                            final LoginUiHelperListener loginUiHelperListener, String refreshToken, final boolean fromSessionExtender) {
        if (TextUtils.isEmpty(refreshToken)) {
            return false;
        }
        if (refreshToken.startsWith("ITG_")) {
            refreshToken = refreshToken.replace("ITG_", "");
        }

        final LoginUiHelper loginUiHelper = new LoginUiHelper(loginUiHelperListener);
        reNewKAuthToken(new LoginClientListener() {
            @Override
            public void onSucceeded(LoginClientResult clientResult) {
                String refreshTokenFromKAuth = clientResult.getRefreshToken();
                String accessTokenFromKAuth = clientResult.getAccessToken();
                if (!TextUtils.isEmpty(refreshTokenFromKAuth)) {
                    Logging.debug(tag, "startItgLoginLinkByToken.reNewKAuthToken.save");
                    SdkTokenInfoCarrier.getInstance().setRefreshToken(refreshTokenFromKAuth);
                }
                Logging.debug(tag, "startItgLoginLinkByToken.reNewKAuthToken.onSucceeded");
                ItgLoginStarter itgLoginStarter = new ItgLoginStarter(loginUiHelper, fromSessionExtender);
                itgLoginStarter.login(accessTokenFromKAuth, type);
            }

            @Override
            public void onFailed(LoginClientResult clientResult) {
                Logging.debug(tag, clientResult.getErrorMessage() == null ? "startItgLoginLinkByToken.reNewKAuthToken.onFail" : "startItgLoginLinkByToken.reNewKAuthToken.onFail : " + clientResult.getErrorMessage());
                SdkTokenInfoCarrier.getInstance().clear();
                IndicatorUtils.stopLoadingIndicator();
                reKakaoLogin(context, account, type, loginUiHelper);
            }
        }, account, refreshToken);

        return true;
    }

    /**
     * On SDK reissue success the user is verified with the helper's current listener. On failure
     * the carrier is cleared, the indicator stopped and a new Kakao login started for the same
     * account.
     */
    private void reIssueTokenAndLogin(final Context context, final LoginAccount loginAccount, final KAKAO_LOGIN_TYPE type, final LoginUiHelper loginUiHelper,
                                      String refreshTokenFromAccountMeta, final boolean fromSessionExtender) {
        KakaoSDKUtils.reIssueToken(refreshTokenFromAccountMeta, new KakaoSdkLoginListener() {
            @Override
            public void onSuccess(OAuthToken oAuthToken) {
                Logging.debug(tag, "reIssueToken.onSuccess");
                verifyUserAndLogin(context, loginAccount, type, loginUiHelper, loginUiHelper.getLoginUiHelperListener(), fromSessionExtender);
            }

            @Override
            public void onFail(Throwable throwable) {
                Logging.debug(tag, throwable.getMessage() == null ? "reIssueToken.onFail" : "reIssueToken.onFail : " + throwable.getMessage());
                SdkTokenInfoCarrier.getInstance().clear();
                LoadingIndicator.getInstance().stopLoadingIndicator();
                reKakaoLogin(context, loginAccount, type, loginUiHelper);
            }
        });
    }

    /**
     * Shows a toast only in debug builds. The account's login id becomes an email hint next to
     * view=login. Without a login id no parameters are sent at all.
     */
    private void reKakaoLogin(final Context context, final LoginAccount loginAccount, final KAKAO_LOGIN_TYPE type, final LoginUiHelper loginUiHelper) {
        if (CommonUtils.isDebug()) {
            Toast.makeText(context, "재로그인을 시도합니다.", Toast.LENGTH_LONG).show();
        }
        String loginId = loginAccount.getLoginId();
        Map<String, String> param = new HashMap<>();
        param.put("view", "login");
        if (!TextUtils.isEmpty(loginId)) {
            param.put("email", CommonUtils.getEmail(loginId));
        }
        // Passing loginAccount makes a successful login go through verifyUserAndLogin rather than
        // a plain access-token login.
        this.kakaoLogin(context, loginUiHelper, type, TextUtils.isEmpty(loginId) ? null : param, loginAccount);
    }
}
