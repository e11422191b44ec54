/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value to it and basing equality and
 * hashing on the wrapped function.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A fresh wrapper around the same function equals the registered one, so it can be used to
     * find that observer again, for example when removing it.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }

            else -> {
                if (other is Observer<*> && other is FunctionAdapter) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
            }
        }
        return false
    }

    /**
     * Hashes the delegate so equal wrappers always hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
