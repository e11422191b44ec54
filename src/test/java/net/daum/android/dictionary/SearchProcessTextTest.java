/*
 * Hands ProcessTextActivity the text selected in another app and checks that it finishes at once
 * and posts a notification with the word and its meanings. It then checks that the notification's
 * first action starts the sound service, whose MediaPlayer keeps playing, and that a word with no
 * results gives only a toast.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import net.daum.android.dictionary.service.BackgroundSoundPlayIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The mini dictionary that text selected in another app opens (PROCESS_TEXT). */
@RunWith(RobolectricTestRunner.class)
public class SearchProcessTextTest {

    @Test
    public void aWordGivesANotificationWhosePronunciationPlaysAndNoResultGivesAToast() {
        // Starts the local server and sets its URL property before the activity searches.
        Robo.server();
        Application app = RuntimeEnvironment.getApplication();
        // Granted so the notification can be posted where the platform requires this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent selected = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "apple");
        // Confirms that the manifest's filter sends a PROCESS_TEXT intent to this activity.
        assertEquals(ProcessTextActivity.class.getName(), app.getPackageManager().resolveActivity(selected, 0).activityInfo.name);
        ProcessTextActivity activity = Robolectric.buildActivity(ProcessTextActivity.class, selected).setup().get();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Waits for the first posted notification, since the search finishes in the background.
        Notification summary = Robo.await(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
        assertTrue(activity.isFinishing());
        assertEquals("apple", shadowOf(summary).getContentTitle());
        assertEquals("1. 사과  2. 사과나무", shadowOf(summary).getContentText().toString());

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each media source reports 1000 ms of length and no preparation delay, so the player can
        // start playing right away.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The action's PendingIntent keeps the intent it wraps, and that intent starts the service
        // directly here.
        Intent play = shadowOf(summary.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildService(BackgroundSoundPlayIntentService.class, play).create().startCommand(0, 1);
        Robo.await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        // Checking again after 300 ms shows that playback keeps going and is not stopped right
        // after it starts.
        Robo.settle(300);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // A copy of the first intent with the extra replaced, so only the query differs.
        Robolectric.buildActivity(ProcessTextActivity.class, new Intent(selected).putExtra(Intent.EXTRA_PROCESS_TEXT, "zzzz")).setup();
        Robo.await(() -> "'zzzz'에 대한 검색결과가 없습니다.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
