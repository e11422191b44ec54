/*
 * Holds the state of a dictionary search result screen: the list of search URIs shown as tabs, the
 * selected page, a cache of detail data keyed by tab index, and one-shot navigation and failure
 * events. doDetailSearch loads the first detail entry into index 0 of that cache. setDetailTabInfo
 * turns a loaded entry into tab titles and one DetailResultUri per tab. updateDetailSearch then
 * serves or fetches the data for a chosen tab, and refreshCurrentDetailResultApiData reloads it.
 * loadUrl decides whether a new URI opens another instance of this screen or replaces the tabs
 * while a retry is pending, and isAlreadySearched compares it against the current URI and page.
 */
package net.daum.android.dictionary.screen.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WordCpType
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer
import net.daum.android.dictionary.model.api.OtherEntryData
import net.daum.android.dictionary.model.api.WordCpData
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.repository.search.WordRepository
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.LogUtils

class SearchResultViewModel(val app: Application, args: SearchResultFragmentArgs) : ArgumentsAndroidViewModel<SearchResultFragmentArgs>(app, args) {

    /**
     * The job is cancelled in onCleared, and ioScope is bound to it, so coroutines started on
     * ioScope stop when the ViewModel is cleared.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    private val wordRepository = WordRepository(app)
    internal val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    /**
     * The tab list starts with the URI from the fragment arguments, so it holds one entry from
     * creation.
     */
    private val _dictionarySearchUris = MutableLiveData<List<DictionarySearchUri>>(listOf(args.dictionarySearchUri))
    val dictionarySearchUris: LiveData<List<DictionarySearchUri>>
        get() = _dictionarySearchUris

    private val _isInitializedSearchUri = MutableLiveData<Boolean>()
    val isInitializedSearchUri: LiveData<Boolean>
        get() = _isInitializedSearchUri

    /**
     * Calling setDetailTabInfo(null) clears detailTabTitles and leaves the tab URIs unchanged. A
     * DetailResultUri counts as initialized only when it carries a cpType.
     */
    fun setInitializeState(dictionarySearchUri: DictionarySearchUri) {
        _isInitializedSearchUri.value = when (dictionarySearchUri) {
            is SearchResultUri -> {
                setDetailTabInfo(null)
                setCurrentPageIndex(0)
                true
            }
            is DetailResultUri -> dictionarySearchUri.cpType != null
        }
    }

    private val _navigateToMyWordBook = MutableLiveData<Event<Boolean>>()
    val navigateToMyWordBook: LiveData<Event<Boolean>>
        get() = _navigateToMyWordBook

    fun navigateToMyWordBook() {
        _navigateToMyWordBook.value = Event(true)
    }


    private val _navigateToSelf = MutableLiveData<Event<SearchResultFragmentArgs>>()
    val navigateToSelf: LiveData<Event<SearchResultFragmentArgs>>
        get() = _navigateToSelf

    val currentLoggedInId: LiveData<String?>
        get() = DaumLogin.currentLoggedInId

    private val _currentPageIndex = MutableLiveData(0)
    val currentPageIndex: LiveData<Int>
        get() = _currentPageIndex

    fun setCurrentPageIndex(index: Int) {
        _currentPageIndex.value = index
    }

    private val _currentSearchUri = MutableLiveData<DictionarySearchUri>()
    val currentSearchUri: LiveData<DictionarySearchUri>
        get() = _currentSearchUri
    /**
     * Emits true while the current URI is a DetailResultUri, and false for a SearchResultUri.
     */
    val isDetailResult = _currentSearchUri.map {
        it is DetailResultUri
    }

    fun setCurrentSearchUri(dictionarySearchUri: DictionarySearchUri) {
        // A URI equal to the current one, or already among the tabs on a later page, is not
        // emitted again.
        if (!isAlreadySearched(dictionarySearchUri)) {
            _currentSearchUri.value = dictionarySearchUri
        }
    }

    var lastSearchedCleanwordId: String? = null
        private set

    fun setLastSearchedCleanword(cleanwordId: String) {
        lastSearchedCleanwordId = cleanwordId
    }

    var lastSearchedWord: String? = null
    var lastSearchedDictionary: Dictionary? = null

    var detailTabTitles: List<String>? = null
        private set

    /**
     * Keys are tab indexes. Several methods write entries into the map in place without
     * reassigning the LiveData value, so those writes do not notify observers.
     */
    private val _detailResultDataMap = MutableLiveData<MutableMap<Int, DetailResultApiDataContainer>>()
    val detailResultDataMap: LiveData<MutableMap<Int, DetailResultApiDataContainer>>
        get() = _detailResultDataMap

    private val _detailResultApiData = MutableLiveData<DetailResultApiDataContainer>()
    val detailResultApiData: LiveData<DetailResultApiDataContainer>
        get() = _detailResultApiData

    fun resetDetailInfo() {
        _detailResultDataMap.value = null
        _detailResultApiData.value = null
    }

    fun setCurrentDetailResultApiData(detailResultApiData: DetailResultApiDataContainer) {
        _detailResultApiData.value = detailResultApiData
    }

    /**
     * Set by prepareRetry. The next loadUrl call consumes it.
     */
    private var isRetry = false
    fun setDetailTabInfo(detailResultData: DetailResultApiDataContainer?) {

        val uriTabInfos = detailResultData?.run {
            buildDetailTabInfo(
                cleanwordId = entry.id,
                dictionary = entry.dictionaryType.dictionary,
                cpTypes = entry.cpTypes,
                otherEntry = entry.otherEntry,
                hasExample = entry.hasExampleSentences
            )
        }

        // Fewer than two tabs means no titles: one cp type with no other entry and no examples
        // gives one tab and null titles.
        detailTabTitles = uriTabInfos?.let {
            if (it.size < 2) null else it.map { it.first }
        }
        // With null input the existing tab URIs are kept.
        uriTabInfos?.let {
            _dictionarySearchUris.value = it.map { it.second }
        }
    }

    /**
     * Matches by equals on the URI objects and returns false while the tab list is null.
     */
    public fun hasDictionaryUriInTab(dictionarySearchUri: DictionarySearchUri) = _dictionarySearchUris.value?.firstOrNull() { dictionarySearch ->
        dictionarySearch == dictionarySearchUri
    } != null

    private fun buildDetailTabInfo(
        cleanwordId: String,
        dictionary: Dictionary,
        cpTypes: List<WordCpData>,
        otherEntry: OtherEntryData?,
        hasExample: Boolean
    ): MutableList<Pair<String, DetailResultUri>> {
        val tabInfo = mutableListOf<Pair<String, DetailResultUri>>()

        // Example: two cp types, an other entry and examples give four tabs, at indexes 0 and 1
        // for the cp types, 2 for the other entry and 3 for examples. With one cp type, cpTypes
        // must hold at least one entry, and each code must name a WordCpType constant, or valueOf
        // throws.
        if (cpTypes.size > 1) {
            cpTypes.forEach { wordCp ->
                tabInfo.add(wordCp.name to DetailResultUri(cleanwordId, WordCpType.valueOf(wordCp.code)))
            }
        } else {
            tabInfo.add(
                app.resources.getString(
                    R.string.dictionary_template,
                    dictionary.description
                ) to DetailResultUri(cleanwordId, WordCpType.valueOf(cpTypes[0].code))
            )
        }

        // The other entry's tab uses that entry's own id and first cp type.
        otherEntry?.let {
            tabInfo.add(
                app.resources.getString(R.string.dictionary_template, it.dictionaryType.dictionary.description) to
                        DetailResultUri(it.id, WordCpType.valueOf(it.cpTypes[0].code))
            )
        }

        if (hasExample) {
            // The example tab has no cpType and is marked forExample.
            tabInfo.add("예문" to DetailResultUri(cleanwordId, null, forExample = true))
        }

        return tabInfo
    }

    fun doDetailSearch(cleanwordId: String, cpType: WordCpType? = null) {

        LogUtils.d("doDetailSearch  id: $cleanwordId")
        // The searched-word log call runs on ioScope and is not awaited, so the detail fetch does
        // not wait for it.
        viewModelScope.launch {
            ioScope.launch {
                wordbookApi.addSearchedWordLog(cleanwordId)
            }

            // On success the cache is replaced by a new map holding only index 0, which drops
            // other tabs' entries. A null result emits the network-failure event.
            wordRepository.getDetailWordResult(cleanwordId, cpType)?.let { detailResultApiDataContainer ->
                _detailResultDataMap.value = hashMapOf(0 to detailResultApiDataContainer)
            } ?: let {
                _isNetworkFailed.value = Event(true)

            }
        }
    }

    /**
     * Callers suspend until the data for index is settled. With no cache the current data is
     * cleared, a cached index is served directly, and otherwise the entry is fetched.
     */
    suspend fun updateDetailSearch(cleanwordId: String, cpType: WordCpType?, forExample: Boolean, index: Int) {
        if (_detailResultDataMap.value == null) {
            _detailResultApiData.value = null
            return
        }
        _detailResultDataMap.value?.get(index)?.let {
            _detailResultApiData.value = it
            return
        }
        // The example tab starts out with the first tab's data.
        if (forExample) {
            _detailResultDataMap.value?.let {
                // This relies on index 0 having been filled, as doDetailSearch does.
                it[index] = _detailResultDataMap.value!![0]!!
            }
        }

        // The join makes the final assignment see the fetched entry. If the fetch returns null, a
        // non-example tab has no entry and the current data becomes null.
        viewModelScope.launch {
            wordRepository.getDetailWordResult(cleanwordId, cpType)?.let { detailResultApiDataContainer ->
                _detailResultDataMap.value?.let {
                    it[index] = detailResultApiDataContainer
                }
            }
        }.join()

        _detailResultApiData.value = _detailResultDataMap.value?.get(index)
    }

    /**
     * The defaults refresh the selected page for the entry currently shown.
     */
    fun refreshCurrentDetailResultApiData(
        index: Int = _currentPageIndex.value ?: 0, cleanwordId: String? = _detailResultApiData.value?.entry?.id,
    ) {

        cleanwordId?.let {
            // Reloads only for the displayed entry. The cpType comes from the tab URI at index and
            // is null when that tab is not a DetailResultUri or the index is out of range.
            if (cleanwordId == _detailResultApiData.value?.entry?.id) {
                viewModelScope.launch {
                    wordRepository.getDetailWordResult(cleanwordId, (_dictionarySearchUris.value?.getOrNull(index) as? DetailResultUri)?.cpType)?.let { detailResultApiDataContainer ->
                        LogUtils.d("index : $index cleanwordId : $cleanwordId containing : ${detailResultApiDataContainer.wordbookIdsContainingWord}")
                        // The cache and the current data are updated together, so the data shown,
                        // such as wordbookIdsContainingWord, reflects the reload.
                        _detailResultDataMap.value?.set(index, detailResultApiDataContainer)
                        _detailResultApiData.value = detailResultApiDataContainer
                    }
                }
            }
        }

    }

    fun loadUrl(dictionary: Dictionary, query: String) {
        loadUrl(SearchResultUri(dictionary, query))
    }


    fun loadUrl(dictionarySearchUri: DictionarySearchUri) {
        // During a retry the tabs are reset to this one URI and no navigation event is sent.
        if (isRetry) {
            doneRetry()
            _dictionarySearchUris.value = listOf(dictionarySearchUri)
            return
        }
        // A new instance of this screen is opened only for a URI that is neither current nor
        // already a tab.
        if (!isAlreadySearched(dictionarySearchUri) && !hasDictionaryUriInTab(dictionarySearchUri)) {
            if (!isAlreadySearched(dictionarySearchUri)) {
                _navigateToSelf.value = Event(SearchResultFragmentArgs.Builder(dictionarySearchUri).build())
            } else {
                _dictionarySearchUris.value = listOf(dictionarySearchUri)
            }
        }
    }

    /**
     * Returns false when the string does not parse into a search URI, leaving the caller to handle
     * the URL.
     */
    fun loadUrl(url: String): Boolean {
        val dictionarySearchUri = DictionarySearchUri.build(url)
        if (dictionarySearchUri != null) {
            loadUrl(dictionarySearchUri)
            return true
        }
        return false
    }

    /**
     * A SearchResultUri matches on dictionary and query. A DetailResultUri matches on cleanwordId
     * while the first page is selected, and on any later page it matches when it equals one of the
     * tabs.
     */
    fun isAlreadySearched(dictionarySearchUri: DictionarySearchUri): Boolean {
        return when (dictionarySearchUri) {
            is SearchResultUri -> {
                dictionarySearchUri.dictionary == (currentSearchUri.value as? SearchResultUri)?.dictionary &&
                        dictionarySearchUri.query == (currentSearchUri.value as? SearchResultUri)?.query
            }
            is DetailResultUri -> {
                if (currentPageIndex.value == 0) {
                    dictionarySearchUri.cleanwordId == (currentSearchUri.value as? DetailResultUri)?.cleanwordId
                } else {
                    hasDictionaryUriInTab(dictionarySearchUri)
                }
            }
        }
    }


    /**
     * Logs the cached detail data, tab URIs and last-searched fields under a caller-supplied
     * title.
     */
    fun printDebugStatus(title: String) {
        LogUtils.d("""
            $title
            detailresultDataMap : ${_detailResultDataMap.value}
            detailReuslt : ${_detailResultApiData.value}
            dictionaryUris: ${_dictionarySearchUris.value}
            lastSearchedClean: $lastSearchedCleanwordId
            lastSearchedQuery: $lastSearchedWord
            lastSearchedDictionary: $lastSearchedDictionary
        """.trimIndent())
    }

    /**
     * Logs a fuller snapshot that also includes the current URI, page index and initialization
     * flag.
     */
    fun printDebugStatus() {
        LogUtils.d("""
            detailReuslt : ${_detailResultApiData.value}
            detailresultDataMap : ${_detailResultDataMap.value}
            currentSearchUri: ${_currentSearchUri.value}
            dictionaryUris: ${_dictionarySearchUris.value}
            pageIndex: ${_currentPageIndex.value}
            initilized: ${_isInitializedSearchUri.value}
            lastSearchedClean: $lastSearchedCleanwordId
            lastSearchedQuery: $lastSearchedWord
            lastSearchedDictionary: $lastSearchedDictionary
        """.trimIndent())
    }

    fun prepareRetry() {
        isRetry = true
    }

    private fun doneRetry() {
        isRetry = false
    }

    /**
     * Emits the same event as a failed fetch, so observers react to a retry exactly as to a
     * network failure.
     */
    fun doRetry() {
        _isNetworkFailed.value = Event(true)
    }

}
