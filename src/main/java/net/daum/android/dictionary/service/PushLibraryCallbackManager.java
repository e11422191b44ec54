/*
 * Links the push library to the app and to the token server. initGcm(true) initializes
 * MobilePushLibrary with this singleton as its callback and then requests registration;
 * onSuccessRegisterForPushNoti stores a new token in ConfigureTable and sends it with
 * GCMAddTokenApi. onRecivePushNotiMessage turns a JSON message into a notification whose tap opens
 * a URL-scheme intent. Unregistering and user-id updates run on AsyncTasks, and unregistering
 * clears the stored token so a later registration resends it.
 */
package net.daum.android.dictionary.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.json.GCMAddTokenApi;
import net.daum.android.dictionary.json.GCMRemoveTokenApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.mf.push.MobilePushLibrary;
import net.daum.mf.push.MobilePushLibraryCallback;
import net.daum.mf.push.NotificationParams;
import net.daum.mf.push.PushNotiException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PushLibraryCallbackManager implements MobilePushLibraryCallback {
    
    /**
     * Created eagerly; the private constructor makes getInstance the only way to get it, and
     * initGcm hands this same object to the library.
     */
    private static PushLibraryCallbackManager instance = new PushLibraryCallbackManager();
    
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    private PushLibraryCallbackManager() {
    }

    public static PushLibraryCallbackManager getInstance() {
        return instance;
    }

    @Override
    public void onErrorRegisterForPushNoti(Context context, String type, String errorMessage) {
    }
    
    /**
     * Raw text of the last message that passed the push setting check; static and unsynchronized,
     * it lets only back-to-back identical messages be dropped.
     */
    private static String lastMessage = null;
    
    @SuppressLint("NewApi")
    @Override
    public void onRecivePushNotiMessage(Context context, String type, String rawMessage) {
        
        // The setting is read on every message, so turning push off takes effect without
        // unregistering; dropped messages here never update lastMessage.
        ConfigureTable configureTable = new ConfigureTable(context);
        boolean usePush = configureTable.isUsePushNotification();
        
        if (!usePush) {
            return;
        }
        
        if (rawMessage == null) {
            DaumLog.e("rawMessage is null");
            return;
        }
        
        // Example: receiving A, A, B, A shows A, B, A, since only one earlier message is kept.
        // lastMessage is set before parsing, so a malformed message also counts.
        if (StringUtils.isNotBlank(lastMessage) && StringUtils.equals(lastMessage, rawMessage)) {
            // duplicate message.
            return;
        } else {
            lastMessage = rawMessage;
        } 
        
        try {
            JSONObject json = new JSONObject(rawMessage);
            
            // getString throws JSONException for a missing key, so all four keys, fundicid
            // included even for types 1 and 2, are needed for any notification.
            String jtype = json.getString("type");
            String title = json.getString("title");
            String content = json.getString("content");
            String fundicid = json.getString("fundicid");
            
            Intent intent = null;
            if (StringUtils.equals("1", jtype)) {
                
                intent = DaumUtils.makeURLSchemeIntent("market://details?id=net.daum.android.dictionary");
            } else if (StringUtils.equals("2", jtype)) {
                intent = DaumUtils.makeURLSchemeIntent("daummldapp://openhome");
            } else if (StringUtils.equals("3", jtype)) {
                intent = DaumUtils.makeURLSchemeIntent("daummldapp://openfundic?fundicid=" + fundicid);
            }
            
            @SuppressWarnings("deprecation")
            Notification notification = null;
            
            String tickerText   = String.format("%s", title);
            // Requires ic_statusbar to be a bitmap drawable; otherwise the cast throws
            // ClassCastException, which the JSONException handler does not catch.
            Bitmap bitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.ic_statusbar)).getBitmap();
            
            // Notification.Builder exists from API 11; older releases use the support
            // NotificationCompat.Builder with the same settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                
                Notification.Builder builder = 
                    new Notification.Builder(context)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setTicker(tickerText)
                        .setSmallIcon(R.drawable.ic_statusbar)
                        .setLargeIcon(bitmap)
                        .setWhen(System.currentTimeMillis());
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    notification = builder.build();
                } else {
                    notification = builder.getNotification();
                }
                
            } else {
                
                NotificationCompat.Builder builder = 
                    new NotificationCompat.Builder(context)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setTicker(tickerText)
                        .setSmallIcon(R.drawable.ic_statusbar)
                        .setLargeIcon(bitmap)
                        .setWhen(System.currentTimeMillis());
                
                notification = builder.getNotification();
                
            }
            
            // With a null intent the notification is still shown, but without auto-cancel, sound,
            // vibration or a tap action, since all are set only here.
            if (notification != null && intent != null) {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                
                notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                
                // FLAG_UPDATE_CURRENT makes a PendingIntent matching an existing one (request code
                // 0 and an equal intent) take the new intent's extras.
                notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            
            NotificationParams notificationParams = new NotificationParams();
            notificationParams.setWakeLockFlag(
                    PowerManager.SCREEN_DIM_WAKE_LOCK
                  | PowerManager.ACQUIRE_CAUSES_WAKEUP
            );
            
            MobilePushLibrary.getInstance().showNotification(
                    context, 
                    0,
                    notification, 
                    notificationParams);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onSuccessRegisterForPushNoti(Context context, String serviceType, String token) {
        
        // Blank covers null, empty and whitespace-only tokens; none of them is stored or sent.
        if (!StringUtils.isNotBlank(token)) {
            return;
        }
        
        ConfigureTable table = new ConfigureTable(context);
        String lastToken = table.getLastPushToken();
        
        // Repeated callbacks carrying the stored token send nothing to the server.
        if (StringUtils.equals(lastToken, token)) {
            return;
        }
        
        // Stored before the request, so a failed request is not retried by this method for the
        // same token; updateUserid can still resend it.
        table.updateLastPushToken(token);
        
        String userid = null;
        if (DaumLogin.isLogin()) {
            userid = DaumLogin.getUserId();
        }
        
        String version = DaumUtils.getCurrentVersion(context);
        
        GCMAddTokenApi jsonAddGcmToken = new GCMAddTokenApi();
        jsonAddGcmToken.request(token, userid, version);
    }
    
    public void initGcm(Context context, boolean activate) {
        if (activate) {
            Intent gcmIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
            
            // SenderId
            gcmIntent.putExtra("sender", SENDER_ID);
            
            try {
                // The library registers only once it is set up with this callback.
                MobilePushLibrary.getInstance().initializeLibrary(context, this);
            } catch (PushNotiException e) {
                DaumLog.e(e.getMessage(), e);
            }
            // Runs even when initialization threw, since the catch above only logs.
            MobilePushLibrary.getInstance().registerForPushNoti(context, gcmIntent);
        } else {
            PushLibraryCallbackManager.getInstance().unregisterForServer(context);
        }
    }
    
    public void unregisterForServer(Context context) {
        new UnregisterForServerTask(context).execute((Void)null);
    }
    
    /**
     * Resends the library's current token with the current login's user id, without comparing it
     * to the stored token.
     */
    public void updateUserid(Context context) {
        new UpdateGcmUserIdTask(context).execute((Void)null);
    }
    
    private class UpdateGcmUserIdTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        
        private UpdateGcmUserIdTask(Context context) {
            this.context = context;
        }
        
        @Override
        protected Void doInBackground(Void... params) {
            if (context != null) {
                String token = MobilePushLibrary.getInstance().getPushNotiDeviceToken(context, "gcm");
                
                if (StringUtils.isNotBlank(token)) {
                    
                    String userid = null;
                    if (DaumLogin.isLogin()) {
                        userid = DaumLogin.getUserId();
                    }
                    
                    String version = DaumUtils.getCurrentVersion(context);
                    
                    GCMAddTokenApi jsonAddGcmToken = new GCMAddTokenApi();
                    jsonAddGcmToken.request(token, userid, version);
                }
            }
            return null;
        }
    }
    /**
     * Order in doInBackground: read the library's token, clear the stored token, send the removal
     * only for a non-blank token, then unregister from the library regardless.
     */
    private class UnregisterForServerTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        
        private UnregisterForServerTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (context == null) {
                return null;
            }
            
            String token = MobilePushLibrary.getInstance().getPushNotiDeviceToken(context, "gcm");

            // Clearing it makes onSuccessRegisterForPushNoti treat the next token as new and send
            // it even if unchanged.
            new ConfigureTable(context).updateLastPushToken(null);

            if (StringUtils.isNotBlank(token)) {
                GCMRemoveTokenApi jsonRemoveGcmToken = new GCMRemoveTokenApi();
                jsonRemoveGcmToken.request(token);
            }

            try {
                MobilePushLibrary.getInstance().unregisterForPushNoti(context, false);
            } catch (PushNotiException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
