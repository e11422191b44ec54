/*
 * Checks that the launcher's older entry points give MainActivity the right deep links. The
 * shortcut test finds the shortcut-creating activity through the package manager, runs it, and
 * reads back the result intent it sets. The widget test inflates both widget layouts through
 * Robolectric's widget manager and clicks their buttons. Both tests pass the link they get to
 * assertReceivedByMain, which checks manifest resolution and then starts MainActivity with that
 * link. It returns the controller so a test can keep driving that same instance.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.daum.android.dictionary.appwidget.AppWidgetBlackProvider;
import net.daum.android.dictionary.appwidget.AppWidgetWhiteProvider;
import net.daum.android.dictionary.shortcut.DictionaryEngShortcut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The older components: a dictionary shortcut and the black and white widgets, as the launcher uses them. */
@RunWith(RobolectricTestRunner.class)
public class OldShortcutWidgetTest {
    /**
     * The shared application context; both the package manager and the shadow application that
     * records started activities come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theEnglishShortcutGivesTheLauncherAnIntentMainActivityReceives() {
        // the launcher lists the activities that create shortcuts and starts the one picked
        Intent create = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        // Ends up holding the last resolved entry whose class name matches DictionaryEngShortcut.
        ActivityInfo picked = null;
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(create, 0)) {
            if (info.activityInfo.name.equals(DictionaryEngShortcut.class.getName())) {
                picked = info.activityInfo;
            }
        }
        // The activity is built with the same ACTION_CREATE_SHORTCUT intent, aimed at the resolved
        // class, so it runs as if the launcher had started it; setup() takes it through create,
        // start and resume.
        Activity shortcut = Robolectric.buildActivity(DictionaryEngShortcut.class,
                create.setClassName(app, picked.name)).setup().get();
        // A shortcut activity answers the launcher through setResult, and RESULT_OK is what makes
        // the launcher accept the shortcut.
        assertEquals(Activity.RESULT_OK, shadowOf(shortcut).getResultCode());
        Intent result = shadowOf(shortcut).getResultIntent();
        // EXTRA_SHORTCUT_NAME is the label the launcher shows under the icon.
        assertEquals("다음 영어사전", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // EXTRA_SHORTCUT_INTENT holds the intent the launcher fires on tap; its data URI picks the
        // English dictionary through the dic query parameter.
        Intent launch = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("daummldapp://open?dic=eng", launch.getDataString());
        assertReceivedByMain(launch);
    }

    @Test
    public void theWidgetsButtonsOpenTheProgramsHomesInMainActivity() {
        Robo.server();
        // The shadow widget manager creates a widget for a provider, inflates the given layout and
        // hands back a real view whose buttons can be clicked.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View black = widgets.getViewFor(widgets.createWidget(AppWidgetBlackProvider.class, R.layout.appwidget_black));
        View white = widgets.getViewFor(widgets.createWidget(AppWidgetWhiteProvider.class, R.layout.appwidget_white));

        // The logo opens the bare scheme and host with no query, and MainActivity keeps that as
        // its intent data.
        assertEquals("daummldapp://open", assertReceivedByMain(click(white, R.id.appwidget_logo)).get().getIntent().getDataString());
        // the wordbook button starts Main on the wordbook home, the search button brings it back to the search home
        ActivityController<MainActivity> main = assertReceivedByMain(click(white, R.id.appwidget_wordbook));
        // The selected bottom-navigation item shows which home Main opened on.
        BottomNavigationView tabs = main.get().findViewById(R.id.bottom_navigation_view);
        assertEquals(R.id.nav_graph_wordbook_home, tabs.getSelectedItemId());
        // newIntent hands the search link to the Main already running instead of building a new
        // one; the tab change on the same view shows that this instance handled it.
        main.newIntent(click(black, R.id.appwidget_search));
        assertEquals(R.id.nav_graph_common, tabs.getSelectedItemId());
    }

    /** Clicks the widget's button and returns the link its broadcast opens. */
    private Intent click(View widget, int button) {
        widget.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so waiting on it both waits for
        // the provider and keeps one click's intent from being seen by the next.
        return Robo.await(() -> shadowOf(app).getNextStartedActivity());
    }

    /** The link resolves to MainActivity, which starts with it. */
    private ActivityController<MainActivity> assertReceivedByMain(Intent link) {
        // resolveActivity matches the link against the manifest's intent filters; a link no filter
        // accepts leaves target null.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // A copy of the link is made explicit with the resolved class, so the activity gets the
        // link's action and data just as the system would deliver them.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(link).setClassName(app, target.activityInfo.name)).setup();
        // Only the data URI is compared, because the class name set on the copy makes the two
        // intents differ.
        assertEquals(link.getData(), main.get().getIntent().getData());
        return main;
    }
}
