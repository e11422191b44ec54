/*
 * Fetches an expert's wordbooks for the user and dictionary type in the navigation arguments and
 * exposes them as read-only LiveData. loadData runs the request in viewModelScope; its payload
 * handler sets both counts and the list together, and its failure handler posts an Event.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class ExpertWordbookListViewModel(arguments: ExpertWordbookListFragmentArgs) : ArgumentsViewModel<ExpertWordbookListFragmentArgs>(arguments) {
    private val wordbookApi = WordbookApi.retrofitService

    /**
     * These are custom getters rather than initializers because the backing holders are declared
     * further down. An initializer here would read them before they exist and expose null.
     */
    val wordbookCount: LiveData<Int> get() = wordbookCountData
    val bookmarkedWordbookCount: LiveData<Int> get() = bookmarkedWordbookCountData
    val isNetworkFailed: LiveData<Event<Boolean>> get() = _isNetworkFailed
    val wordbooks: LiveData<List<WordbookData>> get() = wordbookListData

    private val wordbookCountData = MutableLiveData<Int>()
    private val bookmarkedWordbookCountData = MutableLiveData<Int>()
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    private val wordbookListData = MutableLiveData<List<WordbookData>>()

    fun loadData() {
        viewModelScope.launch {
            // In the payload handler, first picks the dictionary entry whose type equals the
            // requested one and throws NoSuchElementException when none matches. The counts come
            // from that entry, while the list comes from the whole payload.
            safeApiCallAndToastWhenError(
                { wordbookApi.getExpert(arguments.userId, arguments.dictionaryType) },
                { payload ->
                    payload.dictionaries.first { it.dictionaryType == arguments.dictionaryType }
                        .also {
                            wordbookCountData.value = it.wordbookCount
                            bookmarkedWordbookCountData.value = it.bookmarkedCount
                            wordbookListData.value = payload.wordbooks
                        }
                },
                {
                    _isNetworkFailed.value = Event(true)
                }
            )
        }
    }
}
