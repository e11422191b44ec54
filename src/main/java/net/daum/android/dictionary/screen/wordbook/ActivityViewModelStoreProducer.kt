/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared at activity
 * scope.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
