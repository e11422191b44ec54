/*
 * Fetches example-sentence log counts from the wordbook service and publishes them as LiveData.
 * loadData launches a request through safeApiCallAndToastWhenError. On success the filtered list
 * is published; on failure a one-shot Event(true) is posted to the network-failure stream.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class MyExampleDictionaryListViewModel : ViewModel() {
    private val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    /**
     * Only loadData writes this; exampleLogCounts exposes it read-only.
     */
    private val exampleLogCountListData = MutableLiveData<List<WordbookExampleSentenceLogCountData>>()

    val exampleLogCounts: LiveData<List<WordbookExampleSentenceLogCountData>>
        get() = exampleLogCountListData

    /**
     * Only Event(true) is ever posted here, never false.
     */
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()

    fun isNetworkFailed(): LiveData<Event<Boolean>> = _isNetworkFailed

    fun loadData() {

        // The viewModelScope coroutine is cancelled when this view model is cleared.
        viewModelScope.launch {
            // For example, counts 3, 0 and 5 publish two entries; an empty result publishes an
            // empty list.
            safeApiCallAndToastWhenError(
                    callApiBlock = {
                        wordbookApi.getExampleSentenceLogCounts()
                    },
                    onSuccess = { result ->
                        // Only keep entries that actually have example sentences
                        exampleLogCountListData.value = result.filter { item ->
                            item.exampleSentenceCount > 0
                        }
                    },
                    onFailure = {
                        _isNetworkFailed.value = Event(true)
                    }
            )
        }
    }
}
