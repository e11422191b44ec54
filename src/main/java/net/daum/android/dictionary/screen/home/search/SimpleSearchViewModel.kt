/*
 * Backs the simple search screen: it runs a dictionary search through TopCollectionSearch,
 * publishes the results and related state through LiveData, and sends navigation, share and
 * network-failure signals as Event values. Control flows from searchAnswer into doSearch. doSearch
 * fetches the top collection on IO and sometimes adds an English-to-English result for an English
 * query. For a logged-in user it fills in wordbook-saved flags, then posts the results on the main
 * thread and looks up other dictionaries in the background. uiScope and ioScope share
 * viewModelJob, so onCleared stops both. The last-searched fields let the screen tell whether a
 * new query repeats the current one.
 */
package net.daum.android.dictionary.screen.home.search

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.kakao.tiara.data.ActionKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.DictionaryApiError
import net.daum.android.dictionary.model.api.SearchWordApiData
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.search.SearchApi
import net.daum.android.dictionary.network.search.WordApi
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.search.SearchRepository
import net.daum.android.dictionary.screen.search.SearchResultFragmentArgs
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.TiaraWrapper
import net.daum.android.dictionary.util.safeApiCall

class SimpleSearchViewModel(app: Application, val args: SimpleSearchFragmentArgs) : ArgumentsAndroidViewModel<SimpleSearchFragmentArgs>(app, args) {

    /**
     * Parent job of both custom scopes; cancelling it in onCleared cancels every coroutine started
     * through uiScope or ioScope.
     */
    private val viewModelJob = Job()
    /**
     * Used to post LiveData values with setValue, which LiveData accepts only on the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val wordApi = WordApi.retrofitService
    internal val searchApi = SearchApi.retrofitService
    private val settingsRepository = SettingsLiveRepository(app)
    /**
     * A getter, so it reads the repository's value on every access rather than caching it.
     */
    val accent get() = settingsRepository.globalAccent

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>> get() = _isNetworkFailed

    /**
     * Looked up on first use, which in this class is copyText.
     */
    val clipboard: ClipboardManager by lazy { app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    private val _navigateToSearchResult = MutableLiveData<Event<SearchResultFragmentArgs>>()
    val navigateToSearchResult: LiveData<Event<SearchResultFragmentArgs>> get() = _navigateToSearchResult

    /**
     * Opens a search-result screen for a query in the given dictionary by wrapping the built
     * arguments in an Event.
     */
    fun navigateToSearchResult(dictionary: Dictionary, query: String) {
        val searchResultFragmentDirection = SearchResultFragmentArgs.Builder(SearchResultUri(dictionary, query)).build()
        _navigateToSearchResult.value = Event(searchResultFragmentDirection)

    }

    /**
     * Overload that opens a detail screen for one word id, passing null as the second
     * DetailResultUri argument.
     */
    fun navigateToSearchResult(cleanwordId: String) {
        val searchResultFragmentDirection = SearchResultFragmentArgs.Builder(DetailResultUri(cleanwordId, null)).build()
        _navigateToSearchResult.value = Event(searchResultFragmentDirection)
    }

    val currentLoggedInId get() = DaumLogin.currentLoggedInId

    private val _lastSearchedWordLiveData = MutableLiveData<String>()
    val lastSearchedWord: LiveData<String> get() = _lastSearchedWordLiveData
    var lastOriginalSearchedWord: String? = null
        private set
    /**
     * Takes the first 11 characters and always appends "...", even to short words: "apple" gives
     * "apple..." and "internationalization" gives "internation...".
     */
    val ellipsedSearchHeaderText = lastSearchedWord.map {
        it.take(11) + "..."
    }

    private val _searchWordResultList = MutableLiveData<Array<SearchWordApiDataContainer?>?>()
    val searchWordResultList: LiveData<Array<SearchWordApiDataContainer?>?> get() = _searchWordResultList
    internal val searchRepository = SearchRepository(app)
    /**
     * True only for a non-null, empty array; a null list maps to false.
     */
    val emptySearchWordResult = searchWordResultList.map {
        it?.isEmpty() == true
    }

    /**
     * Starts as false so that the non-null assertion in toggleOtherDictionariesResult holds.
     */
    private val _otherDictChipsExpand = MutableLiveData(false)
    val otherDictChipsExpand: LiveData<Boolean> get() = _otherDictChipsExpand

    private val _otherDictionaries = MutableLiveData<Pair<String, Array<Dictionary>>?>()
    val otherDictionaries: LiveData<Pair<String, Array<Dictionary>>?> get() = _otherDictionaries

    private val _enableMoreSearchResult = MutableLiveData<Boolean>()
    val enableMoreSearchResult: LiveData<Boolean> get() = _enableMoreSearchResult

    private val _alternativeQueries = MutableLiveData<Array<String>?>()
    val alternativeQueries: LiveData<Array<String>?> get() = _alternativeQueries

    private val simpleSearchTemplateArgsData = MutableLiveData<Event<Map<String, String>>>()
    val simpleSearchTemplateArgs: LiveData<Event<Map<String, String>>> get() = simpleSearchTemplateArgsData

    /**
     * Set at the end of doSearch and compared in isAlreadySearchedDictionary.
     */
    var lastSearchedDictionary: Dictionary? = null
        private set

    /**
     * Read in this class only by the debug output.
     */
    var lastOtherDictionaries: Pair<String, Array<Dictionary>>? = null
    var lastSearchWordResults: Array<SearchWordApiDataContainer?>? = null
    /**
     * Set to true when updateCurrentWordbookSavedStatusOf flips a flag and on every call to
     * updateAllCurrentWordbookSavedStatus; nothing here resets it.
     */
    var wordSaveStatusChanged = false
    var lastOtherDictChipsExpand: Boolean? = null
    var lastLoggedInStatus: Boolean? = null
    var lastDictionaryBeforeOnStop: Dictionary? = null

    fun toggleOtherDictionariesResult() {
        _otherDictChipsExpand.value = !_otherDictChipsExpand.value!!
    }

    /**
     * Runs the search in viewModelScope and logs the state afterwards. The UI and IO coroutines
     * that doSearch launches may not have finished when the log runs.
     */
    fun searchAnswer(dictionary: Dictionary, query: String) {
        viewModelScope.launch {
            doSearch(dictionary, query)
            printDebugStatus("after doSearch")
        }
    }

    /**
     * Resets to an empty array, which makes emptySearchWordResult emit true, and hides other
     * dictionaries and the more-results option.
     */
    private fun initializeSearchResult() {
        _searchWordResultList.value = emptyArray()
        _otherDictionaries.value = null
        _enableMoreSearchResult.value = false
    }

    /**
     * Runs TopCollectionSearch on the IO dispatcher, passing it that coroutine's scope; a null
     * result means no response container.
     */
    private suspend fun getTopCollectionOfSearchWordResult(dictionary: Dictionary, query: String): NetworkResponse<SearchWordApiDataContainer, DictionaryApiError>? =
        withContext(Dispatchers.IO) {
            TopCollectionSearch(dictionary, this@SimpleSearchViewModel, query)(this)
        }

    private suspend fun doSearch(dictionary: Dictionary, query: String) {
        val searchWordResponse = getTopCollectionOfSearchWordResult(dictionary, query)
        // An API error shows its message as a toast and returns, and a network or unknown error
        // raises isNetworkFailed and returns. In both cases the current results stay as they are.
        // A null response continues with no container, which publishes an empty list.
        var responseContainer = when (searchWordResponse) {
            is NetworkResponse.Success -> searchWordResponse.body
            is NetworkResponse.ApiError -> {
                NotificationService.showToastMessage(searchWordResponse.body.message)
                return
            }
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                _isNetworkFailed.value = Event(true)
                return
            }
            null -> null
        }

        // The response may carry a different query than the one typed; that query is used for
        // follow-up lookups and display, and the typed query is the fallback.
        val actualSearchedWord = responseContainer?.query ?: query
        var finalSearchResultList: Array<SearchWordApiDataContainer?> = emptyArray()
        var showMoreSearchResult = false
        var showOtherDictionaries = false

        responseContainer?.run {
            //Return container with response from corrections api also if it has correction result
            var correctedResultContainer: SearchWordApiDataContainer? = null
            // Both branches set the two flags to true; they differ only in whether the
            // English-to-English lookup can run.
            if (hasResultWithoutSegmentMatching().not()) {
                //정규표현식 안 걸린 검색 value가 없다면(응답 결과가 전부 segment 필터링에 걸렸다면)
                showMoreSearchResult = true
                showOtherDictionaries = true
            } else {
                showMoreSearchResult = true
                showOtherDictionaries = true

                // When the first word is marked as the correct answer and the dictionary is
                // ENGLISH, the same word is also fetched from ENGLISH_TO_ENGLISH.
                if (words!![0]!!.isCorrectAnswer && dictionary == Dictionary.ENGLISH) {
                    val correctSearchJob = ioScope.launch {
                        correctedResultContainer = searchRepository.getSingleSearchWordResult(Dictionary.ENGLISH_TO_ENGLISH, actualSearchedWord)
                    }
                    // Joining makes sure correctedResultContainer is assigned before the result
                    // list is built from it.
                    correctSearchJob.join()
                }
            }

            // Holds one container, or two when the correction lookup returned one; for example an
            // English correct-answer search gives the main container followed by the
            // English-to-English one.
            finalSearchResultList =
                correctedResultContainer?.let { arrayOf(responseContainer, it) }
                    ?: arrayOf(responseContainer)
        }

        //Add My Saved Status If Login identified
        if (DaumLogin.isLogin) {
            // Fills the saved-in-wordbook flags on IO and waits, so the list published below
            // already carries them.
            val loginCheckJob = ioScope.launch {
                finalSearchResultList = updateAllWordbookSavedStatus(finalSearchResultList)
            }
            loginCheckJob.join()
        }

        // Publishing is launched, not awaited, so doSearch continues to the last-searched
        // assignments before observers see the new list.
        uiScope.launch {
            _searchWordResultList.value = finalSearchResultList

            _alternativeQueries.value = responseContainer?.alternativeQueries?.toTypedArray()

            _enableMoreSearchResult.value = showMoreSearchResult
            // When other dictionaries will be shown, the old value stays until
            // showOtherDictionaries posts the new one.
            if (showOtherDictionaries.not()) {
                _otherDictionaries.value = null
            }
        }
        // Launched without joining, so the other-dictionary chips can arrive after the main
        // results.
        ioScope.launch {
            if (showOtherDictionaries) {
                this@SimpleSearchViewModel.showOtherDictionaries(dictionary, actualSearchedWord)
            }
        }

        // Keeping both the typed query and the response query lets isAlreadySearchedWord match
        // either one.
        this.lastOriginalSearchedWord = query
        _lastSearchedWordLiveData.value = actualSearchedWord
        this.lastSearchedDictionary = dictionary
    }

    /**
     * Drops the current dictionary from the repository's list and turns an empty remainder into
     * null. If the repository returns the current dictionary plus one other, only that other is
     * posted, paired with the query; if it returns just the current one, null is posted and the
     * chips are hidden.
     */
    internal suspend fun showOtherDictionaries(dictionary: Dictionary, query: String) {
        var otherDictionaries: Array<Dictionary>? = null
        val loggedInSearchResultJob =
            ioScope.launch { otherDictionaries = searchRepository.getOtherDictionaries(query)?.filter { it != dictionary }?.toTypedArray()?.takeIf { it.isNotEmpty() } }
        loggedInSearchResultJob.join()
        uiScope.launch {
            _otherDictionaries.value = otherDictionaries?.let { query to it }
        }
        printDebugStatus("after showOtherDictionaries")
    }

    /**
     * Refreshes the saved flag of every word whose cleanwordId matches, asking the API for the
     * wordbooks that contain it. A non-empty answer means saved. Because it assigns .value
     * directly, callers must be on the main thread.
     */
    suspend fun updateCurrentWordbookSavedStatusOf(cleanwordId: String) {
        // With no current list there is nothing to update; the value is set to null and the method
        // returns.
        val searchResults = _searchWordResultList.value ?: run {
            _searchWordResultList.value = null
            return
        }
        for (resultContainer in searchResults) {
            resultContainer?.words?.let { words ->
                for (data in words) {
                    if (data.cleanwordId == cleanwordId) {
                        safeApiCall({ wordApi.getWordbookIdsContainingWord(data.cleanwordId ?: data.docId) }, { response ->
                            val isSaved = response.isEmpty().not()
                            // Only a real change marks wordSaveStatusChanged, so repeated
                            // refreshes with the same answer leave it untouched.
                            if (data.isSavedInWordbook != isSaved) {
                                data.isSavedInWordbook = isSaved
                                wordSaveStatusChanged = true
                            }
                        })
                    }
                }
            }
        }
        // Reassigning the same, now mutated, array makes observers run again.
        _searchWordResultList.value = searchResults
    }

    /**
     * With resetAll, every word is marked unsaved without any API call; otherwise each word's
     * status is queried again. Either way wordSaveStatusChanged becomes true.
     */
    suspend fun updateAllCurrentWordbookSavedStatus(resetAll: Boolean = false) {
        wordSaveStatusChanged = true
        if (resetAll) {
            _searchWordResultList.value?.let { searchResultList ->
                for (resultContainer in searchResultList) {
                    resultContainer?.words?.let { words ->
                        for (data in words) {
                            data.isSavedInWordbook = false
                        }
                    }
                }
            }
            // The array was mutated in place, so reassigning the same reference is what notifies
            // observers.
            _searchWordResultList.value = _searchWordResultList.value
        } else {
            // An empty update result keeps the current list
            var searchWordResults = arrayOf<SearchWordApiDataContainer?>()
            _searchWordResultList.value?.let {
                val loggedInSearchResultJob = ioScope.launch {
                    // updateAllWordbookSavedStatus returns the array it was given, so the result
                    // is empty only when the current list is empty.
                    searchWordResults = updateAllWordbookSavedStatus(it)
                }
                loggedInSearchResultJob.join()
            }

            if (searchWordResults.isNotEmpty()) {
                _searchWordResultList.value = searchWordResults
            }
        }
    }

    /**
     * Mutates the containers in place and returns the same array. For a correct-answer container
     * only the first word is checked; otherwise every word gets its own API call, one after
     * another.
     */
    internal suspend fun updateAllWordbookSavedStatus(searchWordApiDataContainers: Array<SearchWordApiDataContainer?>): Array<SearchWordApiDataContainer?> {
        searchWordApiDataContainers.forEach { searchWordResult ->
            searchWordResult?.let { containerResult ->
                containerResult.words?.let { words ->
                    if (words[0]?.isCorrectAnswer == true) {
                        safeApiCall({
                            wordApi.getWordbookIdsContainingWord(
                                words[0]!!.cleanwordId ?: words[0]!!.docId
                            )
                        }, { response ->
                            words[0]!!.isSavedInWordbook = response.isNullOrEmpty().not()
                        })
                    } else {
                        for (data in words) {
                            safeApiCall({
                                wordApi.getWordbookIdsContainingWord(
                                    data.cleanwordId ?: data.docId
                                )
                            }, { response ->
                                data.isSavedInWordbook = response.isNullOrEmpty().not()
                            })
                        }
                    }
                }
            }
        }
        return searchWordApiDataContainers
    }

    /**
     * A null text does nothing; otherwise the text is copied, a confirmation toast is shown and a
     * click event is tracked.
     */
    fun copyText(text: String?) {
        text?.let {
            val clip = ClipData.newPlainText("translated text", text)
            clipboard.setPrimaryClip(clip)
            NotificationService.showToastMessage("복사되었습니다.")
            TiaraWrapper.main()
                .trackEvent("복사버튼_클릭")
                .page("심플카드")
                .actionKind(ActionKind.ClickContent)
                .track()
        }
    }

    /**
     * Matches either the displayed query from the response or the query as typed.
     */
    fun isAlreadySearchedWord(query: String) =
        lastSearchedWord.value == query || lastOriginalSearchedWord == query

    /**
     * Also true before any search, while lastSearchedDictionary is still null.
     */
    fun isAlreadySearchedDictionary(dictionary: Dictionary) =
        lastSearchedDictionary == null || lastSearchedDictionary == dictionary

    /**
     * Cancel all request when view model was cleared
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Builds share-template arguments for one word; the word id falls back to docId when
     * cleanwordId is null.
     */
    fun shareToKakaotalk(searchWordApiData: SearchWordApiData) {
        val kakaoLinkArguments: Map<String, String> = mapOf(
            "summary" to searchWordApiData.getNumberedSummary(),
            "wordid" to (searchWordApiData.cleanwordId ?: searchWordApiData.docId),
            "headword" to searchWordApiData.headword,
            "dic" to searchWordApiData.dictionaryType.dictionary.code,
            "type" to "KAKAOLINK_SEARCH_SIMPLE_CARD"
        )
        simpleSearchTemplateArgsData.value = Event(kakaoLinkArguments)
    }

    /**
     * Private variant that logs the whole result array under a caller-supplied title.
     */
    private fun printDebugStatus(title: String) {
        val currentSearchResult = _searchWordResultList.value
        val otherDic = otherDictionaries.value
        val lastOtherDic = lastOtherDictionaries?.second
        val chipsExpand = otherDictChipsExpand.value
        val currentAlterQueries = alternativeQueries.value

        val debugInfo = """
            $title
            searchResult : $currentSearchResult
            otherDic : $otherDic
            lastOtherDic : $lastOtherDic
            chipsExpand:$chipsExpand
            alterQueries : $currentAlterQueries
            lastSearchedDictionary: $lastSearchedDictionary
            lastSearchedWord: $lastSearchedWord
            currentLoggedInId: ${currentLoggedInId.value}
            lastLoggedInStatus: $lastLoggedInStatus
        """.trimIndent()
        LogUtils.d(debugInfo)
    }

    /**
     * Public variant without a title that logs only the size of the result list.
     */
    fun printDebugStatus() {
        val currentSearchResult = _searchWordResultList.value
        val otherDic = otherDictionaries.value
        val lastOtherDic = lastOtherDictionaries?.second
        val chipsExpand = otherDictChipsExpand.value
        val currentAlterQueries = alternativeQueries.value

        val debugInfo = """
            searchResult : ${currentSearchResult?.size}
            otherDic : $otherDic
            lastOtherDic : $lastOtherDic
            chipsExpand: $chipsExpand
            alterQueries : $currentAlterQueries
            lastSearchedDictionary: $lastSearchedDictionary
            lastSearchedWord: $lastSearchedWord
            currentLoggedInId:             ${currentLoggedInId.value}
            lastLoggedInStatus:             $lastLoggedInStatus
        """.trimIndent()
        LogUtils.d(debugInfo)
    }


    companion object {
        const val SIMPLE_SEARCH_TEMPLATE_ID = 38561L
    }
}
