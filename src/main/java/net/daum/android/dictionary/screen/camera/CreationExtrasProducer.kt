/*
 * Resolves CreationExtras for ViewModel creation from a nullable producer and a lazily resolved
 * owner.
 */
package net.daum.android.dictionary.screen.camera

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Producer result first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The Lazy is read only when the producer is absent or returns null, so otherwise the
        // owner is never resolved.
        val owner = ownerDelegate.value
        // Owners without a default factory fall through to CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
