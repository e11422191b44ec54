/*
 * Loads one theme wordbook for the theme id in the fragment arguments and exposes it to the UI
 * through LiveData. loadData starts a coroutine in viewModelScope and passes the API call to
 * safeApiCallAndToastWhenError. On success the result is posted to theme; on failure Event(true)
 * is posted to isNetworkFailed. Nothing loads until loadData is called, and each call sends a new
 * request whose result overwrites the current value.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.ThemeWordbookListData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class ThemeWordbookListViewModel(
    arguments: ThemeWordbookListFragmentArgs
) : ArgumentsViewModel<ThemeWordbookListFragmentArgs>(arguments) {
    val wordbookApi: WordbookApiService = WordbookApi.retrofitService
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    private val themeWordbookListData = MutableLiveData<ThemeWordbookListData>()

    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    val theme: LiveData<ThemeWordbookListData>
        get() = themeWordbookListData

    fun loadData() {
        // The coroutine is tied to this ViewModel, so a request still in flight stops when the
        // ViewModel is cleared.
        viewModelScope.launch {
            safeApiCallAndToastWhenError(
                callApiBlock = { wordbookApi.getThemeWordbook(arguments.themeId) },
                onSuccess = { data: ThemeWordbookListData -> themeWordbookListData.value = data },
                onFailure = { _isNetworkFailed.value = Event(true) }
            )
        }
    }
}
