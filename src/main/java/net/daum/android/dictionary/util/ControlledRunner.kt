package net.daum.android.dictionary.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Runs one task at a time: a new run cancels the one still in progress, so only the latest
 * result is delivered. Safe to call from several coroutines at once.
 */
class ControlledRunner<T> {

    private val activeTask = AtomicReference<Deferred<T?>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T?): T? {
        activeTask.get()?.cancelAndJoin()

        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }

            // Another caller may have started its task in between: cancel it and try again.
            while (true) {
                if (!activeTask.compareAndSet(null, newTask)) {
                    activeTask.get()?.cancelAndJoin()
                    yield()
                } else {
                    break
                }
            }
            newTask.await()
        }
    }
}
