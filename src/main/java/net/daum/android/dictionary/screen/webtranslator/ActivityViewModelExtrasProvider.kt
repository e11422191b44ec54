/*
 * Yields creation extras for an activity-scoped view model. It uses the caller's producer when one
 * is given, and otherwise the hosting activity's default extras.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Resolved on every call, so the fragment only has to be attached when invoked;
     * requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
