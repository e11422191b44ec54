/*
 * Reads the store of a lazily resolved owner; only the first call creates the owner.
 */
package net.daum.android.dictionary.screen.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class LazyOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
