package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.dictionary.network.NetworkResponse;
import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the wordbook tests share: the main screen, the modal screens it opens, the login the app asks
 * for (through the login SDK's screens and the local server's login page, as the host would load
 * it), and finding what a screen shows.
 */
final class WordbookRobo {
    private WordbookRobo() {
    }

    /** The main screen, started by the given deep link (or none), against the local server. */
    static ActivityController<MainActivity> main(String deepLink) {
        Robo.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (deepLink != null) {
            intent.setData(Uri.parse(deepLink));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The next activity started, of the given class, created and resumed. */
    static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent intent = Robo.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + cls.getName());
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The modal screen the given (resumed) screen starts next; the screen under it is paused and stopped. */
    static ActivityController<HomeModalActivity> modal(ActivityController<? extends Activity> under) {
        ActivityController<HomeModalActivity> modal = next(HomeModalActivity.class);
        under.pause().stop();
        return modal;
    }

    /** The modal screen of the given intent, which the given (resumed) screen started. */
    static ActivityController<HomeModalActivity> modal(ActivityController<? extends Activity> under, Intent intent) {
        ActivityController<HomeModalActivity> modal = Robolectric.buildActivity(HomeModalActivity.class, intent).setup();
        under.pause().stop();
        return modal;
    }

    /** Leaves the modal screen: it is destroyed and the screen under it comes back. */
    static void close(ActivityController<? extends Activity> modal, ActivityController<? extends Activity> under) {
        modal.pause().stop().destroy();
        under.restart().resume();
    }

    /**
     * Lets the snackbars the screen shows (5 s each, on the main looper's clock) time out, as for a
     * user who waits, until none is left: then their dismiss actions (a delete, a copy) have started.
     */
    static void snackbarsTimeOut(Activity activity) {
        Robo.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text));
        Robo.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.findViewById(com.google.android.material.R.id.snackbar_text) == null;
        });
    }

    /** Logs in where the app asks for it: the login screen, then the login page from the local server. */
    static void logIn() {
        LoginRobo.answerLogin(next(DaumLoginBridgeActivity.class));
        Robo.await(() -> DaumLogin.isLogin());
        Robo.settle(200);
    }

    /** What the local server holds for the logged-in account: the body of a GET of path. */
    static String served(String path) {
        return LoginRobo.call("GET", path, null);
    }

    /** What the local server holds in the account's own wordbook of the given title: its words. */
    static String servedWords(String title) {
        String mine = served("/dic.daum.net/wordbook/my.json?authority=OWNER");
        Matcher id = Pattern.compile("\"id\":(\\d+),\"title\":\"" + title + "\"").matcher(mine);
        if (!id.find()) {
            throw new AssertionError(title + " is not among " + mine);
        }
        return served("/dic.daum.net/wordbook/" + id.group(1) + "/words.json?count=50");
    }

    /** Clicks the row (or button) showing the given text, once the screen shows it. */
    static void click(View root, String text) {
        View view = Robo.await(() -> Robo.startingWith(root, text));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The list row (a RecyclerView's child) showing the given text, once the screen shows it. */
    static View row(View root, String text) {
        View view = Robo.await(() -> Robo.startingWith(root, text));
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Checks a word of the list in edit mode and runs the given action on it. */
    static void check(View list, String text, int action) {
        list.findViewById(R.id.edit_button).performClick();
        row(list, text).performClick();
        list.findViewById(action).performClick();
    }

    /** The fragment of the given class the activity shows now (dialogs included), once it has a view. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        return Robo.await(() -> find(activity.getSupportFragmentManager(), cls));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f) && f.isResumed() && f.getView() != null) {
                return cls.cast(f);
            }
            T found = find(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs a suspending call of the app as its coroutines do; a service's answer must be a success. */
    @SuppressWarnings("unchecked")
    static Object call(Function1<Continuation<Object>, Object> block) {
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> block.invoke((Continuation<Object>) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (result instanceof NetworkResponse && !(result instanceof NetworkResponse.Success)) {
            throw new AssertionError(result.toString());
        }
        return result instanceof NetworkResponse.Success ? ((NetworkResponse.Success<?>) result).getBody() : result;
    }
}
