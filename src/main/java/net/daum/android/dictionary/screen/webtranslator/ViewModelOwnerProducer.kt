/*
 * Forwards each call to the wrapped function, returning whatever owner it yields without caching
 * it.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
