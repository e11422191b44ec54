/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels are shared by the
 * activity's fragments.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SharedActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
