/*
 * Chooses the CreationExtras for a view model lookup from the caller's producer, the owner's
 * defaults or CreationExtras.Empty.
 */
package net.daum.android.dictionary.screen.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ownerDelegate is read only when extrasProducer is null or returns null.
 */
public class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * A non-null producer result wins; owners without a default factory get CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty }
}
