/*
 * Supplies the hosting activity's ViewModelStore on each call, so view models obtained through it
 * live at activity scope.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityScopedStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
