/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ViewModelOwnerProducer(
    private val ownerProducer: Function0<*>
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    /**
     * The cast fails at invoke time if the producer yields a non-owner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
