/*
 * Holds search-home text in a private MutableLiveData, exposed read-only so only this class can
 * change it.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchHomeViewModel : ViewModel() {
    private val _currentSearchText = MutableLiveData<String>()
    val currentSearchText: LiveData<String>
        get() = _currentSearchText
}
