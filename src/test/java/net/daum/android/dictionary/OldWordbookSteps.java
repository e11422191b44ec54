package net.daum.android.dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.dictionary.screen.common.SplashActivity;
import net.daum.android.dictionary.screen.common.StartGuideActivity;
import net.daum.android.dictionary.util.DaumLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The steps the older wordbook and learning screens' tests share: the program's start and its
 * login (the login stand-in and the local server's token login page), the host's intent to an
 * older screen, the older dialogs, and the local server's old APIs as the logged-in account.
 */
final class OldWordbookSteps {
    private OldWordbookSteps() {
    }

    /** Builds, starts and resumes the activity the intent names, as the host does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's intent to the declared activity. */
    static Intent intent(Class<? extends Activity> cls) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
    }

    /** Splash -> the start guide on a first run -> the main screen, logged in from its drawer. */
    static MainActivity startLoggedIn() {
        Robo.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = open(Robo.nextStarted(splash));
        if (next instanceof StartGuideActivity) {
            Activity guide = next;
            ((androidx.viewpager2.widget.ViewPager2) guide.findViewById(R.id.guide_view_pager)).setCurrentItem(1, false);
            Robo.await(() -> guide.findViewById(R.id.guide_end).getVisibility() == View.VISIBLE);
            guide.findViewById(R.id.start_button).performClick();
            next = open(Robo.nextStarted(guide));
        }
        MainActivity main = (MainActivity) next;
        LoginRobo.logIn(main);
        Robo.await(DaumLogin::isLogin);
        return main;
    }

    /** A request to the local server's old APIs as the logged-in account; returns the answer's body. */
    static String call(String method, String path, String form) {
        return LoginRobo.call(method, "/api.dic.daum.net" + path, form);
    }

    /** The dialog showing now whose title is the given one. */
    static Dialog dialog(String title) {
        return Robo.await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                TextView t = d.isShowing() ? d.findViewById(R.id.textViewDialogTitle) : null;
                if (t != null && title.contentEquals(t.getText())) {
                    return d;
                }
            }
            return null;
        });
    }

    /** Clicks the row of a dialog's list that shows the text. */
    static void pick(Dialog dialog, String text) {
        ListView list = Robo.find(dialog.findViewById(R.id.layoutDialogContent), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Robo.startingWith(row, text) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The row view a list shows for the item at the position, laid out as the list would. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
