package net.daum.android.dictionary.screen.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by the [ownerProducer].
 */
public class UncachedOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    /**
     * No caching here; ownerProducer runs on each invoke.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
