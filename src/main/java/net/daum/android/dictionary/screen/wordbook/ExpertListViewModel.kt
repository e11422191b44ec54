/*
 * Fetches the expert list from the wordbook API and exposes it as read-only LiveData, with a
 * separate failure stream wrapped in Event. Callers observe experts and isNetworkFailed, then call
 * loadExperts.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookExpertData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class ExpertListViewModel : ViewModel() {

    private val wordbookApi = WordbookApi.retrofitService

    private val expertListData = MutableLiveData<List<WordbookExpertData>>()
    val experts: LiveData<List<WordbookExpertData>>
        get() = expertListData

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    /**
     * Coroutines started here are cancelled when the ViewModel is cleared, and they run on the
     * main dispatcher, so assigning value is allowed. Every call issues a new request.
     */
    fun loadExperts() {
        viewModelScope.launch {
            safeApiCallAndToastWhenError(
                { wordbookApi.getExperts() },
                { expertList -> expertListData.value = expertList },
                { _ -> _isNetworkFailed.value = Event(true) }
            )
        }
    }
}
