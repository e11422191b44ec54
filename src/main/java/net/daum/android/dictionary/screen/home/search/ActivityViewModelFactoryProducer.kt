/*
 * Supplies the hosting activity's default ViewModel factory for a fragment, looked up again on
 * each call.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
