/*
 * Takes the main screen from logged out to logged in, then opens a drawer entry that needs a
 * login. The drawer header's text shows the login state before and after LoginRobo.logIn, and
 * DaumLogin.getUserId confirms the same account. The wordbook entry is tried only after the header
 * has changed, so it runs against a logged-in app. The RecordingWebView shadow is set on the class
 * so that LoginRobo can reach the login pages' web views.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.util.DaumLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginRobo.RecordingWebView.class)
public class LoginTest {

    @Test
    public void logInFromTheDrawerHeaderThenALoginGatedEntryOpens() {
        Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = (TextView) LoginRobo.header(main, R.id.login_text_button);
        assertEquals("로그인 하세요", header.getText().toString());

        LoginRobo.logIn(main);
        // This waits on the header text, so the user id below is read only once the header shows
        // the account.
        Robo.await(() -> header.getText().toString().equals("localuser@lexicon.example"));
        assertEquals("localuser", DaumLogin.getUserId());

        ((NavigationView) main.findViewById(R.id.drawer_navigation_view)).getMenu()
                .performIdentifierAction(R.id.my_wordbook, 0);
        // The wordbook entry starts the modal screen as a new activity. nextStarted reads the
        // intent it launched.
        Intent modal = Robo.nextStarted(main);
        assertEquals(HomeModalActivity.class.getName(), modal.getComponent().getClassName());
        // 0 is the fallback when the extra is absent, so a missing destination fails this check.
        assertEquals(R.id.myWordbookFragment, modal.getIntExtra("destination_fragment_id", 0));
    }
}
