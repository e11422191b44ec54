package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.daum.android.dictionary.screen.common.SplashActivity;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;
import net.daum.android.dictionary.screen.common.StartGuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The way to the learning jobs: the program's start, the login the app asks for (through the
 * login stand-in and the local server's login page), a wordbook of words on the local server,
 * its word list and "학습하기".
 */
final class LearningPath {
    private LearningPath() {
    }

    private static final Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Builds, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that asker started, with asker paused and stopped beneath it, as Android does. */
    static <T extends Activity> T openOver(Activity asker) {
        Intent next = Robo.nextStarted(asker);
        controllers.get(asker).pause().stop();
        return open(next);
    }

    /** Ends a finishing activity and brings back the one beneath it. */
    static void back(Activity finishing, Activity beneath) {
        Robo.await(finishing::isFinishing);
        controllers.remove(finishing).pause().stop().destroy();
        controllers.get(beneath).restart().resume();
        Robo.settle(300);
    }

    /**
     * From the program's start to the word list of a new wordbook of the given dictionary words on
     * the local server, logged in as the app asks; "학습하기" then opens the learning selector.
     */
    static Activity wordbookWordList(String title, String... entryIds) {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_graph_wordbook_home);
        Robo.await(() -> main.findViewById(R.id.my_wordbook_menu_layer) != null);
        main.findViewById(R.id.my_wordbook_menu_layer).performClick();
        logIn(main);
        String wordbook = call("GET", "/wordbook/add.json?dicType=ENGLISH&title=" + title, null);
        String id = wordbook.replaceAll("^\\{\"id\":(\\d+),.*", "$1");
        call("POST", "/wordbook/" + id + "/add-dictionary-word.json", "entryId=" + String.join("&entryId=", entryIds));
        Activity home = openOver(main);
        tap(Robo.await(() -> withText(home.getWindow().getDecorView(), title)));
        Robo.await(() -> home.findViewById(R.id.study_button) != null);
        return home;
    }

    /** "학습하기" on a word list, the learning type's button on the selector, then the set list. */
    static void selectLearning(Activity home, int typeButton) {
        home.findViewById(R.id.study_button).performClick();
        androidx.fragment.app.DialogFragment sheet = Robo.await(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager()
                    .getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment) {
                    return (androidx.fragment.app.DialogFragment) f;
                }
            }
            return null;
        });
        sheet.getDialog().findViewById(typeButton).performClick();
        Robo.await(() -> withText(home.getWindow().getDecorView(), "SET 1"));
    }

    /**
     * Taps a set on the set list; returns the learning screen it opens. Its words cross a parcel,
     * as they do between the app and the system, so the screen doesn't share the list's objects.
     */
    static Activity openSet(Activity home, String set) {
        tap(withText(home.getWindow().getDecorView(), set));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        Robo.nextStarted(home).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        next.setExtrasClassLoader(home.getClassLoader());
        controllers.get(home).pause().stop();
        return open(next);
    }

    /** Splash -> the start guide on a first run -> the main screen. */
    static MainActivity start() {
        Robo.server();
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity next = openOver(splash);
        if (next instanceof StartGuideActivity) {
            ((androidx.viewpager2.widget.ViewPager2) next.findViewById(R.id.guide_view_pager)).setCurrentItem(1, false);
            Robo.await(() -> next.findViewById(R.id.guide_end).getVisibility() == View.VISIBLE);
            next.findViewById(R.id.start_button).performClick();
            return openOver(next);
        }
        return (MainActivity) next;
    }

    /**
     * Answers the login the asker has started, if it has: the login screen's web login, then the
     * token login page, loaded from the local server as the WebView would.
     */
    static void logIn(Activity asker) {
        Intent login = Robo.await(() -> shadowOf(asker).peekNextStartedActivity());
        if (!login.getComponent().getClassName().equals(DaumLoginBridgeActivity.class.getName())) {
            return;
        }
        Activity bridge = openOver(asker);
        WebView notice = bridge.findViewById(net.daum.mf.login.R.id.notice_webview);
        Robo.await(() -> bridge.findViewById(net.daum.mf.login.R.id.login_with_web).isShown()
                || shadowOf(notice).getLastLoadedUrl() != null);
        if (shadowOf(notice).getLastLoadedUrl() != null) {
            shadowOf(notice).getWebViewClient().shouldOverrideUrlLoading(notice, "daumloginglue://login?action=close");
        }
        bridge.findViewById(net.daum.mf.login.R.id.login_with_web).performClick();
        Intent webLogin = Robo.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controllers.get(bridge).pause().stop();
        Activity web = open(webLogin);
        WebView view = Robo.await(() -> findWebView(web.getWindow().getDecorView()));
        String url = Robo.await(() -> shadowOf(view).getLastLoadedUrl());
        String location = load(url, shadowOf(view).getLastAdditionalHttpHeaders());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, location);
        back(web, bridge);
        back(bridge, asker);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fetches a page from the local server as the WebView would; keeps its cookies, returns its redirect. */
    private static String load(String url, Map<String, String> headers) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(stubs.server.LocalServer.localUrl(Robo.server().url(), url)).openConnection();
            c.setInstanceFollowRedirects(false);
            if (headers != null) {
                headers.forEach(c::setRequestProperty);
            }
            for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                if ("set-cookie".equalsIgnoreCase(h.getKey())) {
                    h.getValue().forEach(v -> CookieManager.getInstance().setCookie(url, v));
                }
            }
            return c.getHeaderField("Location");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the local server as the logged-in account; returns the answer's body. */
    static String call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Robo.server().url() + "/app-api.dic.daum.net" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Cookie", net.daum.android.dictionary.util.DaumLogin.getCookies());
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The English words of the local server's data the tests learn, with their summaries. */
    static final Map<String, String> WORDS = new java.util.LinkedHashMap<>();

    static {
        WORDS.put("ekw000000001", "사과, 사과나무");
        WORDS.put("ekw000000002", "바나나");
        WORDS.put("ekw000000003", "책, 도서, 예약하다");
        WORDS.put("ekw000000004", "컴퓨터");
        WORDS.put("ekw000000005", "사전");
        WORDS.put("ekw000000006", "친구");
    }

    /** The page the learning screen's pager shows. */
    static View page(Activity learning) {
        androidx.viewpager2.widget.ViewPager2 pager = learning.findViewById(R.id.pager);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        return Robo.await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
            return holder == null ? null : holder.itemView;
        });
    }

    /** The text of the view with the given id under root. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the screen's timers (such as the pause after an answer) run out. */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        Robo.settle(100);
    }

    /** Clicks the view, or the nearest view holding it that listens to clicks, as a tap on it would. */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Robo.settle(300);
    }

    /** The first visible view under root whose text starts with this one. */
    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
