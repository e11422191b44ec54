package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.dictionary.util.DaumLogin;
import net.daum.mf.login.DaumLoginSdk;
import net.daum.mf.login.model.DaumLoginState;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.LocalServer;

/**
 * Logs in through the login SDK's real screens against the local server, doing the WebViews' part
 * as Android would (see TESTING.md): a page is fetched from the local server with the WebView's
 * headers and cookies, its Set-Cookie headers go into CookieManager (a domain cookie also to the
 * domain's other hosts, an expired one away), a redirect goes to the page's WebViewClient, and a
 * user's tap on a link or a form's button is handed on the same way. A test class using
 * {@link #webView} declares {@code @Config(shadows = LoginRobo.RecordingWebView.class)}.
 * Each test class runs in a JVM of its own (surefire's reuseForks), so the login SDK's Kotlin
 * objects start fresh, as in a new process.
 */
final class LoginRobo {
    private static final Map<String, String> domainOfHost = new HashMap<>();

    private LoginRobo() {
    }

    /** Records the WebViews that load a page, also those a screen creates but never shows. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<WebView> loaded = new ArrayList<>();
        @RealObject WebView view;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            super.loadUrl(url, headers);
            loaded.add(view);
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            loaded.add(view);
        }

        @Resetter
        public static void reset() {
            ShadowWebView.reset();
            loaded.clear();
            domainOfHost.clear();
        }
    }

    /** The main screen, started against the local server, with the local account logged in. */
    static ActivityController<MainActivity> startLoggedIn() {
        Robo.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        logIn(main.get());
        return main;
    }

    /** Logs the local account in from the main screen's drawer header, through the SDK's screens. */
    static void logIn(MainActivity main) {
        header(main, R.id.login_text_button).performClick();
        answerLogin(start(Robo.nextStarted(main)));
    }

    /**
     * Answers the login the app has started on the SDK's login screen: its notice page, if it
     * shows one, then its web login and the token login page, until the SDK reports the login.
     */
    static void answerLogin(ActivityController<? extends Activity> controller) {
        Activity bridge = controller.get();
        WebView notice = bridge.findViewById(R.id.notice_webview);
        Robo.await(() -> bridge.findViewById(R.id.login_with_web).isShown() || shadowOf(notice).getLastLoadedUrl() != null);
        if (shadowOf(notice).getLastLoadedUrl() != null) {
            follow(notice, link(load(notice), "daumloginglue:"));
        }
        Robo.await(() -> bridge.findViewById(R.id.layout_web_login).getVisibility() == View.VISIBLE);
        bridge.findViewById(R.id.login_with_web).performClick();
        ActivityController<? extends Activity> web = start(Robo.nextStarted(bridge));
        ViewGroup container = web.get().findViewById(R.id.web_view_container);
        load(Robo.await(() -> container.getChildCount() == 0 || shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl() == null
                ? null : (WebView) container.getChildAt(0)));
        Robo.await(() -> state() instanceof DaumLoginState.Result.Login);
        close(web);
        close(controller);
    }

    /** Stops and destroys a finished activity, which Robolectric leaves resumed. */
    static void close(ActivityController<? extends Activity> controller) {
        Robo.await(() -> controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /** The login state the SDK publishes. */
    static DaumLoginState state() {
        return DaumLoginSdk.INSTANCE.getLoginStateFlow().getValue();
    }

    /** Whether the local server holds a session for the login cookies ("HM_CU=...;"). */
    static boolean serverKnows(String cookies) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Robo.server().url() + "/member.daum.net/m/home.daum").openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Cookie", cookies);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the local server as the logged-in account (path from the host on); returns the answer's body. */
    static String call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Robo.server().url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Cookie", DaumLogin.getCookies());
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A view of the drawer header: the login button, the settings button. */
    static View header(MainActivity main, int id) {
        return ((NavigationView) main.findViewById(R.id.drawer_navigation_view)).getHeaderView(0).findViewById(id);
    }

    /** Builds and shows the activity the intent starts, as Android would. */
    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest WebView that loaded a URL containing the given text, once one has. */
    static WebView webView(String urlPart) {
        return Robo.await(() -> {
            for (int i = RecordingWebView.loaded.size() - 1; i >= 0; i--) {
                WebView view = RecordingWebView.loaded.get(i);
                String url = shadowOf(view).getLastLoadedUrl();
                if (url != null && url.contains(urlPart)) {
                    return view;
                }
            }
            return null;
        });
    }

    /** The page of the WebView's last loaded URL, with its headers; null if a redirect left it. */
    static String load(WebView view) {
        return fetch(view, shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastAdditionalHttpHeaders(), null, null);
    }

    /** A link the user taps: the page's client takes it, or the WebView loads it. */
    @SuppressWarnings("deprecation")
    static String follow(WebView view, String url) {
        if (shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            return null;
        }
        return fetch(view, url, Map.of(), null, null);
    }

    /** Submits the page's first form with its fields as they stand. */
    static String submit(WebView view, String page) {
        Matcher form = Pattern.compile("<form method='post' action='([^']+)'>(.*?)</form>").matcher(page);
        if (!form.find()) {
            throw new AssertionError("no form in " + page);
        }
        StringJoiner body = new StringJoiner("&");
        Matcher input = Pattern.compile("<input name='([^']+)' value='([^']*)'>").matcher(form.group(2));
        while (input.find()) {
            body.add(input.group(1) + "=" + input.group(2));
        }
        return fetch(view, form.group(1), Map.of(), "POST", body.toString());
    }

    /** The first link on the page whose address starts with the given text. */
    static String link(String page, String start) {
        Matcher m = Pattern.compile("href='(" + Pattern.quote(start) + "[^']*)'").matcher(page);
        if (!m.find()) {
            throw new AssertionError("no link " + start + " in " + page);
        }
        return m.group(1);
    }

    @SuppressWarnings("deprecation")
    private static String fetch(WebView view, String url, Map<String, String> headers, String method, String body) {
        try {
            String base = Robo.server().url();
            String local = url.startsWith(base) ? url : LocalServer.localUrl(base, url);
            HttpURLConnection c = (HttpURLConnection) new URL(local).openConnection();
            c.setInstanceFollowRedirects(false);
            if (headers != null) {
                headers.forEach(c::setRequestProperty);
            }
            String cookies = cookies(url);
            if (!cookies.isEmpty()) {
                c.setRequestProperty("Cookie", cookies);
            }
            if (body != null) {
                c.setRequestMethod(method);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            c.getHeaderFields().forEach((name, values) -> {
                if ("set-cookie".equalsIgnoreCase(name)) {
                    values.forEach(value -> setCookie(url, value));
                }
            });
            if (status / 100 == 3) {
                return follow(view, c.getHeaderField("Location"));
            }
            shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
            String page;
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            return page;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void setCookie(String url, String header) {
        String host = URI.create(url).getHost();
        String name = header.substring(0, header.indexOf('='));
        String lower = header.toLowerCase();
        boolean expired = lower.contains("max-age=0");
        Matcher domain = Pattern.compile("domain=([^;]+)").matcher(lower);
        if (domain.find()) {
            domainOfHost.put(host, domain.group(1).trim());
        }
        CookieManager.getInstance().setCookie(url, expired ? name + "=" : header);
    }

    /** The cookies Android sends with a request for url: its host's and its domain's. */
    private static String cookies(String url) {
        String host = URI.create(url).getHost();
        StringJoiner out = new StringJoiner("; ");
        List<String> hosts = new ArrayList<>(List.of(host));
        domainOfHost.forEach((h, d) -> {
            if (!h.equals(host) && ("." + host).endsWith(d)) {
                hosts.add(h);
            }
        });
        for (String h : hosts) {
            String cookies = CookieManager.getInstance().getCookie("https://" + h + "/");
            if (cookies == null) {
                continue;
            }
            for (String cookie : cookies.split(";\\s*")) {
                if (!cookie.endsWith("=")) {
                    out.add(cookie);
                }
            }
        }
        return out.toString();
    }
}
