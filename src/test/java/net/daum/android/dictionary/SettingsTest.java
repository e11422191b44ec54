/*
 * Tests the settings screen, which opens as a HomeModalActivity from the drawer header's gear, and
 * the links and widget buttons that bring MainActivity to a tab or a result page. Most tests begin
 * with start(), which calls Robo.server() before building MainActivity. They then drive screens
 * through the helpers at the bottom: click and clickText wait for a shown view and click it, nav
 * reads the modal's NavController, and lastLoadedUrl and shownPage wait for a shown WebView to
 * hold content. link() resolves each URL through the package manager, so the tests also check the
 * manifest's intent filters.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.daum.android.dictionary.appwidget.DaumDictionaryAppWidget;
import net.daum.android.dictionary.model.domain.DetailResultUri;
import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.widget.ConstraintSnackbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingsTest {

    @Test
    public void settingsFromTheDrawerOpenEachEntryAndShowTheVersion() {
        HomeModalActivity settings = openSettings(start().get()).get();
        NavController nav = nav(settings);
        TextView version = settings.findViewById(R.id.current_version_text);
        assertEquals("3.3.5", version.getText().toString());
        // Each pair is a row id and the destination it must reach; notice and guide both lead to
        // noticeFragment, so the destination alone does not tell them apart.
        int[][] entries = {
            {R.id.notice_item_layout, R.id.noticeFragment}, {R.id.guide_item_layout, R.id.noticeFragment},
            {R.id.feedback_item_layout, R.id.feedbackFragment}, {R.id.cs_item_layout, R.id.simpleAppWebFragment},
            {R.id.display_item_layout, R.id.displaySettingFragment}, {R.id.version_item_layout, R.id.appInfoFragment},
        };
        for (int[] entry : entries) {
            click(settings, entry[0]);
            // Navigation may finish after the click returns, so the destination is awaited instead
            // of checked at once.
            Robo.await(() -> nav.getCurrentDestination().getId() == entry[1]);
            if (entry[1] == R.id.simpleAppWebFragment) {
                // Only the customer-support row opens a web page, and its URL with serviceId is
                // checked before going back.
                assertEquals("http://support.example/m/ask?serviceId=272", lastLoadedUrl(settings));
            }
            // Popping back and waiting for settingFragment puts every row's click on the same
            // starting screen.
            nav.popBackStack();
            Robo.await(() -> nav.getCurrentDestination().getId() == R.id.settingFragment);
        }
    }

    @Test
    public void noticesAndGuidesComeFromTheServerDownToANoticesPage() {
        HomeModalActivity settings = openSettings(start().get()).get();
        NavController nav = nav(settings);
        click(settings, R.id.notice_item_layout);
        // The notice list row is found by its title text; clickText then climbs to the clickable
        // row.
        clickText(settings, "서비스 점검 안내 (4월 6일)");
        Robo.await(() -> nav.getCurrentDestination().getId() == R.id.noticeBrowserFragment);
        // The notice body arrives as HTML given to loadDataWithBaseURL, so it is read as data
        // rather than as a URL.
        assertEquals("<p>4월 6일 새벽 2시부터 4시까지 서비스 점검이 있습니다. 점검 중에는 단어장을 쓸 수 없습니다.</p>", shownPage(settings));

        // popBackStack to settingFragment with inclusive false skips both the page and the list in
        // one step.
        nav.popBackStack(R.id.settingFragment, false);
        click(settings, R.id.guide_item_layout);
        clickText(settings, "웹 번역기 사용법");
        Robo.await(() -> nav.getCurrentDestination().getId() == R.id.noticeBrowserFragment);
        assertEquals("<p>웹 번역기 탭에서 사이트를 열고 단어를 누르면 뜻을 볼 수 있습니다.</p>", shownPage(settings));
    }

    /** The HTML the shown WebView was handed, once it has some. */
    private static String shownPage(Activity activity) {
        // Polls until a shown WebView has been given data with a base URL; a WebView that only
        // loaded a URL still returns null there and is passed over.
        WebView web = Robo.await(() -> Robo.find(activity.getWindow().getDecorView(),
                v -> v instanceof WebView && v.isShown() && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void appInfoShowsTheCurrentAndLatestVersionTheUpdateLinkAndTheLicences() {
        HomeModalActivity settings = openSettings(start().get()).get();
        NavController nav = nav(settings);
        click(settings, R.id.version_item_layout);
        // current_version is looked up inside the await because the app info screen appears only
        // after the click's navigation.
        TextView current = Robo.await(() -> settings.findViewById(R.id.current_version));
        assertEquals("현재버전 3.3.5", current.getText().toString());
        // The latest version fills in separately from the current one, so it gets its own wait on
        // the exact text.
        Robo.await(() -> ((TextView) settings.findViewById(R.id.latest_version)).getText().toString().equals("ver 3.3.5"));

        click(settings, R.id.version_layout);
        // The update row starts a VIEW intent to the market details page for the app's package.
        Intent store = Robo.nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=net.daum.android.dictionary", store.getDataString());

        click(settings, R.id.license_layout);
        Robo.await(() -> nav.getCurrentDestination().getId() == R.id.simpleAppWebFragment);
        // The licences come from a bundled asset page, loaded by URL in the same
        // simpleAppWebFragment used for support.
        assertEquals("file:///android_asset/html/opensource-license.html", lastLoadedUrl(settings));
    }

    @Test
    public void theAccentIsKeptAndTheLayerDictionarysPronunciationFollowsIt() {
        List<DataSource> played = new ArrayList<>();
        // Each data source the shadow MediaPlayer is asked about is recorded; MediaInfo(500, 0)
        // gives it a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        ActivityController<MainActivity> main = start();
        // The UK choice is made on one settings screen and checked on a second one opened
        // afterwards, so it must outlive the first screen.
        click(openSettings(main.get()).get(), R.id.pron_uk_radio_button);
        HomeModalActivity again = openSettings(main.get()).get();
        Robo.await(() -> ((RadioButton) again.findViewById(R.id.pron_uk_radio_button)).isChecked());
        // The layer's sound follows the saved accent: uk in the path after choosing UK, and us
        // after switching back below.
        assertEquals(DataSource.toDataSource("https://sound.lexicon.example/eng/uk/apple.mp3"), playLayerPronunciation(main, played));

        click(again, R.id.pron_us_radio_button);
        Robo.await(() -> ((RadioButton) again.findViewById(R.id.pron_us_radio_button)).isChecked());
        assertEquals(DataSource.toDataSource("https://sound.lexicon.example/eng/us/apple.mp3"), playLayerPronunciation(main, played));
    }

    @Test
    public void feedbackFromSettingsAndFromAResultPageReachesTheServerWithTheVersionAndReferer() {
        ActivityController<MainActivity> main = start();
        HomeModalActivity settings = openSettings(main.get()).get();
        // Its size is taken as the index at which this test's first entry is expected, and that
        // size plus one as the index of the second.
        List<Map<String, String>> received = Robo.server().feedback();
        click(settings, R.id.feedback_item_layout);
        Dialog dialog = Robo.await(() -> ShadowDialog.getLatestDialog());
        dialog.findViewById(R.id.confirm_button).performClick();
        // Confirming with no type picked only shows a toast, and the dialog stays open for the
        // next tries.
        Robo.await(() -> "의견 유형을 선택하세요".equals(ShadowToast.getTextOfLatestToast()));
        ((Spinner) dialog.findViewById(R.id.type_spinner)).setSelection(1);
        Robo.settle(200);
        dialog.findViewById(R.id.confirm_button).performClick();
        Robo.await(() -> "내용을 입력하세요".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) dialog.findViewById(R.id.content_text)).setText("뜻이 틀렸습니다");
        dialog.findViewById(R.id.confirm_button).performClick();
        // Polls until the server holds one entry past the earlier count and returns it; null keeps
        // the wait going.
        Map<String, String> sent = Robo.await(() -> Robo.server().feedback().size() > received.size()
                ? Robo.server().feedback().get(received.size()) : null);
        // Spinner position 1 is sent as ERROR, and position 0 below as REPORT.
        assertEquals("ERROR", sent.get("type"));
        // The text is the typed content, a blank line and the version line; anything after that
        // line is not checked.
        assertTrue(sent.get("text").startsWith("뜻이 틀렸습니다\n\nApp Version: 3.3.5\n"));
        // Feedback from settings carries an empty referer, while the one from a result page below
        // carries that page's URL.
        assertEquals("", sent.get("referer"));

        WebView page = resultPage(main, "ekw000000001");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumdics://openFeedback");
        // The new dialog is told apart from the first by identity, since the first stays the
        // latest until another one opens.
        Dialog resultDialog = Robo.await(() -> ShadowDialog.getLatestDialog() != dialog ? ShadowDialog.getLatestDialog() : null);
        ((Spinner) resultDialog.findViewById(R.id.type_spinner)).setSelection(0);
        Robo.settle(200);
        ((TextView) resultDialog.findViewById(R.id.content_text)).setText("새 단어");
        resultDialog.findViewById(R.id.confirm_button).performClick();
        Map<String, String> fromPage = Robo.await(() -> Robo.server().feedback().size() > received.size() + 1
                ? Robo.server().feedback().get(received.size() + 1) : null);
        assertEquals("REPORT", fromPage.get("type"));
        // The referer is the result page's own URL.
        assertEquals(page.getUrl(), fromPage.get("referer"));
    }

    @Test
    public void theWidgetsButtonsBringMainToTheSearchAndWordbookTabs() {
        ActivityController<MainActivity> main = start();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottom_navigation_view);
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // A DaumDictionaryAppWidget is created with its layout so that its buttons can be clicked.
        View widget = shadowOf(widgets).getViewFor(shadowOf(widgets).createWidget(DaumDictionaryAppWidget.class, R.layout.daum_dictionary_app_widget));

        widget.findViewById(R.id.widget_wordbook_button).performClick();
        // The intent started by the widget button is delivered to the existing MainActivity
        // through newIntent, which must switch the selected tab.
        main.newIntent(opened(main.get()));
        assertEquals(R.id.nav_graph_wordbook_home, tabs.getSelectedItemId());
        widget.findViewById(R.id.widget_dictionary_button).performClick();
        main.newIntent(opened(main.get()));
        // The dictionary button selects nav_graph_common, the search tab.
        assertEquals(R.id.nav_graph_common, tabs.getSelectedItemId());
    }

    @Test
    public void deepLinksWorkAsTheLaunchingIntentAndAsANewIntent() {
        // start() is not used here, so the server is set up before the activity is built from the
        // link.
        Robo.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                link("daummldapp://openWordbookHome")).setup();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottom_navigation_view);
        assertEquals(R.id.nav_graph_wordbook_home, tabs.getSelectedItemId());

        tabs.setSelectedItemId(R.id.nav_graph_common);
        // tabController returns null until tab 0's host has a view, so the wait ends once the
        // search tab exists.
        NavController search = Robo.await(() -> tabController(main.get(), 0));
        click(main.get(), R.id.search_bar);
        Robo.await(() -> search.getCurrentDestination().getId() == R.id.searchBarFragment);
        tabs.setSelectedItemId(R.id.nav_graph_wordbook_home);
        Robo.settle(200);
        // The search tab was left on searchBarFragment, so openSearchHome must both switch tabs
        // and bring that tab back to searchHomeFragment.
        main.newIntent(link("daummldapp://openSearchHome"));
        assertEquals(R.id.nav_graph_common, tabs.getSelectedItemId());
        Robo.await(() -> search.getCurrentDestination().getId() == R.id.searchHomeFragment);

        Intent detail = link("daummldapp://openDetailSearch?cleanwordId=ekw000000001");
        // The detail link is tried first as the launch intent of a fresh activity and then as a
        // new intent to the running one; both must start the result modal.
        assertDetailOpened(Robo.nextStarted(Robolectric.buildActivity(MainActivity.class, detail).setup().get()));
        main.newIntent(detail);
        assertDetailOpened(Robo.nextStarted(main.get()));
    }

    private static void assertDetailOpened(Intent modal) {
        // The modal's extras must name searchResultFragment and carry a DetailResultUri whose
        // cleanwordId comes from the link; a missing id extra reads as 0 and fails.
        assertEquals(HomeModalActivity.class.getName(), modal.getComponent().getClassName());
        assertEquals(R.id.searchResultFragment, modal.getIntExtra("destination_fragment_id", 0));
        DetailResultUri uri = modal.getParcelableExtra("dictionary_search_uri");
        assertEquals("ekw000000001", uri.getCleanwordId());
    }

    // ------------------------------------------------------------------ helpers

    /** The link's intent as Android hands it to the activity its filter names. */
    private static Intent link(String url) {
        // resolveActivity picks the activity whose filter matches the browsable VIEW URI, and
        // setClassName then makes the intent explicit; if nothing matches, target is null and this
        // throws a NullPointerException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /** The intent a widget button's broadcast started, resolved to the activity that takes it. */
    private static Intent opened(MainActivity main) {
        Intent started = Robo.nextStarted(main);
        // Checks that the widget's intent resolves to MainActivity before it is passed to
        // newIntent.
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        return started;
    }

    /** The result page of a word, opened by its link: its shown WebView, once it has a page. */
    private static WebView resultPage(ActivityController<MainActivity> main, String cleanwordId) {
        // The detail link goes to the running MainActivity, and the intent it starts is then built
        // as the HomeModalActivity result screen.
        main.newIntent(link("daummldapp://openDetailSearch?cleanwordId=" + cleanwordId));
        HomeModalActivity result = Robolectric.buildActivity(HomeModalActivity.class, Robo.nextStarted(main.get())).setup().get();
        // Waits for a shown WebView with a URL, so the caller gets the page once loading has
        // begun.
        return Robo.await(() -> Robo.find(result.getWindow().getDecorView(),
                v -> v instanceof WebView && v.isShown() && ((WebView) v).getUrl() != null));
    }

    /**
     * Taps "apple" on its result page, as the page's link does, then the layer dictionary's
     * pronunciation: the sound the player is then given.
     */
    private static DataSource playLayerPronunciation(ActivityController<MainActivity> main, List<DataSource> played) {
        WebView page = resultPage(main, "ekw000000001");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumdics://wordInfo?id=ekw000000001");
        View layer = Robo.await(() -> Robo.find(page.getRootView(), v -> v instanceof ConstraintSnackbarView && v.isShown()));
        View button = Robo.await(() -> Robo.find(layer, v -> v.getId() == R.id.pronunciation_button && v.isShown()));
        // Counting the recorded sources before the click makes the returned one the sound this
        // button asked for, not one from an earlier call.
        int before = played.size();
        button.performClick();
        return Robo.await(() -> played.size() > before ? played.get(before) : null);
    }

    private static NavController tabController(MainActivity main, int index) {
        // Tab hosts are tagged bottomNavigation#<index>, where 0 is the search tab; a host with no
        // view yet gives null, which keeps Robo.await polling.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + index);
        return host == null || host.getView() == null ? null : host.getNavController();
    }

    static ActivityController<MainActivity> start() {
        // The server is set up before the activity exists; openSettings and the display-mode test
        // build on this controller.
        Robo.server();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The settings screen, opened from the drawer header's gear. */
    static ActivityController<HomeModalActivity> openSettings(MainActivity main) {
        // The gear only starts an intent, so the settings HomeModalActivity is built here from
        // that intent.
        LoginRobo.header(main, R.id.nav_settings_button).performClick();
        Intent intent = Robo.nextStarted(main);
        return Robolectric.buildActivity(HomeModalActivity.class, intent).setup();
    }

    private static NavController nav(HomeModalActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.home_modal_nav_host_fragment)).getNavController();
    }

    /** Clicks the shown view with the id, once there is one. */
    static void click(Activity activity, int id) {
        // Only a shown view with the id counts, so a hidden view with the same id is never
        // clicked.
        View view = Robo.await(() -> Robo.find(activity.getWindow().getDecorView(), v -> v.getId() == id && v.isShown()));
        view.performClick();
    }

    /** Clicks the list row that shows the text. */
    private static void clickText(Activity activity, String text) {
        View view = Robo.await(() -> Robo.find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()));
        // Climbs from the matching TextView to its first clickable ancestor, the row that takes
        // the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static String lastLoadedUrl(Activity activity) {
        // This is the URL counterpart of shownPage: the await skips shown WebViews that have not
        // loaded a URL yet.
        WebView web = Robo.await(() -> Robo.find(activity.getWindow().getDecorView(),
                v -> v instanceof WebView && v.isShown() && shadowOf((WebView) v).getLastLoadedUrl() != null));
        return shadowOf(web).getLastLoadedUrl();
    }
}
