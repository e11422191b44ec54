/*
 * Route URLs seen by login WebViews into app actions. Each handle method checks the URL for its
 * own prefix or glue scheme, starts the matching flow (browser intent, Daum login activity, Kakao
 * auth dialog, hidden SSO WebView, activity result or logout) and returns true when it consumed
 * the URL. On false, the caller tries the next handler or lets the WebView load the URL. The class
 * keeps no state of its own; it works through the MobileLoginLibrary, LoginListenerManager and
 * TaskManager singletons and through the LoginUiHelper and dispatcher supplied by the caller.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.sdk.auth.model.OAuthToken;

import net.daum.mf.login.KakaoSdkLoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.kakao.ItgLoginWebview;
import net.daum.mf.login.impl.tasks.TaskManager;

/**
 * webview에서 url call back을 받아 처리되는 로직을 분리해놓음.
 */
public class UrlHandleUtils {

    /**
     * Callback that handleItgSSOTokenLogin invokes with no arguments before it starts loading.
     */
    public interface UrlHandleEventDispatcher {
        public void dispatch(String... args);
    }

    public static boolean handleDaum(final Activity activity, final String url) {
        // A join URL opens in the default browser and finishes this activity; the link-form branch
        // below opens a browser but keeps the activity.
        if (url.startsWith(Constant.WEB_JOIN_URL)) {
            Intent intent = CommonUtils.getDefaultBrowserIntent(activity, url);
            activity.startActivity(intent);
            activity.finish();
            return true;
        }
        // 통합로그인 콜백 fail
        else if (url.startsWith(Constant.WEB_LOGIN_SIGNIN_FORM)) {
            // Null when the sign-in URL has no "url" parameter; the isEmpty check below covers
            // that case.
            final String rtnUrl = getParam(url, "url");
            MobileLoginLibrary.getInstance().startDaumLoginActivity(activity, new SimpleLoginListener() {
                @Override
                public void onLoginSuccess(LoginStatus loginStatus) {
                    // The integration browser opens only for a return URL with one of the two
                    // unify prefixes, and success is delivered to listeners either way.
                    if (!TextUtils.isEmpty(rtnUrl)) {
                        if (rtnUrl.startsWith(Constant.WEB_KAKAO_AUTH_UNIFY_URL) || rtnUrl.startsWith(Constant.WEB_KAKAO_ACCOUNT_UNIFY_URL)) {
                            WebviewUtils.startEmbeddedBrowserActivityForItg(activity, rtnUrl);
                        }
                    }
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                }
            },null);
            return true;
        }
        // Web 에서 Local 영역에서 어플을 실행하는 건 어쩔 수 없음 ㅜㅅㅜ
        else if (LoginUtil.isKakaoAcountLinkUrlWithLoggedInUser(url)) {
            Intent intent = CommonUtils.getDefaultBrowserIntent(activity, url);
            activity.startActivity(intent);
            return true;
        }

        // callback
        return false;
    }



    /**
     * 통합로그인 callback처리
     * 
     * @param activity
     * @param webview
     * @param url
     * @param eventDispatcher
     * @return
     */
    public static boolean handleUnifyUrl(final Activity activity, final WebView webview,
            final String url, final UrlHandleEventDispatcher eventDispatcher) {
        // Returns true as soon as the dialog is shown, before its outcome is known. On success the
        // refresh token from KakaoSDKUtils, the same webview, the original url and the dispatcher
        // go to newKAuthTokenItg. Both outcomes stop the loading indicator first.
        if (url.startsWith(Constant.WEB_KAKAO_AUTH_UNIFY_URL) || url.startsWith(Constant.WEB_KAKAO_ACCOUNT_UNIFY_URL)) {
            KakaoSDKUtils.showKakaoAuthDialog(activity, new KakaoSdkLoginListener() {
                @Override
                public void onSuccess(OAuthToken oAuthToken) {
                    IndicatorUtils.stopLoadingIndicator();
                    String refreshToken = KakaoSDKUtils.getRefreshToken();
                    LoginApiInternal loginApiInternal = new LoginApiInternal();
                    loginApiInternal.newKAuthTokenItg(refreshToken, webview, url, eventDispatcher);
                }

                @Override
                public void onFail(Throwable error) {
                    IndicatorUtils.stopLoadingIndicator();
                    KakaoSDKUtils.showFailDialog(activity, error);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 통합 SSO 토큰 로그인 url을 별도 webview로 로드하고, 결과 glue url을 loginUiHelper로 넘긴다.
     * 
     * @param query
     *            통합 SSO 토큰 로그인 url
     * @param kakaoLoginType
     *            로그인 타입
     * @param loginUiHelper
     *            로그인을 처리하는 helper
     * @param eventDispatcher
     *            처리 시작을 알리는 event dispatcher
     * @return 처리한 경우 true
     */
    public static boolean handleItgSSOTokenLogin(final String query, final Constant.KAKAO_LOGIN_TYPE kakaoLoginType,
                    final LoginUiHelper loginUiHelper, final UrlHandleEventDispatcher eventDispatcher) {
        // A null or empty query, or one that does not start with the SSO token URL, returns false
        // with no side effects.
        if (!TextUtils.isEmpty(query) && query.startsWith(Constant.WEB_LOGIN_KAKAO_SSO_TOKEN_LOGIN_URL)) {
            if (eventDispatcher != null) {
                eventDispatcher.dispatch(); // login ui
            }

            // A separate WebView from the ItgLoginWebview singleton loads the token URL, so the
            // caller's WebView is not used.
            WebView webView = ItgLoginWebview.getInstance().create();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Both glue actions, including the fail case, are passed in full to
                    // startItgLogin, which reads the outcome from the URL.
                    if (url.startsWith("daumloginglue://login?action=itgssologin") || url.startsWith("daumloginglue://login?action=itgssologinfail")) {
                        loginUiHelper.startItgLogin(kakaoLoginType, url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            // The request is sent with "platform=android" added to the query through CommonUtils.
            webView.loadUrl(CommonUtils.appendParamWithProperPrefix(query, "platform=android"));

            return true;
        }

        return false;
    }

    /**
     * Webview 상에서 error glue url이 들어왔을때 Activity의 결과값을 설정한다.
     * webview를 포함한 activity를 실행한 쪽에서 onActivityResult 등으로 결과값을 받아볼 수 있다.
     * 
     * @param activity
     * @param url
     * @return
     */
    public static boolean handleError(final Activity activity, final String url) {
        // Sets RESULT_CANCELED, with the "message" query value under "extra.key.error.message"
        // when that value is non-empty. The activity is not finished here; the caller decides that
        // after getting true.
        if (!TextUtils.isEmpty(url) && url.startsWith("daumloginglue://error")) {
            Uri data = Uri.parse(url);
            if (data == null) {
                return false;
            }
            String errMsg = data.getQueryParameter("message");

            if (!TextUtils.isEmpty(errMsg)) {
                Intent intent = new Intent();
                intent.putExtra("extra.key.error.message", errMsg);
                activity.setResult(Activity.RESULT_CANCELED, intent);
            } else {
                activity.setResult(Activity.RESULT_CANCELED);
            }

            return true;
        }
        return false;
    }

    /**
     * 종료 url이면 쿠키로 로그인 상태를 맞추거나 Activity를 닫는다.
     * 
     * @param activity
     * @param url
     * @param interceptOptionCount
     * @param loginUiHelper
     * @param RC_ITG_HANDLER
     * @return
     */
    public static boolean handleExitUrl(final Activity activity, final String url, final boolean interceptOptionCount,
                                        final LoginUiHelper loginUiHelper, final int RC_ITG_HANDLER) {
        // When true, this handler is skipped entirely and exit URLs are left to the caller.
        if (interceptOptionCount) {
            return false;
        }

        if (LoginUtil.isExitUrl(url)) {
            // The cookie sync runs only when TaskManager reports logged out but login cookies
            // exist, and it is passed RC_ITG_HANDLER; in any other case the activity simply
            // finishes.
            if (isLoginableByCookie()) { // API 호출로 sync 맞추기 위해.
                loginUiHelper.syncLoginStatusWithCookies(RC_ITG_HANDLER);
            } else {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    private static boolean isLoginableByCookie() {
        return !TaskManager.getInstance().isLoggedIn() && LoginCookieUtils.hasLoginCookies();
    }

    private static String getParam(final String url, final String key) {
        // Returns the decoded value, or null when the key is absent.
        return Uri.parse(url).buildUpon().build().getQueryParameter(key);
    }


    /**
     * WebView-login glue gives true. Otherwise the withdraw handler runs with the caller's helper
     * and its outcome does not change the false result.
     */
    public static boolean handleLoginGlueForAsycResult(String url, LoginUiHelper loginUiHelper, int requestCode){
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if(GlueHandleUtils.handleWebviewLogin(url, loginUiHelper, requestCode)) {
            return true;
        }

        GlueHandleUtils.handleWithdrawMember(url, loginUiHelper);
        return false;
    }

    /**
     * Same checks as the private glue handler in LoginUtil, minus the withdraw step.
     */
    public static boolean handleLoginGlue(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (GlueHandleUtils.handleUpdateLoginInfo(url)) { // 로그인 정보(Primary ID 등)이 변경된 경우
            return true;
        } else if (GlueHandleUtils.handleKakaoAccountUnlink(url)) { // 계정연동해제 flow
            return true;
        }
        return false;
    }

    public static boolean handleLogoutUrl(final Activity activity, final String url) {
        if (LoginUtil.isLogoutUrl(url)) {
            // Unlike the logout path in LoginUtil, this passes true as the third argument and
            // finishes the activity after delivering logout success.
            MobileLoginLibrary.getInstance().startLogout(activity, new SimpleLoginListener() {
                @Override
                public void onLogoutSuccess(LoginStatus loginStatus) {
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                    activity.finish();
                }
            }, true);
            return true;
        }
        return false;
    }
}
