/*
 * Draws home-screen widgets whose buttons send broadcasts back to the provider, then turns those
 * broadcasts into app URL schemes. onUpdate builds the subclass's layout for each widget id and
 * binds four buttons to PendingIntents whose action is the concrete class name plus a suffix
 * constant. onReceive rebuilds the same names to match the action, checks that the app's own
 * package is installed and passes a URL to DaumUtils.executeURLScheme. Subclasses only choose the
 * component and the layout. Because the prefix is the runtime class name, each subclass matches
 * only its own actions.
 */
package net.daum.android.dictionary.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.util.DaumUtils;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    /**
     * These are suffixes only; a full action is getClass().getName() plus the suffix, for example
     * net.daum.android.dictionary.appwidget.AppWidgetBlackProvider.OPEN for the black widget.
     */
    static public final String INTENT_ACTION_OPEN = ".OPEN";

    static public final String INTENT_ACTION_OPEN_SEARCH = ".OPEN_SEARCH";

    static public final String INTENT_ACTION_OPEN_OCR = ".OPEN_OCR";

    static public final String INTENT_ACTION_OPEN_WORDBOOK = ".OPEN_WORDBOOK";

    static public final String INTENT_ACTION_OPEN_READER = ".OPEN_READER";

    protected abstract ComponentName getComponentName(Context context);

    protected abstract int getAppWidgetLayout();

    @Override
    public void onEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Enables the subclass's own component without killing the running app process.
        pm.setComponentEnabledSetting(getComponentName(context), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;

        final String prefix = getClass().getName();
        for (int i=0; i<N; i++) {
            final int appWidgetId = appWidgetIds[i];
            RemoteViews views = new RemoteViews(context.getPackageName(), getAppWidgetLayout());
            // All four PendingIntents use request code 0 and are told apart by their actions,
            // since intents with different actions do not match. FLAG_UPDATE_CURRENT reuses a
            // matching PendingIntent, and FLAG_IMMUTABLE stops the widget host from changing it.
            views.setOnClickPendingIntent(R.id.appwidget_logo, PendingIntent.getBroadcast(context, 0, new Intent(prefix + INTENT_ACTION_OPEN).setClass(context, getClass()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.appwidget_search, PendingIntent.getBroadcast(context, 0, new Intent(prefix + INTENT_ACTION_OPEN_SEARCH).setClass(context, getClass()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.appwidget_ocr, PendingIntent.getBroadcast(context, 0, new Intent(prefix + INTENT_ACTION_OPEN_OCR).setClass(context, getClass()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.appwidget_wordbook, PendingIntent.getBroadcast(context, 0, new Intent(prefix + INTENT_ACTION_OPEN_WORDBOOK).setClass(context, getClass()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String prefix = getClass().getName();
        // Each branch runs its URL scheme only when the app's own package is reported as
        // installed; an action that matches no suffix runs nothing here.
        if ((prefix + INTENT_ACTION_OPEN).equals(intent.getAction())) {
            if (DaumUtils.isAppInstalled(context, context.getPackageName())) {
                DaumUtils.executeURLScheme(context, "daummldapp://open");
            }
        }
        else if ((prefix + INTENT_ACTION_OPEN_SEARCH).equals(intent.getAction())) {
            if (DaumUtils.isAppInstalled(context, context.getPackageName())) {
                DaumUtils.executeURLScheme(context, "daummldapp://openSearchHome");
            }
        }
        else if ((prefix + INTENT_ACTION_OPEN_OCR).equals(intent.getAction())) {
            if (DaumUtils.isAppInstalled(context, context.getPackageName())) {
                DaumUtils.executeURLScheme(context, "daummldapp://openocr");
            }
        }
        else if ((prefix + INTENT_ACTION_OPEN_WORDBOOK).equals(intent.getAction())) {
            if (DaumUtils.isAppInstalled(context, context.getPackageName())) {
                DaumUtils.executeURLScheme(context, "daummldapp://openWordbookHome");
            }
        }
        else if ((prefix + INTENT_ACTION_OPEN_READER).equals(intent.getAction())) {
            if (DaumUtils.isAppInstalled(context, context.getPackageName())) {
                DaumUtils.executeURLScheme(context, "daummldapp://openreader");
            }
        }
        // Passing every broadcast on lets AppWidgetProvider send the standard widget broadcasts to
        // onUpdate and onEnabled; the custom actions also reach it but match none of those.
        super.onReceive(context, intent);
    }
}
