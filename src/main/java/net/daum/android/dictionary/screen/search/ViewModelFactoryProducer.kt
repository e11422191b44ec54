/*
 * Picks a ViewModel factory from a lazily resolved owner, falling back to the fragment's default
 * factory.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    /**
     * If the owner implements HasDefaultViewModelProviderFactory, its factory wins. Otherwise, as
     * with a bare ViewModelStoreOwner, the fragment's factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory }
}
