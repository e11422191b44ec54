/*
 * Each call returns the hosting activity's ViewModelStore, which requires the fragment to be
 * attached at that moment.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
