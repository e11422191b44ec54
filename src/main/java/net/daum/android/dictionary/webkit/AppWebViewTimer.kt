/*
 * Holds one WebView weakly so its timers can be paused when the task goes to the background.
 * WebView timers are process-wide, so pausing through the held view pauses them for every WebView.
 * Call hold first; the listener's onTaskBackground then pauses.
 */
package net.daum.android.dictionary.webkit

import android.webkit.WebView
import net.daum.android.dictionary.util.TaskStateManager
import java.lang.ref.WeakReference

object AppWebViewTimer {
    /**
     * Weak, so this singleton does not keep a held view alive.
     */
    private var holder: WeakReference<WebView>? = null

    fun resume(view: WebView?) {
        view?.resumeTimers()
        holder?.clear()
    }

    fun hold(view: WebView?) {
        holder?.clear()
        holder = WeakReference(view)
    }

    fun pause() {
        // Does nothing if no view is held or if it has been collected.
        holder?.get()?.pauseTimers()
        holder?.clear()
        holder = null
    }

    val taskChangeListener : TaskStateManager.OnTaskChangeListener =
        object : TaskStateManager.OnTaskChangeListener {
            override fun onTaskBackground() {
                pause()
            }
            override fun onTaskForeground() {}
        }
}
