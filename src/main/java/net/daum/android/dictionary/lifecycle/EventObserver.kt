/*
 * Passes an Event's content to handler only when contentIfNotHandledOrReturnNull yields a non-null
 * value.
 */
package net.daum.android.dictionary.lifecycle

import androidx.lifecycle.Observer

class EventObserver<T>(private val handler: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.contentIfNotHandledOrReturnNull?.also(handler)
    }
}
