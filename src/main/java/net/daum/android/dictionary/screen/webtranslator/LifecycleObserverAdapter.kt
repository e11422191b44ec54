/*
 * Adapts a Kotlin function into a lifecycle Observer whose equality and hash follow the wrapped
 * function. Two adapters around the same function therefore count as the same observer.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal function delegate;
     * hashCode uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
