/*
 * Builds view models by reflection, and reading arguments.value resolves the navigation arguments
 * at the moment of creation. The Application is taken from a Fragment's activity or from an
 * Activity. Any other context is passed as it is, so the target constructor's first parameter must
 * accept that context.
 */
package net.daum.android.dictionary.lifecycle

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy

class ArgumentsAndroidViewModelFactory<Args : NavArgsLazy<*>>(
    private val context: Context,
    private val arguments: Args
) : ViewModelProvider.NewInstanceFactory() {
    // Instantiates the view model through its first constructor with (application, arguments)
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.constructors[0].newInstance(
            when (val owner: Any = context) {
                is Fragment -> owner.requireActivity().application
                is Activity -> owner.application
                else -> context
            },
            arguments.value
        ) as T
    }
}
