/*
 * Picks the ViewModel factory using a lazily resolved owner and the fragment as fallback.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy resolves the owner on its first read; later calls reuse the same owner.
        val owner = ownerDelegate.value
        // An owner that is only a ViewModelStoreOwner, without HasDefaultViewModelProviderFactory,
        // gets the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
