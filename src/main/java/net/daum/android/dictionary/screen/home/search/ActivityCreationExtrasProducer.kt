/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result if one was
 * passed, otherwise the hosting activity's default extras.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when extrasProducer is null; requireActivity throws if the
        // fragment is unattached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
