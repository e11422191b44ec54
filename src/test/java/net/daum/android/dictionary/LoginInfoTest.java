/*
 * Logs the local account in through the SDK's screens, then taps the drawer header's login button.
 * For a logged-in user that button starts the SDK's login info activity rather than a new login.
 * The test waits for the account's login id to show there, backs out, and checks that the SDK
 * still reports a login and the header still shows the same id.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import net.daum.mf.login.model.DaumLoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginRobo.RecordingWebView.class)
public class LoginInfoTest {

    @Test
    public void theHeaderOfALoggedInUserOpensTheLoginInfoWithTheAccount() {
        MainActivity main = LoginRobo.startLoggedIn().get();

        LoginRobo.header(main, R.id.login_text_button).performClick();
        // The started intent is built into its activity by hand, since Robolectric only records
        // it.
        ActivityController<? extends Activity> info = LoginRobo.start(Robo.nextStarted(main));
        // The class is compared by name, as the SDK's activity type is not imported here.
        assertEquals("net.daum.mf.login.ui.DaumLoginInfoActivity", info.get().getClass().getName());
        TextView loginId = info.get().findViewById(R.id.login_id);
        Robo.await(() -> loginId.isShown() && loginId.getText().toString().equals("localuser@lexicon.example"));

        info.get().findViewById(R.id.back).performClick();
        LoginRobo.close(info);
        // Leaving the info screen with its back button must not change the login.
        assertTrue(LoginRobo.state() instanceof DaumLoginState.Result.Login);
        assertEquals("localuser@lexicon.example", ((TextView) LoginRobo.header(main, R.id.login_text_button)).getText().toString());
    }
}
