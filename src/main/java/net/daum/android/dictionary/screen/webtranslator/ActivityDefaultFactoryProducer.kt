/*
 * Supplies the host activity's default ViewModel factory to a fragment; calling it before
 * attachment throws from requireActivity.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
