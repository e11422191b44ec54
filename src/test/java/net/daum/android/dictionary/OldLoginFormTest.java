/*
 * Drives the older MobileLoginLibrary's own login form. The caller starts the login home, the
 * home's login button starts LoginActivity, and each screen is built from the intent the previous
 * one started. One test tries a wrong password, then a Kakao token the server never issued, then
 * the right password. Because of that order, the final success is checked against a library that
 * has already refused twice. The other test opens the help page in the library's browser and feeds
 * the withdrawal glue link straight to its WebViewClient. The library is uninitialized after each
 * test.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.BrowserActivity;
import net.daum.mf.login.ui.LoginActivity;
import net.daum.mf.login.ui.LoginHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older login library: its login home opens the login form, which logs in with a local account;
 * a wrong password and a made-up Kakao token are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginFormTest {

    /** The library's caller ends its use, as the app does when it stops. */
    @After
    public void uninitialize() {
        MobileLoginLibrary.getInstance().uninitialize();
    }

    @Test
    public void theLoginRefusesAWrongPasswordAndAMadeUpKakaoTokenAndTheFormLogsInWithTheRightPassword() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        // A one-element array lets the anonymous listener hand the login id back to the test.
        String[] loggedIn = new String[1];
        // the library's caller starts its login screen for a result
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        library.startLoginActivity(caller, new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                loggedIn[0] = status.getLoginId();
            }
        }, null);
        Intent home = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity homeScreen = Robolectric.buildActivity(LoginHomeActivity.class, home).setup().get();
        homeScreen.findViewById(R.id.daum_login).performClick();
        Intent form = shadowOf(homeScreen).getNextStartedActivityForResult().intent;
        Activity formScreen = Robolectric.buildActivity(LoginActivity.class, form).setup().get();

        logIn(formScreen, "localuser@lexicon.example", "wrong-password");
        // The latest dialog may still be the progress dialog shown during the request, so the wait
        // skips it and returns the alert that follows.
        AlertDialog refusal = Robo.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                ? null : (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(formScreen.getString(R.string.login_error_incorrect_pwd_message),
                shadowOf(refusal).getMessage().toString());
        refusal.dismiss();

        // a Kakao token that neither the server nor the Kakao stand-in issued logs no one in
        LoginErrorResult[] refused = new LoginErrorResult[1];
        // A UI helper from the library sends the token outside the form, and its failure callback
        // records the error result.
        library.newLoginUiHelper(new LoginUiHelper.LoginUiHelperListener() {
            @Override
            public void onSuccessLoginUi(LoginClientResult result) {
            }

            @Override
            public void onFailureLoginUi(LoginErrorResult result) {
                refused[0] = result;
            }
        }).startKakaoAuthToken("made-up-access-token");
        // The error message is compared with the app's resource text for an incorrect token.
        assertEquals(formScreen.getString(R.string.login_error_incorrect_token_message), Robo.await(() -> refused[0]).errorMessage);
        assertFalse(library.getLoginStatus().isLoggedIn());

        // The same form is still open after both refusals and now logs in. Success finishes it
        // with RESULT_OK and calls the listener given at start.
        logIn(formScreen, "localuser@lexicon.example", "local-password");
        Robo.await(() -> formScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(formScreen).getResultCode());
        assertEquals("localuser@lexicon.example", Robo.await(() -> loggedIn[0]));
        assertTrue(library.getLoginStatus().isLoggedIn());
    }

    @Test
    public void theWithdrawalPagesConfirmLinkInTheLibrarysBrowserLeavesNoOneLoggedInWhenNoAccountIsStored() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        library.startLoginActivity(caller, new SimpleLoginListener() {
        }, null);
        Intent home = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity homeScreen = Robolectric.buildActivity(LoginHomeActivity.class, home).setup().get();
        homeScreen.findViewById(R.id.mf_mlex_customer_help_text).performClick();
        // The help text opens the browser with startActivity rather than for a result, so
        // getNextStartedActivity is read here.
        Intent browser = shadowOf(homeScreen).getNextStartedActivity();
        Activity browserScreen = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        WebView page = Robo.find(browserScreen.getWindow().getDecorView(), WebView.class);

        // the link the withdrawal page shows once the account is gone
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "daumloginglue://login?action=withdrawmember");
        // No login was made in this test, so after the withdraw action the status stays logged
        // out.
        assertFalse(library.getLoginStatus().isLoggedIn());
    }

    /**
     * Fills the id and password fields and taps login. The outcome arrives later, so callers wait
     * on a dialog, a callback or the form finishing.
     */
    private static void logIn(Activity form, String id, String password) {
        ((EditText) form.findViewById(R.id.mf_mlex_login_id)).setText(id);
        ((EditText) form.findViewById(R.id.mf_mlex_login_password)).setText(password);
        form.findViewById(R.id.mf_mlex_login_btn).performClick();
    }
}
