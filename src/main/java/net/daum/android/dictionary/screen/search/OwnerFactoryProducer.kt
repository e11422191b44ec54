/*
 * Chooses the ViewModelProvider.Factory for a view model lookup: the owner's default factory when
 * it has one, else the fragment's.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Every call reads ownerDelegate.value, so the first call resolves the owner.
 */
public class OwnerFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    /**
     * Owner's default factory is preferred; otherwise the fragment's factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory }
}
