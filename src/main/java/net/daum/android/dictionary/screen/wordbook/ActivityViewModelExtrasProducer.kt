/*
 * Supplies ViewModel creation extras, using the supplied producer's result when one is given and
 * otherwise the host activity's default extras.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
