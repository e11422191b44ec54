/*
 * Returns the ViewModelStore of the owner held in a Lazy.
 */
package net.daum.android.dictionary.screen.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ResolvedOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Only the first read of value creates the owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
