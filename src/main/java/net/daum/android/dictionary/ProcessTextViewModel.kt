/*
 * Holds one dictionary lookup for the process-text activity. loadData first records the query,
 * which the activity later uses in its no-result message. It then publishes the search response,
 * wrapped in an Event, through searchWordResult. The pronunciation accent is read from settings
 * once, when the view model is created.
 */
package net.daum.android.dictionary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.search.SearchApi
import net.daum.android.dictionary.network.search.SearchApiService
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.repository.SettingsRepository

class ProcessTextViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Reading queryText before loadData throws UninitializedPropertyAccessException, because this
     * lateinit property is still unset.
     */
    private lateinit var queryTextData: String
    private val searchService: SearchApiService = SearchApi.retrofitService
    private val wordbookService: WordbookApiService = WordbookApi.retrofitService
    val accent: LearningSettings.Values.Accent = SettingsRepository(app).getGlobalAccent()
    val queryText: String
        get() = queryTextData
    private val searchWordResultData: MutableLiveData<Event<SearchWordApiDataContainer?>> = MutableLiveData()
    val searchWordResult: LiveData<Event<SearchWordApiDataContainer?>>
        get() = searchWordResultData

    /**
     * Assigning LiveData.value requires the main thread, so callers must invoke this on Main, as
     * lifecycleScope does.
     */
    suspend fun loadData(query: String) {
        queryTextData = query
        // A null response is still posted, wrapped in a fresh Event; the activity treats null as
        // no result.
        searchService.getSearchWord(query = query).getOrNull().let { searchedWordBaseApiData ->
            searchWordResultData.value = Event(searchedWordBaseApiData)
        }
    }

    /**
     * This returns immediately. The request runs in viewModelScope, and its response is ignored.
     */
    fun addSearchedWordLog(cleanwordId: String) {
        viewModelScope.launch {
            wordbookService.addSearchedWordLog(cleanwordId)
        }
    }
}
