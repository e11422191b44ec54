/*
 * Follows the app's start: SplashActivity sends a first run to the start guide and then to
 * MainActivity, while later runs go straight to MainActivity. The other tests check MainActivity's
 * three bottom tabs and drawer, and back from a non-search tab. They also check the network
 * LiveData from its base view model by counting registered ConnectivityManager callbacks and
 * feeding one of them network events. @Before calls Robo.server() ahead of every test, and
 * shownTab returns null until a tab's fragment exists, which Robo.await retries.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.screen.common.SplashActivity;
import net.daum.android.dictionary.screen.common.StartGuideActivity;
import net.daum.android.dictionary.screen.home.WebTranslatorHomeFragment;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.home.search.SearchHomeFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void pointAtLocalServer() {
        Robo.server();
    }

    @Test
    public void firstRunShowsTheGuideThenMainAndLaterRunsGoStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guideIntent = Robo.nextStarted(splash);
        assertEquals(StartGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        // The splash finishes itself once it has started the guide.
        assertTrue(splash.isFinishing());

        StartGuideActivity guide = Robolectric.buildActivity(StartGuideActivity.class, guideIntent).setup().get();
        View startButton = guide.findViewById(R.id.start_button);
        // The end part starts gone on the first page, and moving the pager to index 1 without
        // animation must show it.
        assertEquals(View.GONE, guide.findViewById(R.id.guide_end).getVisibility());
        ((ViewPager2) guide.findViewById(R.id.guide_view_pager)).setCurrentItem(1, false);
        Robo.await(() -> guide.findViewById(R.id.guide_end).getVisibility() == View.VISIBLE);
        startButton.performClick();
        Intent mainIntent = Robo.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        Menu menu = tabs.getMenu();
        // Three tabs: search, web translator and wordbook, at the indexes 0, 1 and 2 that shownTab
        // looks up.
        assertEquals(3, menu.size());
        assertEquals(SearchHomeFragment.class, Robo.await(() -> shownTab(main, 0)).getClass());
        tabs.setSelectedItemId(R.id.nav_graph_web_translator_home);
        assertEquals(WebTranslatorHomeFragment.class, Robo.await(() -> shownTab(main, 1)).getClass());
        tabs.setSelectedItemId(R.id.nav_graph_wordbook_home);
        assertEquals(WordbookHomeFragment.class, Robo.await(() -> shownTab(main, 2)).getClass());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        Robo.await(() -> drawer.isDrawerOpen(GravityCompat.START));
        Menu drawerMenu = ((NavigationView) main.findViewById(R.id.drawer_navigation_view)).getMenu();
        // Only the presence of each drawer entry is checked, not its visibility.
        for (int id : new int[] {R.id.search_home, R.id.my_search_wordbook, R.id.my_wordbook, R.id.my_example, R.id.syntax_corrector}) {
            assertNotNull(drawerMenu.findItem(id));
        }

        // This second splash runs after the guide was completed in the same test, which is why it
        // skips the guide.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Robo.nextStarted(later).getComponent().getClassName());
    }

    @Test
    public void backFromAnotherTabReturnsToTheSearchTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        tabs.setSelectedItemId(R.id.nav_graph_wordbook_home);
        assertEquals(WordbookHomeFragment.class, Robo.await(() -> shownTab(main, 2)).getClass());

        // Back on the wordbook tab switches to the search tab instead of finishing the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(SearchHomeFragment.class, Robo.await(() -> shownTab(main, 0)).getClass());
        assertEquals(R.id.nav_graph_common, tabs.getSelectedItemId());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void theMainScreensNetworkStateKeepsOneCallbackWhenTheScreenComesBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Observing makes the LiveData active, and this registers its callback; the count is taken
        // after that.
        main.getBaseViewModel().isNetworkConnected().observe(main, connected -> { });
        int registered = connectivity.getNetworkCallbacks().size();

        // After two pause/stop/restart/resume cycles the count must still equal the one after the
        // first observe, so no return may leave an extra callback registered.
        controller.pause().stop().restart().resume();
        controller.pause().stop().restart().resume();
        assertEquals(registered, connectivity.getNetworkCallbacks().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void theMainScreensNetworkStateStaysConnectedWhileAnotherNetworkIsUp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The callbacks are snapshotted before and after observing; their difference is the one
        // that the LiveData registered.
        Set<NetworkCallback> callbacks = new HashSet<>(connectivity.getNetworkCallbacks());
        LiveData<Boolean> connected = main.getBaseViewModel().isNetworkConnected();
        connected.observe(main, value -> { });
        Set<NetworkCallback> added = new HashSet<>(connectivity.getNetworkCallbacks());
        added.removeAll(callbacks);
        // The first added callback is taken, which presumes that observing added at least one.
        NetworkCallback callback = added.iterator().next();

        // Wi-Fi and cellular up, then Wi-Fi lost, then cellular lost
        Network wifi = ShadowNetwork.newInstance(1);
        Network cellular = ShadowNetwork.newInstance(2);
        callback.onAvailable(wifi);
        callback.onAvailable(cellular);
        callback.onLost(wifi);
        // Idling the main looper runs the work posted by the callbacks before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With Wi-Fi lost but cellular still up, the value stays TRUE; it turns FALSE only after
        // the last network is lost.
        assertEquals(Boolean.TRUE, connected.getValue());
        callback.onLost(cellular);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, connected.getValue());
        controller.pause().stop().destroy();
    }

    /** The fragment shown in the given tab, once its host is attached and has one. */
    private static Fragment shownTab(MainActivity main, int index) {
        // A host that is missing, detached or without a view counts as not shown yet, and null
        // makes Robo.await try again.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + index);
        if (host == null || host.isDetached() || host.getView() == null) {
            return null;
        }
        // The primary navigation fragment of the host's child manager is the destination the tab
        // currently shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
