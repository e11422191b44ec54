/*
 * Drives the web translator activity through a whole session: it loads a site, fakes the page
 * script reporting a tapped word, puts a sentence on the clipboard, and saves the site through the
 * bookmark form. Each step's result that comes from the server is awaited before it is checked.
 * The two shadows named in the Config stand in for framework parts Robolectric does not provide:
 * an icon database whose methods do nothing, and a WebView that remembers its page across
 * javascript: loads. Robo.server() runs before each test.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebIconDatabase;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Map;

import net.daum.android.dictionary.data.WebTranslatorSite;
import net.daum.android.dictionary.db.WebTranslatorSiteTable;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.webtranslator.TranslateActivity;
import net.daum.android.dictionary.view.webtranslator.WebTranslatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The older web translator, started as the host starts it, against the local server's old json APIs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {OldWebTranslatorTest.ShadowWebIconDatabase.class, OldWebTranslatorTest.ShadowPageWebView.class})
public class OldWebTranslatorTest {
    // The page opened at start; the bookmark check later looks for a saved row with exactly this
    // URL.
    private static final String SITE = "http://news.example.com/world";

    @Before
    public void pointAtLocalServer() {
        Robo.server();
    }

    @Test
    public void opensASiteLooksUpATappedWordTranslatesASentenceAndAddsTheSite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // "language" and "url" are the extras the activity reads on start; endic later comes back
        // as the saved site's language.
        Intent start = new Intent(app, WebTranslatorActivity.class).putExtra("language", "endic").putExtra("url", SITE);
        WebTranslatorActivity activity = Robolectric.buildActivity(WebTranslatorActivity.class, start).setup().get();
        WebView web = activity.getBrowser().getWebView();
        // The shadow's last loaded URL shows that the activity loaded the site from the extra.
        assertEquals(SITE, shadowOf(web).getLastLoadedUrl());
        // Robolectric never loads pages, so the client's onPageFinished is called by hand;
        // whatever the activity does once a page finishes runs here.
        shadowOf(web).getWebViewClient().onPageFinished(web, SITE);

        // the page's script reports a tapped English word; the word layer shows its meaning from the server
        Object bridge = shadowOf(web).getJavascriptInterface("DAUM_SCRIPT");
        // The bridge is reached by reflection because its type is not visible here; getMethod
        // finds only public methods.
        Method tapped = bridge.getClass().getMethod("onClickedWord", String.class, int.class);
        // setAccessible lets the call through even when the bridge's declaring class is not
        // public.
        tapped.setAccessible(true);
        // The word and the int value the page script passes along with it.
        tapped.invoke(bridge, "apple", 1);
        // The meaning is fetched asynchronously, so the test waits for the word layer to show
        // before reading its text.
        Robo.await(() -> activity.findViewById(R.id.layerWordInfoMenu).getVisibility() == View.VISIBLE);
        assertEquals("apple", text(activity, R.id.textViewWordCleantext));
        assertTrue(text(activity, R.id.textViewWordSummary).contains("사과"));
        // Tapping the word opens its full dictionary entry; Robo.nextStarted gives back the intent
        // the activity started.
        activity.findViewById(R.id.textViewWordCleantext).performClick();
        Intent lookup = Robo.nextStarted(activity);
        assertEquals(DictionaryActivity.class.getName(), lookup.getComponent().getClassName());
        assertEquals("apple", lookup.getStringExtra("query"));

        // a copied sentence offers the translation, which the translate screen gets from the server
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("page", "I love apple"));
        // Changing the primary clip is what brings up the translation menu, so the test waits for
        // it to show.
        Robo.await(() -> activity.findViewById(R.id.layerTranslationMenu).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.layerTransTranslate).performClick();
        Intent translate = Robo.nextStarted(activity);
        assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
        // TranslateActivity is built from the captured intent, so it starts with exactly the
        // extras the web translator put in.
        TranslateActivity translation = Robolectric.buildActivity(TranslateActivity.class, translate).setup().get();
        assertEquals("I love apple", text(translation, R.id.textViewOriginalText));
        // The translation arrives from the server after setup, so the text is awaited rather than
        // read at once.
        Robo.await(() -> text(translation, R.id.textViewTranslateText).equals("I 사랑 사과"));

        // the open site is added under the name typed into the form
        activity.findViewById(R.id.buttonBookmark).performClick();
        // The latest dialog is the add-site form that the bookmark button has just shown.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.editTextName)).setText("World news");
        form.findViewById(R.id.buttonPositive).performClick();
        WebTranslatorSite added = null;
        // Reads the site table directly; if the URL appears more than once, the last row wins.
        for (WebTranslatorSite site : new WebTranslatorSiteTable(activity).getList()) {
            if (SITE.equals(site.getUrl())) {
                added = site;
            }
        }
        // The name comes from the form and the language from the start intent's extra.
        assertEquals("World news", added.getName());
        assertEquals("endic", added.getLang());
    }

    // Reads a view's text as a String; the id must belong to a TextView or the cast fails.
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Android's WebView provider has an icon database that keeps nothing (since API 18); Robolectric has no provider. */
    @Implements(WebIconDatabase.class)
    public static class ShadowWebIconDatabase {
        /**
         * Replaces the static getInstance with an instance whose methods all do nothing, so the
         * activity can open the database and ask for icons.
         */
        @Implementation
        protected static WebIconDatabase getInstance() {
            return new WebIconDatabase() {
                @Override public void open(String path) { }
                @Override public void close() { }
                @Override public void removeAllIcons() { }
                @Override public void requestIconForPageUrl(String url, IconListener listener) { }
                @Override public void bulkRequestIconForPageUrl(ContentResolver cr, String where, IconListener listener) { }
                @Override public void retainIconForPageUrl(String url) { }
                @Override public void releaseIconForPageUrl(String url) { }
            };
        }
    }

    /** As on Android, running a javascript: URL leaves the WebView on its page; Robolectric's would report the script. */
    @Implements(WebView.class)
    public static class ShadowPageWebView extends ShadowWebView {
        /**
         * Address of the last real page; it stays null until a URL that is not javascript: is
         * loaded.
         */
        private String page;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Goes through the two-argument overload, so both entry points record the page the
            // same way.
            loadUrl(url, null);
        }

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            // A javascript: URL runs script on the current page rather than leaving it, so it must
            // not replace the recorded page, or getUrl would return the script.
            if (!url.startsWith("javascript:")) {
                page = url;
            }
            // The parent shadow still sees every load, so getLastLoadedUrl reports javascript:
            // calls too.
            super.loadUrl(url, headers);
        }

        @Implementation
        @Override
        protected String getUrl() {
            // This is what the activity reads as the current address.
            return page;
        }
    }
}
