/*
 * Adapts a lambda that returns an owner into a Function0 and calls the lambda again on every
 * invoke.
 */
package net.daum.android.dictionary.screen.camera

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
