/*
 * Holds the state behind a dictionary search bar: the typed query, navigation requests, the active
 * input tool, today's words, recent searches and suggestions. Each UI action writes a private
 * MutableLiveData that views observe through a read-only LiveData, and navigation is sent as
 * Event-wrapped values. Database writes and suggestion requests run on an IO scope, while
 * coroutine results are posted to LiveData from a Main scope. Both scopes share viewModelJob, so
 * onCleared stops all of their work. Query text flows from setSearchWord into doSuggestListUpdate,
 * then through the ControlledRunner into updateSuggestWordList.
 */
package net.daum.android.dictionary.screen.home.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.kakao.tiara.data.ActionKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.InputMethodCategory
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.SuggestApiData
import net.daum.android.dictionary.model.api.SuggestApiDataContainer
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.model.domain.WordData
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.search.SuggestApi
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.search.WordRepository
import net.daum.android.dictionary.screen.search.SearchResultFragmentArgs
import net.daum.android.dictionary.util.ControlledRunner
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.TiaraWrapper

class SearchBarViewModel(
    val context: Context,
    val currentDictionary: Dictionary,
    activeInputMethod: Boolean
) : ViewModel(), DictionaryGettable {

    /**
     * Exposes the constructor's dictionary to satisfy DictionaryGettable.
     */
    override val dictionary: Dictionary get() = currentDictionary

    /**
     * Parent job of both scopes below; cancelling it ends every coroutine launched by this class.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)
    private val settingsRepository = SettingsLiveRepository(context)
    private val wordRepository = WordRepository(context)

    private val _navigateToSimpleSearch = MutableLiveData<Event<Boolean>>()
    val navigateToSimpleSearch: LiveData<Event<Boolean>>
        get() = _navigateToSimpleSearch

    /**
     * Does nothing while the query is null, empty or whitespace only. recentWordEnabled.value!!
     * throws if the setting has not emitted a value yet. The recent-word insert is launched and
     * not awaited, so the event fires before the write finishes.
     */
    fun navigateToSimpleSearch() {
        if (!searchWord.value.isNullOrBlank()) {
            if (recentWordEnabled.value!!) {
                insertRecentWord(searchWord.value!!)
            }

            _navigateToSimpleSearch.value = Event(true)
        }
    }

    private val _navigateToSearchResult = MutableLiveData<Event<SearchResultFragmentArgs>>()
    val navigateToSearchResult: LiveData<Event<SearchResultFragmentArgs>>
        get() = _navigateToSearchResult

    /**
     * The blank check and the saved recent word both use searchWord, not the query argument, so a
     * blank bar blocks navigation whatever query is passed.
     */
    fun navigateToSearchResult(dictionary: Dictionary, query: String) {
        if (!searchWord.value.isNullOrBlank()) {
            if (recentWordEnabled.value!!) {
                insertRecentWord(searchWord.value!!)
            }

            val args = SearchResultFragmentArgs.Builder(SearchResultUri(dictionary, query)).build()

            _navigateToSearchResult.value = Event(args)
        }
    }

    /**
     * Saves the query with an empty list as the second WordData field, on the IO scope.
     */
    private fun insertRecentWord(query: String) {
        ioScope.launch {
            wordRepository.insertRecentWord(currentDictionary, WordData(query, emptyList()))
        }
    }

    private val _navigateToBack = MutableLiveData<Event<Boolean>>()
    val navigateToBack: LiveData<Event<Boolean>>
        get() = _navigateToBack

    fun navigateToBack() {
        _navigateToBack.value = Event(true)
    }

    //region inputMethod, handwriting recognition
    private val _isActiveInputMethod = MutableLiveData(activeInputMethod)
    fun isActiveInputMethodLiveData(): LiveData<Boolean> = _isActiveInputMethod

    /**
     * Starts on the character tool when the dictionary's input method supports it, otherwise on
     * handwriting. It is null for a dictionary without an input method, so both mapped flags below
     * read false.
     */
    private val _currentActiveInputMethod = MutableLiveData(currentDictionary.inputMethod?.let {
        if (it.supportCharacterInputTool) InputMethodCategory.CHARACTER_INPUT_TOOL else InputMethodCategory.HAND_WRITING_RECOGNITION
    })
    private val currentActiveInputMethod: LiveData<InputMethodCategory?>
        get() = _currentActiveInputMethod

    /**
     * Only switches which tool is active and logs the click; it does not change whether the input
     * area is shown.
     */
    fun setCharacterInputToolAsActive() {
        _currentActiveInputMethod.value = InputMethodCategory.CHARACTER_INPUT_TOOL

        // tiara
        TiaraWrapper.main().trackEvent("문자입력기_클릭")
            .actionKind(ActionKind.ClickContent)
            .page("서치바")
            .track()
    }

    fun setHandWritingInputToolAsActive() {
        _currentActiveInputMethod.value = InputMethodCategory.HAND_WRITING_RECOGNITION

        // tiara
        TiaraWrapper.main().trackEvent("필기인식기_클릭")
            .actionKind(ActionKind.ClickContent)
            .page("서치바")
            .track()
    }

    /**
     * False when the dictionary has no input method.
     */
    val isSupportCameraOnly = (currentDictionary.inputMethod?.isSupportCameraOnly()) ?: false
    private val navigateToCameraSearchEventData = MutableLiveData<Event<Dictionary>>()
    val navigateToCameraSearchEvent: LiveData<Event<Dictionary>>
        get() = navigateToCameraSearchEventData

    fun navigateToCameraSearch(dictionary: Dictionary) {
        navigateToCameraSearchEventData.value = Event(dictionary)

        // tiara
        TiaraWrapper.main().trackEvent("카메라검색_클릭")
            .actionKind(ActionKind.ClickContent)
            .page("서치바")
            .track()
    }

    /**
     * Each flag is true only for its own category, so at most one of the two is true at a time.
     */
    val isActiveCharacterInputTool: LiveData<Boolean> =
        currentActiveInputMethod.map { it == InputMethodCategory.CHARACTER_INPUT_TOOL }
    val isActiveHandwritingRecognition: LiveData<Boolean> =
        currentActiveInputMethod.map { it == InputMethodCategory.HAND_WRITING_RECOGNITION }
    //endregion

    //region 오늘의 단어
    private val _todayWordList = MutableLiveData<List<WordData>>()
    val todayWordList: LiveData<List<WordData>> get() = _todayWordList
    /**
     * Loads today's words once, on the Main scope, as soon as the view model is built.
     */
    init {
        uiScope.launch {
            _todayWordList.value = wordRepository.getTodayWords(currentDictionary)
        }
    }
    private suspend fun updateTodayWordList(): List<WordData>? = wordRepository.refreshTodayWord(currentDictionary)
    /**
     * Unlike init, this refreshes when the cached list is null or empty and posts that result,
     * which may itself be null.
     */
    fun loadData() {
        uiScope.launch {
            val list = wordRepository.getTodayWords(currentDictionary)
            if (list.isNullOrEmpty()) {
                _todayWordList.value = updateTodayWordList()
            } else {
                _todayWordList.value = list
            }
        }
    }
    fun toggleTodayWord() {
        settingsRepository.toggleTodayWord()
    }
    val todayWordEnabled: LiveData<Boolean> = settingsRepository.todayWordEnabled
    //endregion

    //region 최근 검색어
    val recentWordList: LiveData<List<WordData>> = wordRepository.recentWords
    /**
     * Starts visible and changes only through setRecentWordVisible; it is separate from the
     * recentWordEnabled setting.
     */
    private val _recentWordVisible = MutableLiveData<Boolean>(true)
    val recentWordVisible: LiveData<Boolean> get() = _recentWordVisible

    fun setRecentWordVisible(visible: Boolean) {
        _recentWordVisible.value = visible
    }

    fun toggleRecentWord() {
        settingsRepository.toggleRecentWord()
    }
    val recentWordEnabled: LiveData<Boolean> = settingsRepository.recentWordEnabled
    /**
     * Deletes are launched on IO and not awaited.
     */
    fun deleteRecentWord(word: WordData) {
        ioScope.launch {
            wordRepository.deleteRecentWord(word)
        }
    }
    fun deleteAllRecentWord() {
        ioScope.launch {
            wordRepository.deleteAllRecentWords()
        }
    }
    //endregion

    //region 연관검색어
    private val _suggestService = SuggestApi.retrofitService
    private val _suggestDataList = MutableLiveData<List<SuggestApiData>>()
    val suggestDataList: LiveData<List<SuggestApiData>> get() = _suggestDataList

    /**
     * All suggestion requests share this runner so that, through cancelPreviousThenRun, a newer
     * request can supersede one still in flight.
     */
    private val _suggestWordRunner = ControlledRunner<SuggestApiDataContainer>()

    private val _searchWord = MutableLiveData<String>()
    val searchWord: LiveData<String> get() = _searchWord

    fun setSearchWord(text: String) {
        DaumLog.v("onSearchWordChanged : $text")
        _searchWord.value = text
    }

    fun appendCharacter(text: String) {
        // Example: "ca" plus "t" gives "cat"; with no value yet, the text becomes the whole query.
        _searchWord.value = _searchWord.value?.let { it + text } ?: text
    }
    fun deleteLastCharacter() {
        // dropLast(1) on "" leaves ""; a null value stays null.
        _searchWord.value = _searchWord.value?.dropLast(1)
    }
    fun deleteSearchWord() {
        _searchWord.value = ""
    }

    /**
     * Each branch launches on IO and joins it, so the caller suspends until the runner block ends.
     */
    suspend fun doSuggestListUpdate(searchWord: String?) {
        DaumLog.v("onSuggestListUpdate: $searchWord")
        var result: SuggestApiDataContainer? = null

        if (searchWord.isNullOrBlank()) {
            // searchWord 가 null 또는 blank 일 때는 이전 요청을 취소하기 위해 null 을 돌려주는 작업을 실행함
            ioScope.launch {
                _suggestWordRunner.cancelPreviousThenRun { null }
            }.join()
            // The suggestion list is not cleared here, so the last suggestions stay until a
            // non-blank query returns results.
            return
        } else {
            // The result stays null when getOrNull gives null for a failed call or when the block
            // is superseded; in that case the list is left as it was.
            ioScope.launch {
                result = _suggestWordRunner.cancelPreviousThenRun {
                    _suggestService.getSuggestApiData(currentDictionary, searchWord).getOrNull()
                }
            }.join()
        }

        DaumLog.v("onSuggestListUpdate for $searchWord result: $result")
        // The early return above means searchWord is non-null and non-blank here.
        result?.let { updateSuggestWordList(it, searchWord!!) }
    }

    private fun updateSuggestWordList(result: SuggestApiDataContainer, searchWord: String) {
        uiScope.launch {
            // Falls back to r_items only when items is empty. Example: items empty and r_items
            // holding 3 entries shows those 3. Each shown item is tagged with the query that
            // produced it.
            val r_items = if (result.items.isEmpty()) result.r_items else result.items
            r_items.forEach { it.searchWord = searchWord }
            _suggestDataList.value = r_items
        }
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops both uiScope and ioScope, including pending inserts and
        // suggestion requests.
        viewModelJob.cancel()
    }

    //region Multi Input Button (characterInputTool, handwritingRecognition, cameraButton)

    fun onClickMultiInputButton() {
        // Camera-only dictionaries go straight to camera search and never open the tool area.
        if (isSupportCameraOnly) {
            // ui 변화없이 바로 카메라검색 Navigation
            navigateToCameraSearch(currentDictionary)
        } else {
            // 필기인식, 문자입력기 띄우기
            toggleActiveInputMethod()
        }
    }

    /**
     *  log, toggle
     */
    fun toggleActiveInputMethod() {
        // tiara
        TiaraWrapper.main().trackEvent("입력기_메타포_클릭")
            .page("서치바")
            .actionKind(ActionKind.ClickContent).track()

        // Flips the show/hide flag. It has a value from construction, so each call alternates true
        // and false.
        _isActiveInputMethod.value = isActiveInputMethodLiveData().value?.not()

    }
    //endregion
}
