package net.daum.android.dictionary.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Follows the app's activities to tell when the task goes to the background (no activity of it
 * is visible any more) and when it comes back, and tells its listeners.
 */
object TaskStateManager {

    interface OnTaskChangeListener {
        fun onTaskBackground()
        fun onTaskForeground()
    }

    private val activities = mutableListOf<WeakReference<Activity>>()
    private val listeners = mutableListOf<OnTaskChangeListener>()
    private var isForeground = false

    fun addOnTaskChangeListener(listener: OnTaskChangeListener) {
        listeners.add(listener)
    }

    fun onCreate(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    fun onNewIntent(activity: Activity) {
        // An activity brought back by a new intent becomes the newest one of the task.
        activities.removeAll { it.get() == null || it.get() == activity }
        activities.add(WeakReference(activity))
    }

    fun onResume(context: Context) {
        if (!isForeground) {
            isForeground = true
            listeners.forEach { it.onTaskForeground() }
        }
    }

    fun onStop(context: Context) {
        val anyVisible = activities.any {
            (it.get() as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
        }
        if (isForeground && !anyVisible) {
            isForeground = false
            listeners.forEach { it.onTaskBackground() }
        }
    }

    fun onDestroy(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() == activity }
    }
}
