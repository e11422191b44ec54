/*
 * Runs suspend blocks one at a time: each afterPrevious call waits on a shared Mutex until the
 * blocks ahead of it finish.
 */
package net.daum.android.dictionary.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner {
    private val mutex = Mutex()

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        mutex.withLock {
            return block()
        }
    }
}
