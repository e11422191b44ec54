/*
 * Checks the older settings screen and the screens its rows open: notices from the server with a
 * detail page, sending feedback, the version info with its update button, and the push switch.
 * openSettings points the app at the local server before it builds SettingActivity, and the tests
 * find rows by their visible name with row. open clicks a view, waits for the started activity,
 * checks its class and builds it. The push test reopens settings after changing the stored switch,
 * so the screen reads the new value.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;

import java.util.List;
import java.util.Map;

import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.service.PushLibraryCallbackManager;
import net.daum.android.dictionary.view.setting.FeedbackActivity;
import net.daum.android.dictionary.view.setting.NoticeActivity;
import net.daum.android.dictionary.view.setting.NoticeDetailActivity;
import net.daum.android.dictionary.view.setting.ProgramInfoActivity;
import net.daum.android.dictionary.view.setting.SettingActivity;
import net.daum.mf.browser.BrowserView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older screens: settings with notices, feedback, program info and the push switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OldSettingsTest {
    /**
     * The test reassigns this field when it reopens settings. row and install always use the
     * current instance.
     */
    private SettingActivity settings;

    @Before
    public void openSettings() {
        // Must come before startSettings so that any requests made at startup reach the local
        // server.
        Robo.server();
        settings = startSettings();
    }

    @Test
    public void noticesListTheServersNoticesAndOpenOne() {
        NoticeActivity notices = open(NoticeActivity.class, row("공지사항"));
        ListView list = notices.findViewById(R.id.listViewNotice);
        // Notices load asynchronously, and the local server has 4 of them.
        Robo.await(() -> list.getAdapter().getCount() == 4);
        assertEquals("공지사항", ((TextView) notices.findViewById(R.id.textViewTitleBarBack)).getText().toString());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("개인정보 처리방침 변경 안내", ((TextView) first.findViewById(R.id.textViewNoticeTitle)).getText().toString());

        NoticeDetailActivity detail = open(NoticeDetailActivity.class, first);
        assertEquals("개인정보 처리방침 변경 안내", ((TextView) detail.findViewById(R.id.textViewTitle)).getText().toString());
        BrowserView browser = (BrowserView) ((ViewGroup) detail.findViewById(R.id.layoutNoticeDetail)).getChildAt(0);
        // The notice body is loaded as an inline base64 HTML data URL, not fetched from a page
        // address.
        assertTrue(shadowOf(browser.getWebView()).getLastLoadedUrl().startsWith("data:text/html;charset=utf-8;base64,"));
    }

    @Test
    public void feedbackReachesTheServer() {
        FeedbackActivity feedback = open(FeedbackActivity.class, row("의견보내기"));
        ((EditText) feedback.findViewById(R.id.editTextFeedbackContent)).setText("old screens work");
        feedback.findViewById(R.id.buttonSendFeedback).performClick();
        // The screen closes only after the feedback has been sent.
        Robo.await(feedback::isFinishing);
        List<Map<String, String>> received = Robo.server().feedback();
        // The count taken here lets the empty attempt below prove that nothing more arrives.
        int sent = received.size();
        // Only the start is matched, because the sent text continues past the opinion after a
        // newline.
        assertTrue(received.get(received.size() - 1).get("text").startsWith("old screens work\n"));

        // an empty opinion is refused and nothing is sent
        FeedbackActivity empty = open(FeedbackActivity.class, row("의견보내기"));
        empty.findViewById(R.id.buttonSendFeedback).performClick();
        assertEquals("의견을 입력해 주세요", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertEquals(sent, Robo.server().feedback().size());
    }

    @Test
    public void programInfoShowsTheCurrentAndLatestVersionAndOffersNoUpdateToTheLatest() {
        // The installed store package lets the screen ask for the latest version.
        install("com.android.vending"); // the store the version is asked for
        ProgramInfoActivity info = open(ProgramInfoActivity.class, row("다음사전 정보"));
        TextView latest = info.findViewById(R.id.textViewLatestVersion);
        // The latest version arrives asynchronously. The wait ends once the text shows 3.3.5.
        Robo.await(() -> latest.getText().toString().equals("최신버전 : 3.3.5"));
        assertEquals("현재버전 : 3.3.5", ((TextView) info.findViewById(R.id.textViewCurrentVersion)).getText().toString());
        // The current and latest versions are equal, so there is nothing to update to.
        assertFalse(info.findViewById(R.id.buttonUpdate).isEnabled());
    }

    @Test
    public void thePushSwitchRegistersWithGcmAndTheTokenReachesTheServer() throws Exception {
        install("com.google.android.gsf"); // Google's services framework, which GCM needs
        // The switch is stored as off, then settings is rebuilt so the checkbox starts unchecked.
        new ConfigureTable(settings).updatePushNotification(false);
        settings = startSettings();
        View push = row("새 소식 알림");
        assertFalse(((CheckBox) push.findViewById(R.id.checkBoxOnOffGCM)).isChecked());
        // Clicking the row toggles the switch, stores the setting and starts GCM registration.
        push.performClick();

        assertTrue(((CheckBox) push.findViewById(R.id.checkBoxOnOffGCM)).isChecked());
        assertTrue(new ConfigureTable(settings).isUsePushNotification());
        // Registration runs asynchronously. The wait ends once GCM lists the app's sender id.
        Robo.await(() -> GCMRegistrar.getRegisteredSenderIds().contains(PushLibraryCallbackManager.SENDER_ID));

        // GCM broadcasts the registration id; its receiver hands it to the service the app names
        String registration = "com.google.android.c2dm.intent.REGISTRATION";
        // The category is the app's package, so the broadcast is delivered to the app's GCM
        // receiver.
        settings.sendBroadcast(new Intent(registration).addCategory(settings.getPackageName()).putExtra("registration_id", "token-1"));
        // Other services may also be started, so the wait skips any service whose action is not
        // the registration action.
        Intent handed = Robo.await(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return started != null && registration.equals(started.getAction()) ? started : null;
        });
        // Robolectric does not run started services itself. The test builds the named class and
        // runs one start command (flags 0, start id 1), and that sends the token to the server.
        Robolectric.buildService(Class.forName(handed.getComponent().getClassName()).asSubclass(Service.class), handed)
                .create().startCommand(0, 1);
        // the server holds the token: with a second one it counts two, and one once the token is removed
        Robo.await(() -> gcmToken("add_token", "other").contains("\"count\":2"));
        // The removal leaves one token, which shows that "token-1" was one of the two held.
        assertTrue(gcmToken("remove_token", "token-1").contains("\"count\":1"));
    }

    /** The local server's answer to the older push token API. */
    private static String gcmToken(String api, String regid) {
        // The query goes straight to the server over GET with no body, apart from the app.
        return LoginRobo.call("GET", "/api.dic.daum.net/app/gcm/" + api + ".json?regid=" + regid, null);
    }

    /** The device has the package, as a phone with Google's services has it. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Installs through the settings screen's package manager, so the screens opened afterward
        // see the package.
        shadowOf(settings.getPackageManager()).installPackage(info);
    }

    private static SettingActivity startSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** The visible settings row whose name is the given text. */
    private View row(String name) {
        ListView list = settings.findViewById(R.id.listViewSetting);
        // Only the list's laid-out children are searched, so rows scrolled off screen are not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < item.getChildCount(); j++) {
                View child = item.getChildAt(j);
                TextView text = child.findViewById(R.id.textViewSettingName);
                // contentEquals compares the name with the CharSequence without converting it to a
                // String. Hidden rows are skipped, so a row with the same name that is not shown
                // is never returned.
                if (child.getVisibility() == View.VISIBLE && text != null && name.contentEquals(text.getText())) {
                    // The whole row is returned, not its label, so clicking it runs the row's own
                    // click handling.
                    return child;
                }
            }
        }
        // Failing here names the missing row, instead of a later null pointer.
        throw new AssertionError("no settings row " + name);
    }

    /** Clicks the view and starts the activity it asks for. */
    private <T extends Activity> T open(Class<T> type, View clicked) {
        clicked.performClick();
        // The activity is started asynchronously, so this waits until the application's
        // started-activities queue holds it.
        Intent next = Robo.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
