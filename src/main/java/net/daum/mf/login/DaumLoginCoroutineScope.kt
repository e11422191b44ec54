/*
 * Holds one lazily created main-thread scope; its supervisor job keeps one failed launch from
 * cancelling the others.
 */
package net.daum.mf.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object DaumLoginCoroutineScope {
    val main by lazy { CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) }
}
