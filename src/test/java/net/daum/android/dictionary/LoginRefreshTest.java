/*
 * Logs in, then sends the main activity to the background. It advances the main looper's clock by
 * 24 hours and brings the activity back. On resume the SDK must start waiting on a login at once.
 * Once the background-login WebView's page is served, the SDK must publish a new Login state with
 * new cookies that the local server accepts.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.daum.android.dictionary.util.DaumLogin;
import net.daum.mf.login.model.DaumLoginState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginRobo.RecordingWebView.class)
public class LoginRefreshTest {

    @Test
    public void comingBackToTheForegroundADayLaterLogsInAgainInTheBackground() {
        ActivityController<MainActivity> main = LoginRobo.startLoggedIn();
        DaumLoginState loggedIn = LoginRobo.state();
        String cookies = DaumLogin.getCookies();

        main.pause().stop();
        // idleFor moves Robolectric's clock a day ahead and runs whatever the main looper has due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        main.start().resume();
        // This is checked right after the resume, before any page is served, so the refresh must
        // start on returning to the foreground.
        assertTrue(LoginRobo.state() instanceof DaumLoginState.Waiting.InProgress);
        LoginRobo.load(LoginRobo.webView("loginType=background"));

        Robo.await(() -> LoginRobo.state() instanceof DaumLoginState.Result.Login);
        // A new state object and a different cookie string show that a fresh login took place.
        assertNotSame(loggedIn, LoginRobo.state());
        assertNotEquals(cookies, DaumLogin.getCookies());
        assertTrue(LoginRobo.serverKnows(DaumLogin.getCookies()));
    }
}
