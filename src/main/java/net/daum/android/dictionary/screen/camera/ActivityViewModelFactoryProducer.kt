/*
 * Returns the host activity's default ViewModel factory on each call, read only when invoked;
 * requireActivity throws if the fragment is detached.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
