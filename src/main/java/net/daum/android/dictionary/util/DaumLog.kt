/*
 * Sends app logging to Logcat under one tag while debug mode is on. Otherwise v, d and
 * single-argument e print nothing, and only e with a throwable reports to Crashlytics.
 * sendEventLog and sendClickLog go through v, so they print only in debug mode.
 */
package net.daum.android.dictionary.util

import android.app.Activity
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

object DaumLog {

    private const val TAG_NAME = "DaumDictionary"

    /**
     * Starts false, so nothing reaches Logcat until setDebug(true) is called.
     */
    var isDebugMode = false
        private set

    fun setDebug(isDebug: Boolean) {
        this.isDebugMode = isDebug
    }

    @JvmStatic
    fun v(msg: String) {
        if (isDebugMode) {
            Log.v(TAG_NAME, msg)
        }
    }

    @JvmStatic
    fun d(msg: String) {
        if (isDebugMode) {
            Log.d(TAG_NAME, msg)
        }
    }

    @JvmStatic
    fun e(msg: String) {
        if (isDebugMode) {
            Log.e(TAG_NAME, msg)
        }
    }

    @JvmStatic
    fun e(msg: String?, t: Throwable?) {
        // In debug mode the throwable goes only to Logcat, never to Crashlytics. Outside debug
        // mode a null throwable makes the call do nothing, and the message is logged before the
        // exception is recorded.
        when {
            isDebugMode -> {
                // A null message becomes an empty string so Log.e still gets a non-null text.
                android.util.Log.e(TAG_NAME, msg ?: "", t)
            }

            t != null -> {
                Firebase.crashlytics.apply {
                    msg?.let(::log)
                    recordException(t)
                }
            }
        }
    }

    /** Logs an event of the given category, action and label. */
    @JvmStatic
    fun sendEventLog(category: String, action: String, label: String) {
        v("event $category/$action/$label")
    }

    /** Logs a click (or screen event) of the older screens, with the page's unique id. */
    @JvmStatic
    fun sendClickLog(activity: Activity, action: String, pageUniqueId: Long) {
        v("click ${activity.javaClass.simpleName}/$action/$pageUniqueId")
    }
}
