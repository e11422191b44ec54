/*
 * Property delegate that builds its value on first read and caches it; when the owner is a
 * LifecycleOwner, the cache is cleared on ON_STOP so the next read rebuilds it.
 */
package net.daum.android.dictionary.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V>, LifecycleObserver {
    /**
     * Sentinel for "not computed", so a null result from initializer is still cached.
     */
    private object EMPTY

    private var value: Any? = EMPTY
    var onInitializedListener: ((V) -> Unit)? = null
    private var attachedToLifecycleOwner = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        checkAddToLifecycleOwner(thisRef)

        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        val inited = value as V
        // Runs on every read, not only after a fresh computation.
        onInitializedListener?.invoke(inited)

        return inited
    }

    private fun checkAddToLifecycleOwner(thisRef: T) {
        // Registers at most once; owners that are not a LifecycleOwner are never reset.
        if (!attachedToLifecycleOwner && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            attachedToLifecycleOwner = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = EMPTY
    }
}
