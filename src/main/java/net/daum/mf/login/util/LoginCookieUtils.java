/*
 * Keeps the login session in the WebView CookieManager and tracks when the login happened.
 * setLoginCookies parses each Set-Cookie header and stores it under its domain. It records a login
 * time when a session-only HM_CU cookie arrives, then points the shared cookieDomain at the
 * longest domain seen. The getters and isLoggedIn later read cookies for that domain, and
 * removeAuthCookie expires the auth cookies and resets the timestamp to 0.
 */
package net.daum.mf.login.util;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.mf.common.net.impl.Cookie;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;

import org.apache.http.Header;

public class LoginCookieUtils {
    public static final String SESSION_COOKIE_NAME_FOR_LOGIN = "HM_CU";
    public static final String SESSION_COOKIE_NAME_FOR_AUTO = "ALCT";
    private static final String LOG_TAG = "LoginCookieUtils";

    private static final String DEFAULT_COOKIE_DOMAIN = Constant.getLoginDomain();
    /**
     * Starts as Constant.getLoginDomain() and changes only in setLoginCookies after a login time
     * is recorded; every cookie read uses it.
     */
    private static String cookieDomain = DEFAULT_COOKIE_DOMAIN;

    /**
     * 0 means no login recorded; isLoggedIn passes it to LoginSessionExtender.isValidLoginTime.
     */
    private static long lastLoginTimestamp = 0;

    protected LoginCookieUtils() {
    }

    public static long getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public static void updateLastLoginTimestamp() {
        lastLoginTimestamp = System.currentTimeMillis();
    }

    @Deprecated
    synchronized public static void updateLastLoginTimStamp(ArrayList<Header> cookies) {
        if (null == cookies) return;

        // Builds a "name=value;" string from the headers and checks it for HM_CU; for example,
        // headers HM_CU:abc and TS:1 give "HM_CU=abc;TS=1;".
        String cookieHeader = getCookieString(cookies);
        boolean hasLoginCookies = hasLoginCookies(cookieHeader);
        if (hasLoginCookies) {
            updateLastLoginTimestamp();
        }
    }

    private static String getCookieString(ArrayList<Header> cookies) {
        StringBuilder cookieHeaderString = new StringBuilder();

        Logging.debug(cookies.toString());

        for(Header cookieHeader : cookies) {
            cookieHeaderString.append(cookieHeader.getName())
                    .append("=")
                    .append(cookieHeader.getValue())
                    .append(";");
        }

        return cookieHeaderString.toString();
    }

    @Deprecated
    synchronized public static void setKakaoLoginCookies(List<Header> cookies) {
        KakaoCookieHandler.setKakaoLoginCookies(cookies);
    }

    synchronized public static void setLoginCookies(List<Header> cookies) {
        if (null == cookies) return;

        String cookieHeader;
        Cookie cookie;
        String cookieDomain;
        // Distinct storage domains seen in this batch, from which cookieDomain is chosen.
        Set<String> tempCookieDomain = new HashSet<>();

        CookieManager cookieManager = CookieManager.getInstance();
        for (Header header : cookies) {
            cookieHeader = header.getValue();
            cookie = Cookie.parseCookie(cookieHeader);
            // Headers that do not parse, or that have no domain, are skipped without being stored.
            if (null == cookie) continue;

            cookieDomain = cookie.getDomain();
            if (null == cookieDomain || cookieDomain.length() <= 0) continue;

            if (cookieDomain.startsWith(".")) {
                cookieDomain = cookieDomain.substring(1);
            }

            if (cookie.isSecure()) {
                cookieDomain = "https://" + cookieDomain;
            }

            tempCookieDomain.add(cookieDomain);

            if (SESSION_COOKIE_NAME_FOR_LOGIN.equals(cookie.getName())) {
                // An HM_CU cookie without a positive expiry is taken as a fresh session login and
                // stamped now; one with an expiry resets the time to 0. When several HM_CU headers
                // arrive, the last one decides.
                if (cookie.getExpires() <= 0) {
                    lastLoginTimestamp = System.currentTimeMillis();
                } else {
                    lastLoginTimestamp = 0;
                }
            }

            cookieManager.setCookie(cookieDomain, cookieHeader);
        }

        // Also runs when this batch had no HM_CU cookie but a nonzero timestamp remains from an
        // earlier call.
        if (lastLoginTimestamp > 0) {
            String tempCookieDomainStr = getLongestCookieDomain(tempCookieDomain);
            if (!TextUtils.isEmpty(tempCookieDomainStr)) {
                LoginCookieUtils.cookieDomain = tempCookieDomainStr;
            }
        }
    }

    private static String getLongestCookieDomain(Set<String> tempCookieDomain) {
        String curr = "";
        for (String tempStr: tempCookieDomain) {
            if (tempStr.length() > curr.length()) {
                curr = tempStr;
            }
        }
        return curr;
    }

    public static boolean isLoggedIn() {
        // Needs both an HM_CU cookie on cookieDomain and a login time that LoginSessionExtender
        // accepts.
        return hasLoginCookies() && LoginSessionExtender.isValidLoginTime(lastLoginTimestamp);
    }

    synchronized public static String getLoginCookies() {
        String cookieStrings = null;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieStrings = cookieManager.getCookie(cookieDomain);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.toString());
        }

        return cookieStrings;
    }

    public synchronized static String getLoginCookiesExceptEmptyValue() {
        final StringBuilder sb = new StringBuilder();

        String cookies = CookieManager.getInstance().getCookie(LoginCookieUtils.cookieDomain);
        if (cookies == null) {
            return "";
        }

        // Keeps only "name=value" pieces: "a=1; b=; c" gives "a=1;". Pieces after the first keep
        // their leading space, and a value may itself contain "=".
        for (final String cookie: cookies.split(";")) {
            String[] pair = cookie.split("=", 2);
            if (pair.length == 2 && !pair[1].isEmpty()) {
                sb.append(cookie).append("; ");
            }
        }
        return sb.toString().trim();
    }

    @Deprecated
    synchronized public static String getKakaoLoginCookies() {
        return KakaoCookieHandler.getKakaoLoginCookies();
    }

    private static boolean hasLoginCookies(String cookieString) {
        // A substring test, so any cookie name or value containing HM_CU counts.
        return cookieString != null && cookieString.contains(SESSION_COOKIE_NAME_FOR_LOGIN);
    }

    public static boolean hasLoginCookies() {
        return hasLoginCookies(getLoginCookies());
    }

    public static boolean hasAutoLoginCookies() {
        String cookieString = getLoginCookies();

        // ALCT is likewise a substring test, checked only after HM_CU is found.
        return hasLoginCookies(cookieString)
                && cookieString.contains(SESSION_COOKIE_NAME_FOR_AUTO);
    }

    public static void removeAuthCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Each cookie is overwritten with an empty value and a past Expires date so CookieManager
        // drops it; this always targets daum.net, whatever cookieDomain holds.
        String removeCookieStrFormat = "%s=\"\"; Domain=.daum.net; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/";
        String[] cookieNames = {SESSION_COOKIE_NAME_FOR_LOGIN,
                "HTS",
                "PROF",
                "TS"};

        for (String cookieName : cookieNames) {
            cookieManager.setCookie("daum.net", String.format(removeCookieStrFormat, cookieName));
        }

        lastLoginTimestamp = 0;
    }

    /**
     * @deprecated
     * 더 이상 아무 동작도 하지 않는다.
     */
    @Deprecated
    public static void removeAllKakaoAuthCookie() {
    }
}
