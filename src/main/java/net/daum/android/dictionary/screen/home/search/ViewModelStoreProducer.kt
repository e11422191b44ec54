/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke triggers the owner
 * lookup.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
