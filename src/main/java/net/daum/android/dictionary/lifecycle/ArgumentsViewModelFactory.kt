package net.daum.android.dictionary.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy

class ArgumentsViewModelFactory<Args : NavArgsLazy<*>>(
    private val arguments: Args
) : ViewModelProvider.NewInstanceFactory() {
    // Instantiates the view model through its first constructor with the arguments
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first constructor must take exactly one parameter matching the type of the resolved
        // arguments.
        return modelClass.constructors[0].newInstance(
            arguments.value
        ) as T
    }
}
