/*
 * Hands out the hosting activity's default ViewModel factory. It is resolved at call time, so the
 * fragment only needs an activity when this is invoked.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
