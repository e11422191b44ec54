/*
 * Tests the older MobileLoginLibrary's account-link flow. Each screen is built by hand from the
 * intent the previous one started for a result, since Robolectric starts no activities itself. The
 * library is initialized at the start of each test and uninitialized by the @After method. The
 * link form is a web page in the library's BrowserActivity. The tests either submit that form or
 * feed glue URLs straight to its WebViewClient, then check the result code, the link listener and
 * the library's login status. A third test checks that the browser's file chooser gives the camera
 * a content URI to write to.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import net.daum.mf.login.LoginAccountLinkListener;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginKakaoAccountLinkListener;
import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.ui.BrowserActivity;
import net.daum.mf.login.ui.KakaoAccountLinkStartActivity;
import net.daum.mf.login.ui.LoginAccountLinkActivity;
import net.daum.mf.login.ui.LoginHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The older login library's account-link screens open; its Kakao account link form links a local account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginRobo.RecordingWebView.class)
public class OldLoginAccountLinkTest {

    /** The library's caller ends its use, as the app does when it stops. */
    @After
    public void uninitialize() {
        MobileLoginLibrary.getInstance().uninitialize();
    }

    @Test
    public void theAccountLinkScreensOpenAndTheKakaoLinkFormLinksALocalAccount() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        // The library is initialized with the application before any of its screens is started.
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener's callbacks are left empty, because this part checks only which screen
        // opens and what it holds.
        library.startLoginLinkActivity(caller, new LoginAccountLinkListener() {
            @Override
            public void onLinkSuccess(LoginAccountLinkStatus status) {
            }

            @Override
            public void onLinkFail(int errorCode, String errorMsg, String loginId) {
            }
        }, null);
        // The library starts the link screen for a result from the caller. Its intent is read from
        // the caller's shadow.
        Intent link = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(LoginAccountLinkActivity.class.getName(), link.getComponent().getClassName());
        Activity linkScreen = Robolectric.buildActivity(LoginAccountLinkActivity.class, link).setup().get();
        // the link screen holds the login home in its account-link mode
        assertNotNull(linkScreen.findViewById(R.id.kakao_login));
        assertNotNull(((androidx.fragment.app.FragmentActivity) linkScreen).getSupportFragmentManager()
                .findFragmentByTag(LoginHomeActivity.SINGLE_PANE));

        // the Kakao account link screen opens the link form in the library's browser
        Activity kakaoLink = Robolectric.buildActivity(KakaoAccountLinkStartActivity.class,
                new Intent(caller, KakaoAccountLinkStartActivity.class)).setup().get();
        kakaoLink.findViewById(R.id.button_kakao_account_link).performClick();
        ShadowActivity.IntentForResult form = shadowOf(kakaoLink).getNextStartedActivityForResult();
        assertEquals(BrowserActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(9030, form.requestCode);
        // The URL extra is the server address plus the link form path, so the form is served by
        // the test's server.
        assertEquals(Robo.server().url() + "/member.daum.net/m/kakaoaccount/linkform.do", form.intent.getStringExtra("URL"));

        // the form links a local account to the Kakao stand-in's account and logs it in
        LoginKakaoAccountLinkStatus[] linked = new LoginKakaoAccountLinkStatus[1];
        library.addKakaoAccountLinkListener(new LoginKakaoAccountLinkListener() {
            @Override
            public void onKakaoAccountLinkSuccess(LoginKakaoAccountLinkStatus status) {
                linked[0] = status;
            }

            @Override
            public void onKakaoAccountLinkFail() {
            }

            @Override
            public void onKakaoAccountUnLinkSuccess(LoginKakaoAccountLinkStatus status) {
            }

            @Override
            public void onKakaoAccountUnLinkFail() {
            }
        });
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class, form.intent).setup();
        // LoginRobo finds the browser's WebView by a piece of the URL it loaded.
        WebView page = LoginRobo.webView("linkform.do");
        // The served form's blank id and password fields are filled by text replacement before
        // submitting. The replace strings must match the served HTML exactly, or nothing is
        // filled.
        LoginRobo.submit(page, LoginRobo.load(page).replace("name='id' value=''", "name='id' value='seconduser'")
                .replace("name='pw' value=''", "name='pw' value='second-password'"));
        Robo.await(() -> browser.get().isFinishing());
        // Robolectric does not deliver a finishing activity's result, so the browser's result code
        // is handed to the link screen by hand. That result is what the link screen acts on.
        shadowOf(kakaoLink).receiveResult(form.intent, shadowOf(browser.get()).getResultCode(), null);
        assertEquals("seconduser", Robo.await(() -> linked[0]).getDaumId());
        assertTrue(kakaoLink.isFinishing());
        // The library's status then shows the account as linked and logged in under the submitted
        // id's full login id.
        assertTrue(library.getLoginStatus().isKakaoAccountLinked());
        assertEquals("seconduser@lexicon.example", library.getLoginStatus().getLoginId());
    }

    @Test
    public void theKakaoLinkFormsLoginGlueWithNoLoginCookieEndsTheBrowserCancelled() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Activity kakaoLink = Robolectric.buildActivity(KakaoAccountLinkStartActivity.class,
                new Intent(caller, KakaoAccountLinkStartActivity.class)).setup().get();
        kakaoLink.findViewById(R.id.button_kakao_account_link).performClick();
        Intent form = shadowOf(kakaoLink).getNextStartedActivityForResult().intent;
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class, form).setup();
        WebView page = LoginRobo.webView("linkform.do");

        // the page goes on to the login glue, but no login cookie is stored to log in with
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumloginglue://login?action=webviewlogin");
        Robo.await(() -> browser.get().isFinishing());
        // With no cookie to log in with, the browser finishes with RESULT_CANCELED and the library
        // stays logged out.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(browser.get()).getResultCode());
        assertFalse(library.getLoginStatus().isLoggedIn());
    }

    @Test
    public void aFileInputInTheLibrarysBrowserOffersTheCameraAContentUriToWriteItsPhotoTo() {
        Robo.server();
        MobileLoginLibrary.getInstance().initialize(RuntimeEnvironment.getApplication(), "dic");
        Activity kakaoLink = Robolectric.buildActivity(KakaoAccountLinkStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KakaoAccountLinkStartActivity.class)).setup().get();
        kakaoLink.findViewById(R.id.button_kakao_account_link).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(kakaoLink).getNextStartedActivityForResult().intent).setup().get();
        WebView page = LoginRobo.webView("linkform.do");
        // Storage and camera permissions are granted before the chooser is asked for, so the
        // file-input path runs with them in place.
        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // as on Android, the public directories (DCIM) lie in the external storage's root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());

        // the page's file input asks for a file; the chooser offers the camera beside the picker
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> { }, null);
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        // The camera intent is the first of the chooser's initial intents. The camera app writes
        // the photo through its output URI, so that URI has to be content and carry write
        // permission.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }
}
