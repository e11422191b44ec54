/*
 * Yields creation extras from the optional producer, or the host activity's defaults when it is
 * absent or returns null.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityDefaultExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
