package net.daum.android.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubs.server.LocalServer;

/**
 * What the tests and the start command share: the local server the app is pointed at, waiting
 * for the app's background work, and reading what a screen shows.
 */
final class Robo {
    private static LocalServer server;

    private Robo() {
    }

    /**
     * Starts the local server once per sandbox (a test class with its own shadows or modes gets
     * its own class loader, and so its own server) and points the app's setting at it.
     */
    static synchronized LocalServer server() {
        if (server == null) {
            try {
                server = new LocalServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(LocalServer.URL_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper (and lets background threads work) until the supplier gives a value. */
    static <T> T await(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = supplier.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper and background work run for about the given real time. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first view under view (view included) that passes the test, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under view (view included) of the given type, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        return find(view, (Predicate<View>) type::isInstance);
    }

    /** The first shown text view under root whose text is the given one, or null (also for no root). */
    static TextView shownText(View root, String text) {
        return root == null ? null : find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first visible text view under root, in visible groups, whose text starts with the given one, or null. */
    static TextView startingWith(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = startingWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the given one started next, once it has started one. */
    static Intent nextStarted(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The visible views of the activity, one per line: the id name and the text, indented by depth. */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        dump(activity.getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
