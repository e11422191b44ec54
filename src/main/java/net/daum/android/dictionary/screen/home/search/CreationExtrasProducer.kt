/*
 * Supplies creation extras from an explicit producer when given, else from the lazily resolved
 * owner's defaults, else empty extras.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class CreationExtrasProducer(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner on the first invoke.
        return extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // Owners without a default factory contribute no extras.
            CreationExtras.Empty
        }
    }
}
