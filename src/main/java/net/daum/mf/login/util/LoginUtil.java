/*
 * Static helpers for the login WebView: they decide whether simple login through the package
 * net.daum.android.daum is usable, classify URLs as login, logout, exit or account-link pages, and
 * route a URL the WebView is about to load. isSimpleLoginAvailable compares the signing
 * certificates of that package and of the host app against a built-in list, and
 * isItgSimpleLoginAvailable builds on it with a higher version bar. shouldOverrideUrlLoading uses
 * the URL predicates in a fixed order to start auto-login, simple login, logout, a browser or glue
 * handling. The class holds only constants; login state is read from the MobileLoginLibrary and
 * LoginAccountManager singletons.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;

/**
 * Every member is static; the protected constructor only allows subclassing.
 */
public class LoginUtil {
    
    private static final String TAG = "LoginUtil";
    /**
     * Failure sentinel from verifySignature, so callers test length 0 instead of null.
     */
    private static final byte[] EMPTY_ARRAY = new byte[0];

    // 간편로그인을 허용하는 서명 인증서 목록
    private static final byte[][] VALID_PUBLIC_SIGNATURES = new byte[][] {
            Base64.decode(
                            "MIICiTCCAfKgAwIBAgIES5n/gDANBgkqhkiG9w0BAQUFADCBhzELMAkG"
                                    + "A1UEBhMCODIxJDAiBgNVBAgTGzcxNCBIYW5uYW0tZG9uZyBZb3VuZ3Nh"
                                    + "bi1ndTEOMAwGA1UEBxMFU2VvdWwxGDAWBgNVBAoTD01vYmlsZSBTdHJh"
                                    + "dGVneTESMBAGA1UECxMJTW9iaWxlIFNVMRQwEgYDVQQDEwtKYWV3b29r"
                                    + "IEtpbTAgFw0xMDAzMTIwODQ2NTZaGA8zMDA5MDcxMzA4NDY1NlowgYcx"
                                    + "CzAJBgNVBAYTAjgyMSQwIgYDVQQIExs3MTQgSGFubmFtLWRvbmcgWW91"
                                    + "bmdzYW4tZ3UxDjAMBgNVBAcTBVNlb3VsMRgwFgYDVQQKEw9Nb2JpbGUg"
                                    + "U3RyYXRlZ3kxEjAQBgNVBAsTCU1vYmlsZSBTVTEUMBIGA1UEAxMLSmFl"
                                    + "d29vayBLaW0wgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAMGzA0ge"
                                    + "R2Zm5P6f7xzK2peq6ToRoDy8M9/Dx81eG6nWQjbwHhclVJ04JWLleAw8"
                                    + "uR/u1uDHwnjizXzjW/DP6ORT+25OCnO/jb404Cvw0FWPdKPUI1+S0n9I"
                                    + "ErzzX5IA2mgECcszTzvO6SJTE0YFcS/ZctiNBAMjkG5jc0+ccWAZAgMB"
                                    + "AAEwDQYJKoZIhvcNAQEFBQADgYEAHmK4KU90591lP9g8e7HWTJhIkFIv"
                                    + "1LxuJR6+qlgvB2EmM9RXRCld1fZ3AuRRgBfX2MYi9gHRxOlU9p/yVAk5"
                                    + "+A3zCLVj9aqzKb6uHihxMkOL6PwMaLjA5VfF1Bbne0x3ajZj0vKG07qL"
                                    + "HjNNnNp4+qjVSbC2dBjOQ8M+/3vDo4U=", 0),
            Base64.decode(
                            "MIIB5TCCAU6gAwIBAgIETroN1zANBgkqhkiG9w0BAQUFADA3MQswCQYD"
                                    + "VQQGEwJVUzEQMA4GA1UEChMHQW5kcm9pZDEWMBQGA1UEAxMNQW5kcm9p"
                                    + "ZCBEZWJ1ZzAeFw0xMTExMDkwNTIxMjdaFw00MTExMDEwNTIxMjdaMDcx"
                                    + "CzAJBgNVBAYTAlVTMRAwDgYDVQQKEwdBbmRyb2lkMRYwFAYDVQQDEw1B"
                                    + "bmRyb2lkIERlYnVnMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJ"
                                    + "h4aI2mEGfxuNJ6Oj3jVq5eL+3qv8+THIX3OxT1aWh1XAEJkEtGG1JqPo"
                                    + "Pe27I8WkWMWpCLuQ0g1u2rE7KrkAzlZQrmcly9AJlS0qGBieCAoaGUeY"
                                    + "Ma2IP2CuoOIQCuR3eB6ed1gJo126826pk+pTyiMI5JM/NyY99TtBPRT/"
                                    + "AQIDAQABMA0GCSqGSIb3DQEBBQUAA4GBABI4fnEU/OO7FIBwSbqehPFU"
                                    + "Mql/6k4dPHoRYxNuIjmsAzHc9ufRc4ZqJfYdBXImqVe3HRD5N9XddUCx"
                                    + "kZaF4RXEWUUwTNCvSP7JNaZQ/WZfb/M9S67WpB5bBTfJD4uo38g4CZRQ"
                                    + "t4GKkGweMfaOhx/PsENLj5RigYY4Bq9kNmLw", 0), };

    protected LoginUtil() {
        // Do nothing.
    }

    /**************************************************
     * public methods
     **************************************************/

    public static String getLoginIdForUi(LoginAccount loginAccount) {
        // 카카오 계정과 연동된 사용자는 카카오 이메일을 보여준다.
        if (loginAccount == null) {
            // A null account gives an empty string, so UI code can display the result without a
            // null check.
            return "";
        }
        // The Kakao email is used only when the account is a Kakao account, is linked and has a
        // non-empty Kakao email; any other case falls back to getLoginId().
        if (loginAccount.isKakaoAccount() && loginAccount.isKakaoAccountLinked()
                && !TextUtils.isEmpty(loginAccount.getKakaoEmailId())) {
            return loginAccount.getKakaoEmailId();
        }
        return loginAccount.getLoginId();
    }

    @Deprecated
    public static String getLoginIdForUi(String loginId) {
        // Kept for old callers; returns the id unchanged.
        return loginId;
    }

    /**
     * Result codes are listed on the next line. The signature check runs before the version and
     * enabled checks, so a package that is both outdated and signed with an unlisted key reports
     * 9, not 2. Example: both apps signed with the same listed certificate and versionCode 110
     * gives 2.
     */
    public static int isSimpleLoginAvailable(Context context) {
        int avaiable = 0; // 0:사용가능. 1:다움을 설치해야함. 2:다움을 업데이트해야함. 3:다움을 사용가능하게 해야함. 9:간편로그인 사용불가
        PackageManager pm = context.getPackageManager();
        try {
            // GET_SIGNATURES fills PackageInfo.signatures; without it verifySignature would see no
            // signatures and return the empty sentinel.
            PackageInfo daumPackageInfo = pm.getPackageInfo("net.daum.android.daum", PackageManager.GET_SIGNATURES);
            PackageInfo appPackageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] daumSignature = verifySignature(daumPackageInfo, VALID_PUBLIC_SIGNATURES);
            byte[] appSignature = verifySignature(appPackageInfo, VALID_PUBLIC_SIGNATURES);
            // The length test is needed because Arrays.equals treats two empty arrays as equal, so
            // two apps that both fail verification would otherwise pass as a match.
            if (daumSignature.length == 0 || !Arrays.equals(daumSignature, appSignature)) { // 둘다 발급 받은 디버그 or 배포키를 이용해서 사인을 해야 한다.
                avaiable = 9;
            } else if (daumPackageInfo.versionCode < 120) {
                avaiable = 2;
            } else if (!pm.getApplicationInfo("net.daum.android.daum", 0).enabled) {
                avaiable = 3;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Covers a missing package from any of the three lookups above, not only the first.
            avaiable = 1;
        }
        return avaiable;
    }

    /**
     * True only when isSimpleLoginAvailable returns 0 and the same package has versionCode 363 or
     * higher; for example, versionCode 200 passes the first check but returns false here.
     */
    public static boolean isItgSimpleLoginAvailable(Context context) {
        boolean avaiable = false;
        try {
            if (0 == isSimpleLoginAvailable(context)) {
                PackageManager pm = context.getPackageManager();
                // Flag 0 is enough because only versionCode is read.
                PackageInfo daumPackageInfo = pm.getPackageInfo("net.daum.android.daum", 0);
                if (daumPackageInfo.versionCode >= 363) {
                    avaiable = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // continue
        }
        return avaiable;
    }

    /**
     * Returns the entry of validSignatures whose bytes equal the package's single encoded
     * certificate, or EMPTY_ARRAY. The certificate must parse as X.509 and be within its validity
     * period; a listed certificate that is expired still yields EMPTY_ARRAY.
     */
    private static byte[] verifySignature(PackageInfo packageInfo, byte[][] validSignatures) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X509");
            // Packages signed by more than one certificate are refused; a null signatures array
            // throws here and is caught as NullPointerException below.
            if (packageInfo.signatures.length != 1) {
                // One Package must have only one certificate.
                return EMPTY_ARRAY;
            }
            X509Certificate x509Cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(
                            packageInfo.signatures[0].toByteArray()));
            // Throws CertificateExpiredException or CertificateNotYetValidException, both caught
            // below and turned into EMPTY_ARRAY.
            x509Cert.checkValidity();

            // Comparison is on the whole encoded certificate, not on a public key or a hash.
            byte[] signature = packageInfo.signatures[0].toByteArray();
            for (byte[] validSignature : validSignatures) {
                if (Arrays.equals(validSignature, signature)) {
                    // Returns the stored list entry, so two packages signed with the same listed
                    // certificate get arrays with equal content.
                    return validSignature;
                }
            }
        } catch (CertificateExpiredException e) {
            Log.e(TAG, "CertificateExpiredException", e);
        } catch (CertificateNotYetValidException e) {
            Log.e(TAG, "CertificateNotYetValidException", e);
        } catch (CertificateException e) {
            Log.e(TAG, "CertificateException", e);
        } catch (NullPointerException e) {
            Log.e(TAG, "NPE", e);
        }
        return EMPTY_ARRAY;
    }

    public static String getUrlParamFromQuery(String query){
        Uri uri = Uri.parse(query);
        String param = "";
        try {
            param = uri.getQueryParameter("url");
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "UnsupportedOperationException", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return param;
    }

    public static boolean isLoginUrl(final String url) {
        // Plain prefix test; url must be non-null.
        return url.startsWith(Constant.WEB_LOGINVIEW_NEW_URL) ||
                url.startsWith(Constant.WEB_LOGIN_SIGNIN_FORM);
    }

    public static boolean isLogoutUrl(final String url) {
        // Either logout prefix matches directly; otherwise the Kakao logout check, which also
        // depends on the current login state, decides.
        if (url.startsWith(Constant.WEB_LOGOUT_NEW_URL) ||
                url.startsWith(Constant.WEB_LOGOUT_NEW_NOSSL_URL)) {
            return true;
        } else {
            return isKakaoLogoutUrlForLinkedUser(url);
        }
    }

    private static boolean isKakaoLogoutUrlForLinkedUser(final String url) {
        try {
            final String[] urls = url.split("\\?");
            final String loginUrl = urls[0];
            if (loginUrl.contains(Constant.WEB_KAKAO_ACCOUNT_LOGOUT_URL) ||
                    loginUrl.contains(Constant.WEB_KAKAO_ACCOUNT_LOGOUT_URL2)) {
                final LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                // The Kakao logout counts only for a logged-in user whose account is linked to
                // Kakao or is an Itg account; any exception here, such as a null status, ends in
                // false.
                if (loginStatus.isLoggedIn() && needToLogoutWithKakao(loginStatus.getLoginAccount())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // ignore it
        }
        return false;
    }

    private static boolean needToLogoutWithKakao(final LoginAccount loginAccount) {
        return loginAccount.isKakaoAccountLinked() || loginAccount.isKakaoItgAccount();
    }

    /**
     * @param url
     *            Kakao로그아웃 URL. kakao에서는 특정 key값 없이 query메시지 형태로만 넘어온다.
     * @return continue url(String) ex) https://accounts.kakao.com/logout?continue=http://www.naver.com
     *         위와 같은 형태로 url이 넘어왔을 때 나뉜 *.?continue=를 Encoding 해제한 결과값만 불러온다.
     */
    public static String getKakaoContinueUrl(String url) {
        try {
            String[] arr = url.split("\\?continue=");
            if (arr.length > 1) {
                String param = arr[1];
                if (!TextUtils.isEmpty(param)) {
                    return URLDecoder.decode(param, "UTF-8");
                }
            }
        } catch (Exception e) {
            // ignore it
        }
        return "";
    }

    public static boolean isKakaoAcountLinkUrlWithLoggedInUser(final String url) {
        // Only the URL prefix is checked; login state is not consulted.
        return url.startsWith(Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_URL) || url.startsWith(Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_URL_MOBILE);

    }

    public static boolean isExitUrl(final String url) {
        // A URL with no host, or one that does not parse, ends here with false, even if it would
        // pass isLoginUrl.
        final String host = getHost(url);
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Host comparison is exact, so "news.daum.net" or "M.DAUM.NET" do not match; any URL that
        // passes isLoginUrl also counts as an exit.
        return host.equals("m.daum.net") || host.equals("www.daum.net")
                || host.equals("daum.net") || isLoginUrl(url);
    }

    private static String getHost(final String url) {
        String host = null;
        try {
            // getHost() is null for relative URIs; a syntax error also leaves null.
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
        }
        return host;
    }

    /**
     * Returns true when the URL was handled in the app and the WebView must not load it. Checks
     * run in order: login, logout, Kakao account link, Kakao side integration, then glue handling,
     * and the first match wins. The "url" parameter is read once up front and serves as the
     * redirect for both login and logout.
     */
    public static boolean shouldOverrideUrlLoading(final Activity activity, final WebView view,
                                                   final String url) {
        final String redirectUrl = LoginUtil.getUrlParamFromQuery(url);
        if (isLoginUrl(url)) {
            // Read before the auth cookie is removed and before either login flow starts.
            LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();

            LoginCookieUtils.removeAuthCookie();

            LoginApiInternal loginApiInternal = new LoginApiInternal();
            // The auto-login path runs only when a last account exists and has auto-login set;
            // otherwise the simple login activity opens with the same redirect.
            if (lastLoginAccount != null && lastLoginAccount.isAutoLogin()) {
                // 자동로그인 플로우를 태워서 UX를 깨지 않도록 한다.
                loginApiInternal.startAutoLoginWithRedirectUrl(activity, lastLoginAccount, redirectUrl);
            } else {
                loginApiInternal.startSimpleLoginActivityWithRedirectUrl(activity, redirectUrl);
            }
            return true;
        }

        else if (isLogoutUrl(url)) {
            // Captured now so the listener can use it after logout completes.
            final String kakaoContinueUrl = LoginUtil.getKakaoContinueUrl(url);
            MobileLoginLibrary.getInstance().startLogout(activity, new SimpleLoginListener() {
                @Override
                public void onLogoutSuccess(LoginStatus loginStatus) {
                    if(!TextUtils.isEmpty(kakaoContinueUrl)){
                        loginStatus.setRedirectUrl(kakaoContinueUrl);
                    } else {
                        loginStatus.setRedirectUrl(redirectUrl);
                    }
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                }
            });
            return true;
        }
        // Web 에서 Local 영역에서 어플을 실행하는 건 어쩔 수 없음 ㅜㅅㅜ
        else if (isKakaoAcountLinkUrlWithLoggedInUser(url)) {
            // Opened in an external browser; unlike the login and logout paths, nothing here ends
            // or changes the activity.
            Intent intent = CommonUtils.getDefaultBrowserIntent(activity, url);
            activity.startActivity(intent);
            return true;
        } else if (url.startsWith(Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL)) {
            MobileLoginLibrary.getInstance().startKakaoAccountItg(activity);
            return true;
        }

        else if (handleLoginGlue(url)) {
            return true;
        }

        // false lets the WebView load the URL itself.
        return false; // Return false to make redirection.
    }

    /***
     * 사전 정의된 동작(결과값에 따른 화면 전환 등)이 없는 glue 주소 일 경우 일괄 처리 대상.
     * 
     * @param url
     * @return 기존 로직에서 새로 처리된 glue 주소가 아닐 경우 false.  
     */
    private static boolean handleLoginGlue(final String url) {
        // Update-login-info and Kakao-unlink glue give true. Otherwise the withdraw handler runs
        // with a LoginUiHelper built on null, and whatever it does, this method still returns
        // false.
        if (!TextUtils.isEmpty(url)) {
            if (GlueHandleUtils.handleUpdateLoginInfo(url)) { // 로그인 정보(Primary ID 등)이 변경된 경우
                return true;
            } else if (GlueHandleUtils.handleKakaoAccountUnlink(url)) { // 계정연동해제 flow
                return true;
            }
            GlueHandleUtils.handleWithdrawMember(url, new LoginUiHelper(null)); // 탈퇴처리 flow
        }
        return false;
    }

}
