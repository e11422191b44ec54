package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.AutoLoginListener;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoginHomeActivity;
import net.daum.mf.login.ui.LoginHomeFragment;
import net.daum.mf.login.ui.SimpleListLoginFragment;
import net.daum.mf.login.ui.SimpleLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The older login library: its simple login logs in through the Kakao stand-in and the local server, its
 * auto login logs in again, then it logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginSimpleTest {

    /** The library's caller ends its use, as the app does when it stops. */
    @After
    public void uninitialize() {
        MobileLoginLibrary.getInstance().uninitialize();
    }

    @Test
    public void theSimpleLoginLogsInWithKakaoAndTheLibraryLogsOut() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        List<String> events = new ArrayList<>();
        LoginListener listener = new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                events.add("login " + status.getLoginId());
            }

            @Override
            public void onLogoutSuccess(LoginStatus status) {
                events.add("logout");
            }

            @Override
            public void onLoginFail(int errorCode, String errorMsg) {
                events.add("login failed " + errorCode + " " + errorMsg);
            }
        };
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        library.startSimpleLoginActivity(caller, listener);
        Intent simple = shadowOf(caller).getNextStartedActivityForResult().intent;
        SimpleLoginActivity screen = Robolectric.buildActivity(SimpleLoginActivity.class, simple).setup().get();
        // no Daum app here, so the simple login offers the login home; its Kakao account button
        screen.findViewById(R.id.direct_kakao_login).performClick();
        assertEquals("login localuser@lexicon.example", Robo.await(() -> events.isEmpty() ? null : events.get(0)));
        assertTrue(library.getLoginStatus().isLoggedIn());
        // the screen shows the logged-in account, not the waiting screen
        assertEquals(SimpleListLoginFragment.class, screen.getSupportFragmentManager()
                .findFragmentByTag(SimpleLoginActivity.SINGLE_PANE).getClass());

        // the deprecated auto login logs the account in again and tells its own listener
        library.startAutoLogin(new AutoLoginListener() {
            @Override
            public void onAutoLoginStart(LoginStatus status) {
            }

            @Override
            public void onAutoLoginSuccess(LoginStatus status) {
                events.add("auto login " + status.getLoginId());
            }

            @Override
            public void onAutoLoginFail(int errorCode, String errorMsg) {
                events.add("auto login failed " + errorCode + " " + errorMsg);
            }
        });
        assertEquals("auto login localuser@lexicon.example", Robo.await(() -> events.size() < 2 ? null : events.get(1)));

        library.startLogout(caller, listener, false);
        assertEquals("logout", Robo.await(() -> events.size() < 3 ? null : events.get(2)));
        assertFalse(library.getLoginStatus().isLoggedIn());
    }

    @Test
    public void aSimpleAccountsLoginEndsWhenTheDaumAppIsRemoved() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        Object[] outcome = new Object[1];
        library.newLoginUiHelper(recorder(outcome)).startAddSimpleLoginAccount("localuser@lexicon.example", "local-password");
        assertTrue(Robo.await(() -> outcome[0]) instanceof LoginClientResult);
        assertTrue(library.getLoginStatus().isLoggedIn());

        // the Daum app, which keeps the simple accounts, is removed: the login it kept ends
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:net.daum.android.daum")));
        Robo.await(() -> !library.getLoginStatus().isLoggedIn());
    }

    @Test
    public void removingASimpleAccountThatIsNotKeptReportsTheFailure() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        Object[] outcome = new Object[1];
        // no Daum app here, so no simple account is kept
        library.newLoginUiHelper(recorder(outcome)).startRemoveSimpleAccount("localuser@lexicon.example");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_error_failed_message),
                ((LoginErrorResult) Robo.await(() -> outcome[0])).errorMessage);
    }

    @Test
    public void theLibraryLoginScreenKeepsOneLoginHomeWhenTurned() {
        Robo.server();
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.initialize(RuntimeEnvironment.getApplication(), "dic");
        // the library opens its login screens at most once a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        library.startLoginActivity(caller, "dic");
        Intent login = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<LoginHomeActivity> screen = Robolectric.buildActivity(LoginHomeActivity.class, login).setup();
        // the user turns the device: the screen is built again from its saved state
        screen.recreate();
        int homes = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginHomeFragment) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }

    /** A login screen's helper listener that keeps the result or the failure it is told. */
    private static LoginUiHelper.LoginUiHelperListener recorder(Object[] outcome) {
        return new LoginUiHelper.LoginUiHelperListener() {
            @Override
            public void onSuccessLoginUi(LoginClientResult result) {
                outcome[0] = result;
            }

            @Override
            public void onFailureLoginUi(LoginErrorResult result) {
                outcome[0] = result;
            }
        };
    }
}
