/*
 * Backs the site search screen. queryData tracks the text the user types, and queryIsEmpty is
 * derived from it. search fetches sites and then publishes the searched text and its results one
 * after the other on the main thread. addLatestVisitedSite saves a chosen result through the
 * repository. Both calls launch in viewModelScope, so LiveData.value is set on the main thread as
 * LiveData requires.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.model.api.SiteApiData
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.search.SearchApi
import net.daum.android.dictionary.network.search.SearchApiService
import net.daum.android.dictionary.repository.webtranslator.WebTranslatorRepository

/**
 * query is the text in the input; searchQuery is the last text searched, so the no-result message
 * shows only after a search.
 */
class WebTranslatorSiteSearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * lazy delays building the repository until addLatestVisitedSite first uses it, so a session
     * that only searches never creates one.
     */
    private val repository: WebTranslatorRepository by lazy { WebTranslatorRepository(application) }

    private val searchService: SearchApiService = SearchApi.retrofitService

    private val queryData = MutableLiveData("")
    val query: LiveData<String> get() = queryData

    /**
     * Starts true because queryData starts as an empty string, and is recomputed each time
     * setQuery or clearInput changes the text.
     */
    val queryIsEmpty: LiveData<Boolean> = queryData.map { it.isNullOrEmpty() }

    private val searchQueryData = MutableLiveData("")
    val searchQuery: LiveData<String> get() = searchQueryData

    private val sitesData = MutableLiveData<List<SiteApiData>>(listOf())
    val sites: LiveData<List<SiteApiData>> get() = sitesData

    fun setQuery(query: String) {
        queryData.value = query
    }

    fun clearInput() {
        queryData.value = ""
    }

    /**
     * A failed request shows as an empty result.
     */
    fun search(query: String) {
        viewModelScope.launch {
            // getOrNull gives null when the request fails, and orEmpty turns that into an empty
            // list. A failed request for "abc" therefore sets sites to an empty list while
            // searchQuery still becomes "abc".
            val sites = searchService.getSite(query).getOrNull().orEmpty()
            // searchQuery changes only after a response arrives, and sites is set right after it.
            // Typing alone never changes searchQuery.
            searchQueryData.value = query
            sitesData.value = sites
        }
    }

    /**
     * Sites found by the search are English sites.
     */
    fun addLatestVisitedSite(site: SiteApiData) {
        viewModelScope.launch {
            // The insert runs in viewModelScope, so it can be cancelled if the ViewModel is
            // cleared before the call finishes.
            repository.addLatestVisitedSites(
                WebTranslatorLatestVisitedSiteEntity(
                    name = site.titleText,
                    url = site.url,
                    language = WebTranslatorLanguage.ENGLISH
                )
            )
        }
    }
}
