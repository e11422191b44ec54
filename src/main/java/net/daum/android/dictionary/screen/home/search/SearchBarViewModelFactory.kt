package net.daum.android.dictionary.screen.home.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.daum.android.dictionary.constant.Dictionary

/**
 * Builds a SearchBarViewModel for the dictionary and input-method state a search bar screen is
 * opened with.
 */
class SearchBarViewModelFactory(
    private val context: Context,
    private val dictionary: Dictionary,
    private val activeInputMethod: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchBarViewModel::class.java)) {
            return SearchBarViewModel(context, dictionary, activeInputMethod) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class : ${modelClass.name}")
    }
}
