package net.daum.android.dictionary.lifecycle

/**
 * A value posted through LiveData that is handled once: the first read takes the content, later
 * reads (e.g. after a configuration change re-delivers it) get null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandledOrReturnNull: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
