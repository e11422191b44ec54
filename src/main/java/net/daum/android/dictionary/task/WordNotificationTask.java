/*
 * Looks up a word with SearchWordApi on a background thread. On success, it posts a status-bar
 * notification with the word and its summary, sends search and event logs, and can play the
 * pronunciation. notifyWordSummary always posts under one fixed id, so each new word replaces the
 * previous notification. On Lollipop and later it also shows the notification heads-up and removes
 * it on a timer. Tapping the notification opens the word in the app via its URL scheme. If
 * isAppInstalled reports the package missing, it opens the store page instead.
 */
package net.daum.android.dictionary.task;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import java.util.Timer;
import java.util.TimerTask;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.json.SearchWordApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WordNotificationTask extends AsyncTask<String, Void, String> {

    private static final class NotificationId {
        static final int WORD_SUMMARY = 1;
    }

    private Context context;
    private SoundPlayer soundPlayer;

    /**
     * A null context is rejected at once because the notification, sound player and configuration
     * all depend on it.
     */
    public WordNotificationTask(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context;
        soundPlayer = new SoundPlayer(context);
    }

    @Override
    protected String doInBackground(String... params) {
        // Only the first parameter is read, so execute must be passed at least one word.
        String word = params[0];

        SearchWordApi task = new SearchWordApi();
        if (task.requestSearchWord(word)) {
            // For the KUHH dictionary type, the notification shows getHuneum instead of the
            // summary. For every other type, the summary is used after removeDaumTag strips its
            // tags.
            String summaryText = "KUHH".equals(task.getResult().getDicType()) ? task.getResult().getHuneum() : DaumUtils.removeDaumTag(task.getResult().getSummary());
            notifyWordSummary(context, task.getResult().getWord(), summaryText);
            DaumUtils.sendWordSearchLog(task.getResult().getWordid());
            DaumLog.sendEventLog("notification", "word", "show");

            // The sound setting is read from the configuration on each run, so a change takes
            // effect from the next word.
            if (new ConfigureTable(context).isUseWordNotificationSound()) {
                soundPlayer.playUrl(SoundPlayer.getPronounceFileUrl(task.getResult().getSound()), 1);
            }
        }
        // Everything happens in doInBackground, and onPostExecute is not overridden, so nothing is
        // reported back to the caller.
        return null;
    }

    @SuppressLint("NewApi")
    private void notifyWordSummary(Context context, String word, String summary) {
        // Used as the ticker. For example, word "apple" with summary "fruit" gives "apple -
        // fruit".
        String notiText = String.format("%s - %s", word, summary);

        Bitmap bm = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_statusbar)).getBitmap();

        Notification.Builder builder = new Notification.Builder(context).setContentTitle(word)
                .setContentText(summary).setTicker(notiText).setSmallIcon(R.drawable.ic_statusbar)
                .setLargeIcon(bm).setWhen(System.currentTimeMillis());

        boolean useHeadUpNotification = false;
        PendingIntent intent = PendingIntent.getActivity(context, 0, makeIntent(word), 0);
        builder.setContentIntent(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A full-screen intent with highPriority false is what makes the notification appear
            // heads-up on Lollipop and later.
            builder.setFullScreenIntent(intent, false);
            useHeadUpNotification = true;
        }

        Notification notification;
        // builder.build() is only available from Jelly Bean; older versions fall back to
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        // Assigning, rather than OR-ing, leaves auto-cancel as the only flag, so tapping the
        // notification dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first removes any earlier word notification before the new one is posted
        // under the same id.
        notificationManager.cancel(NotificationId.WORD_SUMMARY);
        notificationManager.notify(NotificationId.WORD_SUMMARY, notification);

        // 롤리팝 이상에서는 헤드업 알림을 5초 후에 지운다.
        if (useHeadUpNotification) {
            // Each heads-up notification gets its own Timer, which cancels itself after running
            // once so its thread does not linger.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    notificationManager.cancel(NotificationId.WORD_SUMMARY);
                    timer.cancel();
                }
            }, 5000);
        }
    }

    private Intent makeIntent(String word) {
        // The check is made against this app's own package name.
        return DaumUtils.isAppInstalled(context, context.getPackageName()) ?
                DaumUtils.makeURLSchemeIntent("daummldapp://open?word=" + Uri.encode(word)) :
                DaumUtils.makeURLSchemeIntent("market://details?id=" + context.getPackageName());
    }

}
