package net.daum.android.dictionary.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

@Deprecated(
    message = "This code is not thread-safe and should not be used. Use the ControlledRunner implementation below instead.",
    level = DeprecationLevel.ERROR
)
class ControlledRunnerExampleImplementation<T> {

    private var activeTask: Deferred<T>? = null

    @Deprecated(
        message = "This code is not thread-safe. Use ControlledRunner below instead.",
        level = DeprecationLevel.ERROR
    )
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        // cancel and join previous task if it's active
        activeTask?.cancelAndJoin()

        // coroutineScope makes the new task a child of the caller and returns only after block
        // completes.
        return coroutineScope {
            // create new task
            val newTask = async {
                block()
            }
            // clean up active task reference once newTask is complete
            newTask.invokeOnCompletion {
                activeTask = null
            }
            activeTask = newTask
            newTask.await()
        }
    }

    @Deprecated(
        message = "This code is not thread-safe. Use ControlledRunner below instead.",
        level = DeprecationLevel.ERROR
    )
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // await result of previous task if it's running
        activeTask?.let {
            // The caller gets the running task's result, or its exception, and block is not run.
            return it.await()
        }
        // there is no active task, start one
        return coroutineScope {
            val newTask = async {
                block()
            }
            newTask.invokeOnCompletion {
                activeTask = null
            }
            activeTask = newTask
            newTask.await()
        }
    }
}
