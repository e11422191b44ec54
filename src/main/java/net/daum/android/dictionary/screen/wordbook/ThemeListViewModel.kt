/*
 * Holds the wordbook theme list for one screen: loadThemes requests themes for the dictionary type
 * given in the arguments, then publishes them through themes or raises a failure through
 * isNetworkFailed. Observers see only read-only LiveData, while the mutable backing fields stay
 * private.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookThemeData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class ThemeListViewModel(arguments: ThemeListFragmentArgs) : ArgumentsViewModel<ThemeListFragmentArgs>(arguments) {

    /**
     * Internal rather than private, so other code in the same module can reach this service
     * instance.
     */
    internal val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    private val themeListData = MutableLiveData<List<WordbookThemeData>>()
    val themes: LiveData<List<WordbookThemeData>> get() = themeListData

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>> get() = _isNetworkFailed

    // Fetches the themes for the current dictionary type; a failed call raises a one-time network failure event.
    fun loadThemes() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            safeApiCallAndToastWhenError(
                { wordbookApi.getThemes(arguments.dictionaryType) },
                { themeListData.value = it },
                { _isNetworkFailed.value = Event(true) }
            )
        }
    }
}
