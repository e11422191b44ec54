/*
 * Fetches per-dictionary word-log counts and exposes them as LiveData for a screen to observe.
 * loadData starts a coroutine in viewModelScope that hands the API call to
 * safeApiCallAndToastWhenError along with a success callback and a failure callback. On success
 * the filtered list is published. On failure a new Event(true) is posted on isNetworkFailed.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookWordLogCountData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class MySearchWordDictionaryListViewModel : ViewModel() {
    private val wordbookApi = WordbookApi.retrofitService
    private val wordLogCountListData = MutableLiveData<List<WordbookWordLogCountData>>()

    val wordLogCounts: LiveData<List<WordbookWordLogCountData>> get() = wordLogCountListData

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>> get() = _isNetworkFailed

    /**
     * Each call starts a new request whose result replaces the previous list entirely; for
     * example, counts of 3, 0 and 5 publish two entries.
     */
    fun loadData() {
        viewModelScope.launch {
            safeApiCallAndToastWhenError(
                { wordbookApi.getWordLogCounts() },
                { list ->
                    // Only dictionaries that actually contain searched words are shown
                    wordLogCountListData.value = list.filter { it.wordCount > 0 }
                },
                {
                    _isNetworkFailed.value = Event(true)
                }
            )
        }
    }
}
