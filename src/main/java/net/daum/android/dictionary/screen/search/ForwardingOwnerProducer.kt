package net.daum.android.dictionary.screen.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by the [ownerProducer].
 */
public class ForwardingOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    /**
     * Each invoke calls ownerProducer again and returns its result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
