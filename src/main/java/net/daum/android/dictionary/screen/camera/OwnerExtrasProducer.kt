/*
 * Supplies the CreationExtras for a view model lookup and uses the explicit producer first when
 * one is given.
 */
package net.daum.android.dictionary.screen.camera

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Otherwise it uses the owner's default extras if the owner has a default factory, and
     * CreationExtras.Empty if not. Reading ownerDelegate.value resolves the lazy owner.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value
        .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras })
        ?: CreationExtras.Empty
}
