/*
 * Returns the ViewModelStore of the lazily supplied owner, initializing the Lazy on first call if
 * needed.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
