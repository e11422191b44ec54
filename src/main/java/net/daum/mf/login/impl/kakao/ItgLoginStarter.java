/*
 * Runs integrated SSO login by loading the Kakao account ITG SSO page in a shared WebView with an
 * access token sent as a header. If a session already exists, it first logs out through
 * LoginUiHelper and then goes on whether or not the logout succeeded. The fromSessionExtender flag
 * adds a report of a successful logout to the helper before login continues. The WebView client
 * hands each loaded resource URL to UrlHandleUtils, which picks up the login result.
 */
package net.daum.mf.login.impl.kakao;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.UrlHandleUtils;

public class ItgLoginStarter {
    private final LoginUiHelper loginUiHelper;
    /**
     * This is false when the one-argument constructor is used.
     */
    private boolean fromSessionExtender;

    public ItgLoginStarter(LoginUiHelper loginUiHelper) {
        this.loginUiHelper = loginUiHelper;
    }

    public ItgLoginStarter(LoginUiHelper loginUiHelper, boolean fromSessionExtender) {
        this.loginUiHelper = loginUiHelper;
        this.fromSessionExtender = fromSessionExtender;
    }

    public void login(final String accesstoken, final Constant.KAKAO_LOGIN_TYPE kakaoLoginType) {
        if (MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn()) {
            loginUiHelper.startLogout(new LoginClientListener() {
                @Override
                public void onSucceeded(LoginClientResult loginClientResult) {
                    // The logout success is passed on only on this path and only when the flag is
                    // set; the login itself always follows.
                    if (fromSessionExtender) {
                        loginUiHelper.onSucceeded(loginClientResult);
                    }
                    doItgLogin(accesstoken, kakaoLoginType);
                }

                @Override
                public void onFailed(LoginClientResult loginClientResult) {
                    // A failed logout does not stop the integrated login.
                    doItgLogin(accesstoken, kakaoLoginType);
                }
            });
        } else {
            doItgLogin(accesstoken, kakaoLoginType);
        }
    }

    private void doItgLogin(final String accesstoken, final Constant.KAKAO_LOGIN_TYPE kakaoLoginType) {
        // Old Kakao and auth cookies are cleared before the page loads so the new session is not
        // mixed with the previous one. Any exception is swallowed so that login still proceeds.
        try {
            KakaoCookieHandler.expireKakaoAllCookies();
            LoginCookieUtils.removeAuthCookie();
        } catch (Exception e) {
        }

        WebView webView = ItgLoginWebview.getInstance().create();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // Every resource URL the page loads is checked before the default handling runs.
                UrlHandleUtils.handleItgSSOTokenLogin(url, kakaoLoginType, loginUiHelper, null);
                super.onLoadResource(view, url);
            }
        });

        HashMap<String, String> headerMap = new HashMap<>();
        // The token travels as an "access-token" request header rather than in the URL.
        headerMap.put("access-token", accesstoken);
        // Appends token_type=api with whichever prefix, '?' or '&', the base URL needs.
        webView.loadUrl(CommonUtils.appendParamWithProperPrefix(Constant.WEB_KAKAO_ACCOUNT_ITG_SSO_URL, "token_type=api"), headerMap);

    }
}
