/*
 * Logs in, then confirms that the local server accepts the session cookies. The test logs out from
 * the login info screen by tapping logout and confirming the dialog. The logout page's WebView is
 * then served by hand. The SDK must reach a complete logout, the server must drop the session, the
 * stored cookies must be empty, and the drawer header must fall back to its logged-out text.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.daum.android.dictionary.util.DaumLogin;
import net.daum.mf.login.model.DaumLoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginRobo.RecordingWebView.class)
public class LoginLogoutTest {

    @Test
    public void logOutFromTheLoginInfoEndsTheSessionOnTheServer() {
        MainActivity main = LoginRobo.startLoggedIn().get();
        // Kept from before the logout, so the same cookie string can be checked against the server
        // afterwards.
        String cookies = DaumLogin.getCookies();
        assertTrue(LoginRobo.serverKnows(cookies));

        LoginRobo.header(main, R.id.login_text_button).performClick();
        ActivityController<? extends Activity> info = LoginRobo.start(Robo.nextStarted(main));
        Robo.await(() -> info.get().findViewById(R.id.logout).isShown());
        info.get().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The WebView that loaded the logout URL gets its page fetched here, so its Set-Cookie
        // headers and redirects reach CookieManager and the page's client.
        LoginRobo.load(LoginRobo.webView("kakaoaccesstokenlogout.do"));

        Robo.await(() -> LoginRobo.state() instanceof DaumLoginState.Result.Logout.Completely);
        LoginRobo.close(info);
        // The old cookies no longer give a 200 for the member home page, so the server has ended
        // the session.
        assertFalse(LoginRobo.serverKnows(cookies));
        assertEquals("", DaumLogin.getCookies());
        TextView header = (TextView) LoginRobo.header(main, R.id.login_text_button);
        // "로그인 하세요" is the header text shown when nobody is logged in.
        Robo.await(() -> header.getText().toString().equals("로그인 하세요"));
    }
}
