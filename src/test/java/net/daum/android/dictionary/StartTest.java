package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.screen.common.SplashActivity;
import net.daum.android.dictionary.screen.common.StartGuideActivity;
import net.daum.android.dictionary.screen.home.WebTranslatorHomeFragment;
import net.daum.android.dictionary.screen.home.WordbookHomeFragment;
import net.daum.android.dictionary.screen.home.search.SearchHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(splash.isFinishing());

        StartGuideActivity guide = Robolectric.buildActivity(StartGuideActivity.class, guideIntent).setup().get();
        View startButton = guide.findViewById(R.id.start_button);
        assertEquals(View.GONE, guide.findViewById(R.id.guide_end).getVisibility());
        ((ViewPager2) guide.findViewById(R.id.guide_view_pager)).setCurrentItem(1, false);
        Robo.await(() -> guide.findViewById(R.id.guide_end).getVisibility() == View.VISIBLE);
        startButton.performClick();
        Intent mainIntent = Robo.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        Menu menu = tabs.getMenu();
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
        for (int id : new int[] {R.id.search_home, R.id.my_search_wordbook, R.id.my_wordbook, R.id.my_example, R.id.syntax_corrector}) {
            assertNotNull(drawerMenu.findItem(id));
        }

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Robo.nextStarted(later).getComponent().getClassName());
    }

    @Test
    public void backFromAnotherTabReturnsToTheSearchTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        tabs.setSelectedItemId(R.id.nav_graph_wordbook_home);
        assertEquals(WordbookHomeFragment.class, Robo.await(() -> shownTab(main, 2)).getClass());

        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(SearchHomeFragment.class, Robo.await(() -> shownTab(main, 0)).getClass());
        assertEquals(R.id.nav_graph_common, tabs.getSelectedItemId());
        assertTrue(!main.isFinishing());
    }

    /** The fragment shown in the given tab, once its host is attached and has one. */
    private static Fragment shownTab(MainActivity main, int index) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + index);
        if (host == null || host.isDetached() || host.getView() == null) {
            return null;
        }
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
