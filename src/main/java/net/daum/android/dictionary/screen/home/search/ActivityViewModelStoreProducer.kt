/*
 * Yields the hosting activity's ViewModelStore, so ViewModels obtained from it are scoped to the
 * activity.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
