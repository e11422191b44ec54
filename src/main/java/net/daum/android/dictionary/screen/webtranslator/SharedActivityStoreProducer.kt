/*
 * Gives the host activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's scope and can be shared.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SharedActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
