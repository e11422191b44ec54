/*
 * Gives the host activity's default ViewModel factory to whoever invokes it.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class AttachedActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
