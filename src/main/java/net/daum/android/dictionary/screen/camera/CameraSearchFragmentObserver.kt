/*
 * Adapts a Kotlin function into an Observer that forwards each changed value to it, with equality
 * tied to the wrapped function.
 */
package net.daum.android.dictionary.screen.camera

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CameraSearchFragmentObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // The other object must also expose its delegate through FunctionAdapter, or it is never
        // equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the delegate so equal wrappers give the same hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
