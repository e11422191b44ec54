/*
 * Supplies ViewModel creation extras, preferring the given producer's result over the host
 * activity's default extras.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * A null producer or a null result falls back; requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
