/*
 * Keeps Kakao login cookies in the WebView CookieManager. It reads them for the Kakao account URL,
 * writes Set-Cookie headers whose domain ends in ".kakao.com", and expires each cookie currently
 * visible by rewriting it with a past expiry date. removeCookieByLogout ties these together: it
 * does nothing when no Kakao cookie exists, expires all of them when the response carried none,
 * and otherwise stores the response's cookies. All state is static, and only the get and set
 * methods are synchronized on the class.
 */
package net.daum.mf.login.impl.kakao;

import android.webkit.CookieManager;

import java.util.List;

import net.daum.mf.common.net.impl.Cookie;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.util.CheckUtils;

import org.apache.http.Header;

public class KakaoCookieHandler {
    private static final String tag = KakaoCookieHandler.class.getSimpleName();

    private static final String DEFAULT_KAKAO_COOKIE_DOMAIN = ".kakao.com";
    /**
     * Serves both as the suffix filter when storing cookies and as the Domain attribute when
     * expiring them.
     */
    private static String kakaoCookieDomain = DEFAULT_KAKAO_COOKIE_DOMAIN;

    /**
     * Resolved once when the class initializes; every read and every expiry targets this URL.
     */
    private static String kakaoSecureUrl = Constant.getKakaoAccountDomain();

    public synchronized static String getKakaoLoginCookies() {
        return CookieManager.getInstance().getCookie(kakaoSecureUrl);
    }

    /**
     * login result 에서 kakaocookie 를 저장한다.
     *
     * @param headers kaka cookie
     */
    public synchronized static void setKakaoLoginCookies(List<Header> headers) {
        // A null list is ignored, and headers that Cookie.parseCookie cannot parse are skipped.
        if (headers != null) {
            Logging.debug(tag, "쿠키매니저에 세팅할 헤더 : " + headers, null);

            CookieManager cookieManager = CookieManager.getInstance();
            String domain = null;
            for (Header header : headers) {
                String value = header.getValue();
                Cookie cookie = Cookie.parseCookie(value);
                if (cookie != null) {
                    domain = cookie.getDomain();
                    // For example, "accounts.kakao.com" and ".kakao.com" pass, while "kakao.com"
                    // fails because it lacks the leading dot the suffix requires.
                    if (domain != null && domain.length() > 0 && domain.endsWith(kakaoCookieDomain)) {
                        // secure cookies are set against an https URL
                        if (cookie.isSecure()) {
                            // Non-secure cookies are set using the bare domain string as the URL.
                            domain = "https://" + domain;
                            Logging.debug(tag, "set targetCookie is secure : domain =" + domain + ", value=" + value, null);
                        }

                        cookieManager.setCookie(domain, value);
                    }
                }
            }

            // Purges entries that are now expired, including any the incoming headers marked as
            // expired.
            cookieManager.removeExpiredCookie();
        }
    }

    /**
     * 응답헤더에 카카오 쿠키가 비어있을 시 로그인 쿠키를 삭제한다.
     *
     * @param headers cookie header
     */
    public static void removeCookieByLogout(List<Header> headers) {
        Logging.debug(tag, "응답헤더에서 받아온 카카오쿠키 : " +
                (headers == null ? "" : headers), null);
        try {
            // 로그인 되어 있지 않다면, 실행하지 않음.
            String kakaoLoginCookies = getKakaoLoginCookies();
            if (CheckUtils.isEmpty(kakaoLoginCookies)) {
                return;
            }

            // An empty header list expires every Kakao cookie. A non-empty list is written as is
            // and may replace or expire individual cookies.
            if (CheckUtils.isEmpty(headers)) {
                expireKakaoAllCookies();
            } else {
                setKakaoLoginCookies(headers);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * KaKao 와 관련된 쿠키 값을 제거 한다.
     */
    public static void expireKakaoAllCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            String kakaoLoginCookies = getKakaoLoginCookies();
            if (CheckUtils.isEmpty(kakaoLoginCookies)) {
                return;
            }

            // getCookie yields "name=value" pairs joined by ';', and for each piece the text
            // before the first '=' is taken as the cookie name.
            String[] cookies = kakaoLoginCookies.split(";");

            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i] != null) {
                    String cookieKey = cookies[i].split("=")[0];
                    // Rewrites the cookie with an empty value, the shared domain and an expiry in
                    // 1970, so CookieManager drops it.
                    String value = String.format("%s=\"\"; Domain=%s; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/", cookieKey, kakaoCookieDomain);
                    cookieManager.setCookie(kakaoSecureUrl, value);
                }
            }
        } catch (Exception ignore) {
        }
    }
}
