/*
 * Calls the wrapped owner function on each invocation and returns whatever owner it yields.
 */
package net.daum.android.dictionary.screen.camera

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
