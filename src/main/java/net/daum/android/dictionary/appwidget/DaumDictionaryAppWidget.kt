/*
 * Drives a home-screen widget whose tap targets send broadcasts back to this same class, which
 * then opens a screen of the app through a daummldapp URL scheme. onUpdate builds the layout for
 * every widget id and wires the dictionary button and title to a search-home action and the
 * wordbook button to a wordbook-home action. makeIntent prefixes each action with the class name,
 * and onReceive matches that prefixed action before launching the link. Every intent then goes on
 * to the base class, so the standard widget callbacks still run.
 */
package net.daum.android.dictionary.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.RemoteViews
import net.daum.android.dictionary.R
import net.daum.android.dictionary.util.DaumUtils

/**
 * Implementation of App Widget functionality.
 */
class DaumDictionaryAppWidget : AppWidgetProvider() {
    /**
     * Called when the first widget is placed; DONT_KILL_APP keeps the app's process alive while
     * the component state changes.
     */
    override fun onEnabled(context: Context) {
        context.packageManager.setComponentEnabledSetting(
            getComponentName(context),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val allWidgetIds = appWidgetIds
        for (widgetId in allWidgetIds) {
            val remoteViews = RemoteViews(
                context.packageName,
                getAppWidgetLayout()
            )

            // All three PendingIntents share request code 0, so they are told apart only by
            // action: both search-home targets resolve to the same PendingIntent, and the wordbook
            // one to a separate one.
            remoteViews.setOnClickPendingIntent(
                R.id.widget_dictionary_button,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    makeIntent(context, INTENT_ACTION_OPEN_SEARCH_HOME),
                    PendingIntent.FLAG_IMMUTABLE
                )
            );
            remoteViews.setOnClickPendingIntent(
                R.id.widget_dictionary_title,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    makeIntent(context, INTENT_ACTION_OPEN_SEARCH_HOME),
                    PendingIntent.FLAG_IMMUTABLE
                )
            );
            remoteViews.setOnClickPendingIntent(
                R.id.widget_wordbook_button,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    makeIntent(context, INTENT_ACTION_OPEN_WORDBOOK_HOME),
                    PendingIntent.FLAG_IMMUTABLE
                )
            );

            // Each widget id gets its own RemoteViews instance with identical content.
            appWidgetManager.updateAppWidget(widgetId, remoteViews)

        }
    }

    override fun onDisabled(context: Context) {
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appWidget = javaClass.name

        // The scheme link is launched only when DaumUtils.isAppInstalled reports true for this
        // app's own package; otherwise the tap does nothing beyond the base-class dispatch.
        if (DaumUtils.isAppInstalled(context, context.packageName)) {
            when (intent.action) {
                appWidget + INTENT_ACTION_OPEN_SEARCH_HOME -> {
                    DaumUtils.executeURLScheme(context, "daummldapp://" + WIDGET_OPEN_SEARCH_HOME)
                }
                appWidget + INTENT_ACTION_OPEN_WORDBOOK_HOME -> {
                    DaumUtils.executeURLScheme(context, "daummldapp://" + WIDGET_OPEN_WORDBOOK_HOME)
                }
            }
        }

        // The base AppWidgetProvider routes standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; skipping this call would stop those callbacks.
        super.onReceive(context, intent)
    }

    /**
     * javaClass.name is the runtime class name, so a subclass would name itself here.
     */
    private fun getComponentName(context: Context): ComponentName {
        val packageName = context.packageName
        val clsName = javaClass.name
        return ComponentName(packageName, clsName)
    }

    private fun getAppWidgetLayout(): Int {
        return R.layout.daum_dictionary_app_widget;
    }

    private fun makeIntent(context: Context, action: String): Intent {
        val appWidget = javaClass.name
        // An explicit intent aimed at this class, so the broadcast reaches only this receiver.
        return Intent(context, javaClass)
            .setAction(appWidget + action)
    }

    companion object {
        /**
         * Suffixes appended to the class name to form the broadcast actions that onReceive
         * matches.
         */
        const val INTENT_ACTION_OPEN_SEARCH_HOME = ".OPEN_SEARCH_HOME"
        const val INTENT_ACTION_OPEN_WORDBOOK_HOME = ".OPEN_WORDBOOK_HOME"

        const val WIDGET_OPEN_SEARCH_HOME = "openSearchHome"
        const val WIDGET_OPEN_WORDBOOK_HOME = "openWordbookHome"
    }
}
