/*
 * Robolectric tests of the web translator tab. Each test opens MainActivity on that tab and waits
 * for the default site list. It then taps rows and takes the Intent the app starts, building
 * HomeModalActivity from it by hand, since Robolectric records started activities without
 * launching them. The modal's WebView is driven through its shadow: the tests call the
 * WebViewClient callbacks and the page's script interface directly, then read back the last loaded
 * URL. Helpers find a row by climbing from shown text up to the RecyclerView's child, and find
 * views in the modal's current navigation destination.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Map;

import net.daum.android.dictionary.constant.WebTranslatorLanguage;
import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WebTranslatorTest {

    /**
     * Runs before each test, ahead of any activity it builds, so the screens' requests, such as
     * the site search further down, already have the server that Robo.server sets up.
     */
    @Before
    public void pointAtLocalServer() {
        Robo.server();
    }

    @Test
    public void homeTabListsTheDefaultSitesByLanguageThenAVisitedSiteUnderLatestVisited() {
        MainActivity main = webTranslatorTab();
        String screen = Robo.screen(main);
        assertTrue(screen, screen.contains("CNBC") && screen.contains("NHK") && screen.contains("바이두"));
        // Before any tap the visited list lacks the site. The final wait shows that tapping the
        // row alone records the visit, without the browser activity ever being built.
        assertNull(Robo.shownText(main.findViewById(R.id.latest_visited_list), "바이두"));

        clickRow(Robo.shownText(main.findViewById(R.id.site_list), "바이두"));
        // The tap only records an Intent; its extras tell HomeModalActivity which destination to
        // open, which URL to load and which language to translate.
        Intent browser = Robo.nextStarted(main);
        assertEquals(R.id.webTranslatorBrowserFragment, browser.getIntExtra(HomeModalActivity.DESTINATION_FRAGMENT_ID, 0));
        assertEquals("http://www.baidu.com/", browser.getStringExtra(HomeModalActivity.URL));
        assertEquals(WebTranslatorLanguage.CHINESE, browser.getSerializableExtra(HomeModalActivity.LANGUAGE));
        Robo.await(() -> Robo.shownText(main.findViewById(R.id.latest_visited_list), "바이두"));
    }

    @Test
    public void aSiteOpensAtItsUrlBlocksOtherSchemesShowsTheGuideOnceAndLooksUpTappedAndCopiedWords() {
        MainActivity main = webTranslatorTab();
        ActivityController<HomeModalActivity> first = openSite(main, "NHK");
        HomeModalActivity modal = first.get();
        WebView web = modal.findViewById(R.id.web_view);
        // Building the modal from the Intent with setup loads the site's URL at once.
        assertEquals("https://www.nhk.or.jp/", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A URL with a non-web scheme is claimed by the client, so the WebView never loads it. An
        // ordinary https link returns false and loads in place.
        assertTrue(client.shouldOverrideUrlLoading(web, request("intent://scan/#Intent;scheme=zxing;end")));
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www3.nhk.or.jp/news/")));
        // Robolectric's WebView never finishes a load, so onPageFinished is called by hand. The
        // client answers by loading a javascript: URL that attaches the page's word-selection
        // events.
        client.onPageFinished(web, "https://www.nhk.or.jp/");
        assertEquals("javascript:d7j_range_add_events();", shadowOf(web).getLastLoadedUrl());

        // The guide shows on a first visit; its skip button hides it, and the check after
        // reopening the site shows the choice outlives this activity.
        View skip = modal.findViewById(R.id.guide_skip);
        Robo.await(skip::isShown);
        skip.performClick();
        Robo.await(() -> !skip.isShown());

        // Page script calls the object registered as "DAUM_SCRIPT". Calling onClickedWord directly
        // with a word and 2 stands in for a tap on a word, and the lookup must show that word as a
        // headword.
        WebTranslatorBrowserFragment.ScriptInterface page =
                (WebTranslatorBrowserFragment.ScriptInterface) shadowOf(web).getJavascriptInterface("DAUM_SCRIPT");
        page.onClickedWord("本", 2);
        awaitHeadword(modal, "本");

        // Text placed on the clipboard makes the show_word button appear, and tapping it looks up
        // that text.
        modal.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "水"));
        View showWord = modal.findViewById(R.id.show_word);
        Robo.await(showWord::isShown);
        showWord.performClick();
        awaitHeadword(modal, "水");

        // The first modal is destroyed before the site is opened again. After 300 ms the guide is
        // still hidden, so the skip was kept beyond the activity.
        first.pause().stop().destroy();
        HomeModalActivity again = openSite(main, "NHK").get();
        Robo.settle(300);
        assertFalse(again.findViewById(R.id.guide_skip).isShown());
    }

    @Test
    public void aPageFromTheBrowserIsAddedAsASiteWithANameListedOnTheHomeTabAndRemoved() {
        MainActivity main = webTranslatorTab();
        ActivityController<HomeModalActivity> controller = openSite(main, "CNBC");
        // the page follows a link within the site: that page is not a site yet
        WebView web = controller.get().findViewById(R.id.web_view);
        // onPageStarted records the page now shown; without it the add button opens no form, as
        // the next test checks.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.cnbc.com/world/", null);
        HomeModalActivity modal = controller.get();
        modal.findViewById(R.id.add_button).performClick();

        // The form is a fragment in the modal; getRootView gives the root of the confirm button's
        // view tree so its input can be found too.
        View form = Robo.<View>await(() -> shownFragmentView(modal, R.id.confirm_button)).getRootView();
        EditText name = form.findViewById(R.id.input);
        // The name field is filled in with the site's own name, not with anything taken from the
        // new page.
        assertEquals("CNBC", name.getText().toString());
        // An empty name is refused with a toast and nothing is saved; a new name then goes
        // through.
        name.setText("");
        form.findViewById(R.id.confirm_button).performClick();
        assertEquals("사이트 이름을 입력하세요", ShadowToast.getTextOfLatestToast());
        name.setText("CNBC World");
        form.findViewById(R.id.confirm_button).performClick();
        // The modal is destroyed before the home tab is checked, and the home list picks up the
        // new site while MainActivity stays alive.
        controller.pause().stop().destroy();

        TextView added = Robo.await(() -> Robo.shownText(main.findViewById(R.id.site_list), "CNBC World"));
        // Each row has its own delete button; waiting for a null lookup shows that the row has
        // gone.
        clickRowChild(added, R.id.delete_button);
        Robo.await(() -> Robo.shownText(main.findViewById(R.id.site_list), "CNBC World") == null);
    }

    @Test
    public void theAddButtonTappedBeforeThePageHasStartedOpensNoForm() {
        MainActivity main = webTranslatorTab();
        HomeModalActivity modal = openSite(main, "CNBC").get();
        // No onPageStarted call has come, so there is no page to add. Waiting 300 ms and finding
        // no confirm button shows that no form opened.
        modal.findViewById(R.id.add_button).performClick();
        Robo.settle(300);
        assertNull(shownFragmentView(modal, R.id.confirm_button));
    }

    @Test
    public void siteSearchRefusesAnEmptyQueryFindsTheServersSitesOpensOneAndAddsOne() {
        MainActivity main = webTranslatorTab();
        main.findViewById(R.id.add_site_button).performClick();
        // The search modal is built from the Intent that add_site_button starts.
        HomeModalActivity modal = Robolectric.buildActivity(HomeModalActivity.class, Robo.nextStarted(main)).setup().get();
        // The input exists only once the modal's fragment has its view, hence the wait.
        EditText input = Robo.await(() -> modal.findViewById(R.id.input));

        // An empty query gives a toast and runs no search. A query with no match shows the
        // no-result message. "travel" matches one of the server's sites and not another.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("검색할 사이트 이름을 입력하세요.", ShadowToast.getTextOfLatestToast());
        input.setText("no such site");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Robo.await(() -> Robo.screen(modal).contains("검색 결과가 없습니다."));
        input.setText("travel");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView found = Robo.await(() -> Robo.shownText(modal.findViewById(R.id.siteList), "Tokyo Travel Guide"));
        assertNull(Robo.shownText(modal.findViewById(R.id.siteList), "World News Daily"));

        // Adding from the results asks for confirmation in a form; the expected toast text starts
        // with a space.
        clickRowChild(found, R.id.add_site_button);
        Robo.<View>await(() -> shownFragmentView(modal, R.id.confirm_button)).performClick();
        assertEquals(" 즐겨찾는 사이트로 등록되었습니다", ShadowToast.getTextOfLatestToast());
        // After the add, the current destination lists the added site. Tapping it opens the web
        // view at that site's URL, and the home tab's list gains the site as well.
        clickRow(Robo.await(() -> Robo.shownText(shownFragmentView(modal, R.id.siteList), "Tokyo Travel Guide")));
        WebView web = Robo.await(() -> shownFragmentView(modal, R.id.web_view));
        assertEquals("https://tokyo-travel.example/", shadowOf(web).getLastLoadedUrl());
        Robo.await(() -> Robo.shownText(main.findViewById(R.id.site_list), "Tokyo Travel Guide"));
    }

    /**
     * setup takes MainActivity through create, start and resume before the bottom navigation
     * switches tabs. Waiting for a default site means every caller starts with the list loaded.
     */
    private static MainActivity webTranslatorTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_graph_web_translator_home);
        Robo.await(() -> Robo.shownText(main.findViewById(R.id.site_list), "CNBC"));
        return main;
    }

    /** Taps the site's row on the home tab and starts the browser it asks for. */
    private static ActivityController<HomeModalActivity> openSite(MainActivity main, String name) {
        // The tap only records an Intent; building from it with setup runs the modal to resumed.
        // The controller is returned so the caller can pause, stop and destroy it.
        clickRow(Robo.shownText(main.findViewById(R.id.site_list), name));
        return Robolectric.buildActivity(HomeModalActivity.class, Robo.nextStarted(main)).setup();
    }

    /** The view of the modal's current destination, once it holds the given view. */
    private static <T extends View> T shownFragmentView(HomeModalActivity modal, int id) {
        // The nav host's child fragment manager holds the destinations, and the last fragment is
        // taken as the current one.
        NavHostFragment host = (NavHostFragment) modal.getSupportFragmentManager().findFragmentById(R.id.home_modal_nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // Yields null while there is no fragment, no view yet or no such id, so Robo.await keeps
        // polling.
        View view = shown.isEmpty() ? null : shown.get(shown.size() - 1).getView();
        return view == null ? null : view.findViewById(id);
    }

    /**
     * Searches the whole decor view, not one fragment's view. It matches when the shown headword
     * contains the word, not only when it equals it.
     */
    private static void awaitHeadword(HomeModalActivity modal, String word) {
        Robo.await(() -> {
            TextView headword = modal.getWindow().getDecorView().findViewById(R.id.headword);
            return headword != null && headword.isShown() && headword.getText().toString().contains(word);
        });
    }

    /**
     * Climbs parents until the RecyclerView's direct child, the row. A view outside any
     * RecyclerView fails with a ClassCastException once a parent is no longer a View.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void clickRow(View inRow) {
        row(inRow).performClick();
    }

    private static void clickRowChild(View inRow, int id) {
        row(inRow).findViewById(id).performClick();
    }

    /**
     * A main-frame GET with a gesture, no redirect and no headers, so shouldOverrideUrlLoading
     * decides on the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() {
                return Uri.parse(url);
            }
            @Override public boolean isForMainFrame() {
                return true;
            }
            @Override public boolean isRedirect() {
                return false;
            }
            @Override public boolean hasGesture() {
                return true;
            }
            @Override public String getMethod() {
                return "GET";
            }
            @Override public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
