/*
 * Asks the SDK to refresh the login each time the app process comes to the foreground. Through
 * AndroidX App Startup, create adds a process-lifecycle observer whose onStart calls
 * startRefreshLogin with a new auto-refreshing request key and false.
 */
package net.daum.mf.login.initializer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginRequestKey

class DaumLoginRefreshInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        registerRefreshObserver(context)
    }

    private fun registerRefreshObserver(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    DaumLoginSdk.startRefreshLogin(DaumLoginRequestKey.autoRefreshing(), false)
                }
            }
        )
    }

    /**
     * Makes ProcessLifecycleInitializer run first, so ProcessLifecycleOwner.get() has a lifecycle
     * to observe.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(ProcessLifecycleInitializer::class.java)
    }
}
