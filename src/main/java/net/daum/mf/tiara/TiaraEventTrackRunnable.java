/*
 * Sends one GET tracking request to requestUrl and keeps that endpoint's cookies between requests.
 * Before the request it reads the cookies saved from the last response, stored per app name in the
 * "net.daum.android.tiara" preferences. It may put the CookieManager login cookies for
 * DEFAULT_COOKIE_DOMAIN in front of them. On an HTTP 200 reply, the Set-Cookie headers replace
 * both stored cookie strings, and any RUID cookie is also pushed into the CookieManager. Bad URLs
 * and I/O errors end run() quietly, with nothing stored.
 */
package net.daum.mf.tiara;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import net.daum.mf.common.net.impl.Cookie;

class TiaraEventTrackRunnable implements Runnable {
    private static final String TAG = "TiaraEventTrackRunnable";

    /**
     * The Java literal is two backslash characters. It is appended after every raw Set-Cookie
     * string, including the last one, in the web-transfer preference value.
     */
    static final String WEB_TRANSFER_DELIMITER = "\\\\";

    private static final String DEFAULT_COOKIE_DOMAIN = "https://analytics.example";

    /**
     * Only stored and returned here; run() never reads it.
     */
    private int priority;
    private String requestUrl;

    public TiaraEventTrackRunnable() {
        super();
    }

    public TiaraEventTrackRunnable(String urlString) {
        super();
        this.requestUrl = urlString;
    }

    /**
     * 티아라 도메인에 설정된 로그인 쿠키를 요청한다.
     *
     * @return 로그인 쿠키문자열
     */
    private static String getLoginCookies() {
        // Reads are made under the class lock, so concurrent runs of this class read the
        // CookieManager one at a time. setRuidCookie writes to it without this lock.
        synchronized(TiaraEventTrackRunnable.class){
            final CookieManager manager = CookieManager.getInstance();
            return manager.getCookie(DEFAULT_COOKIE_DOMAIN);
        }
    }

    @Override
    public void run() {
        URL url = null;
        try {
            url = new URL(requestUrl);
        } catch (MalformedURLException e) {
            //ignore exception
        }
        // An unparsable URL ends the run before any preference or network access.
        if (url == null) {
            return;
        }

        final TiaraManager tiara = TiaraManager.getInstance();
        final Context applicationContext = tiara.getApplicationContext();

        final SharedPreferences preference = applicationContext.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        // The keys are derived from the app name. For example, app "News" gives "NewsCookies" and
        // "NewsWebTransferCookies".
        final String cookiePrefenceKey = tiara.getAppName() + "Cookies";
        final String webTransferCookiePrefenceKey = tiara.getAppName() + "WebTransferCookies";

        String saveCookieFromResponseHeader = preference.getString(cookiePrefenceKey, "");
        final String loginCookie = getLoginCookies();
        // The two are joined only when both are non-empty, with the login cookie first, e.g. "L=1;
        // a=2". Otherwise the saved string is sent unchanged, even if it is empty.
        if(!(TextUtils.isEmpty(saveCookieFromResponseHeader) || TextUtils.isEmpty(loginCookie))){
            saveCookieFromResponseHeader = String.format("%s; %s", loginCookie, saveCookieFromResponseHeader);
        }

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setRequestProperty("connection","Close");
            // The header is added even when the string is empty.
            connection.addRequestProperty("Cookie", saveCookieFromResponseHeader);

            final Locale defaultLocale = Locale.getDefault();
            if (defaultLocale != null) {
                // Locale.toString uses the underscore form, e.g. "ko_KR".
                connection.setRequestProperty("Accept-Language", defaultLocale.toString());
            }

            connection.connect();
            int resCode = connection.getResponseCode();
            // Any other status, or a reply with no Set-Cookie header, leaves both stored values as
            // they were.
            if (resCode == HttpURLConnection.HTTP_OK) {
                List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
                if (setCookies != null && !setCookies.isEmpty()) {
                    final StringBuilder sbWebTransferCookies = new StringBuilder();
                    final StringBuilder sbCookies = new StringBuilder();

                    for (String setCookie : setCookies) {
                        final Cookie cookie = Cookie.parseCookie(setCookie);
                        final String value = cookie.getValue();
                        // A cookie with an empty value is left out of the name=value list and the
                        // RUID check. Its raw header still goes into the web-transfer list below.
                        if (!TiaraParams.isEmptyString(value)) {
                            sbCookies.append(cookie.getName());
                            sbCookies.append("=");
                            sbCookies.append(value);
                            sbCookies.append("; ");

                            setRuidCookie(cookie, setCookie);
                        }
                        sbWebTransferCookies.append(setCookie);
                        sbWebTransferCookies.append(WEB_TRANSFER_DELIMITER);
                    }

                    String cookies = sbCookies.toString();
                    final String webTransferCookies = sbWebTransferCookies.toString();
                    // Drops the trailing "; ", so "a=1; b=2; " becomes "a=1; b=2". If every value
                    // was empty, the empty string is still stored and replaces the earlier
                    // cookies.
                    if (cookies.length() > 2) {
                        cookies = cookies.substring(0, cookies.length() - 2);
                    }

                    final SharedPreferences.Editor edit = preference.edit();
                    edit.putString(cookiePrefenceKey, cookies);
                    edit.putString(webTransferCookiePrefenceKey, webTransferCookies);
                    edit.apply();
                }
            }
        } catch (IOException e) {
            //ignore exception
        } finally {
            // The finally block runs on success, on a non-200 reply and after an IOException
            // alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * request 했던 response 쿠키 중 RUID 가 있을 경우 쿠키의 도메인과 쿠키를 쿠키매니저에
     * 설정한다.
     *
     * @param cookie 설정할 쿠키
     * @param setCookieString 설정할 쿠키 문자열
     */
    private void setRuidCookie(Cookie cookie, String setCookieString) {
        if(cookie != null){
            final String name = cookie.getName();
            String domain = cookie.getDomain();
            // The name match ignores case. Cookies without a domain are skipped.
            if(domain != null && name != null && name.equalsIgnoreCase("RUID")){
                if(domain.startsWith(".")){
                    domain = domain.substring(1);
                }
                if(cookie.isSecure()){
                    domain = "https://" + domain;
                }

                CookieManager.getInstance().setCookie(domain, setCookieString);
            }
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
