/*
 * Loads one wordbook's words and exposes them filtered by memorized state and sorted by recency or
 * spelling. The raw list, the filter choice and the sort choice are three LiveData sources merged
 * by a MediatorLiveData, which rebuilds the visible list whenever any of them changes. The edit
 * button and the two spinners are plain flags that the view sets and observes. Removing words is
 * staged: prepareFutureDataAfter builds a pending list, changeDataWithFutureData swaps it in and
 * keeps the previous list, and changeDataWithRollbackData restores that list.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.api.WordbookWordListData
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCall
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

/**
 * arguments supplies the wordbook id, dictionaryType and authority that the API calls below use.
 */
class WordbookWordListViewModel(
    application: Application,
    arguments: WordbookWordListFragmentArgs
) : ArgumentsAndroidViewModel<WordbookWordListFragmentArgs>(application, arguments) {
    enum class MemorizedOption {
        ALL, MEMORIZED_ONLY, NO_MEMORIZED_ONLY
    }

    enum class SortOption {
        RECENT, SPELL
    }

    private val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    private val settingsRepository by lazy {
        SettingsLiveRepository(application)
    }
    /**
     * Read once on first access, so a later change to the global accent setting is not seen by
     * this instance.
     */
    val accent: LearningSettings.Values.Accent by lazy {
        settingsRepository.getGlobalAccent()
    }

    /**
     * Set by loadData to true when the user owns another wordbook with the same dictionaryType as
     * this one.
     */
    private val _havingWordbookToActions = MutableLiveData<Boolean>()
    val havingWordbookToActions : LiveData<Boolean>
        get() = _havingWordbookToActions

    private val editButtonEnabledData = MutableLiveData(true)
    val editButtonEnabled: LiveData<Boolean>
        get() = editButtonEnabledData

    fun setEditButtonEnabled(enabled: Boolean) {
        editButtonEnabledData.value = enabled
    }

    private val memorizeSpinnerEnabledData = MutableLiveData(true)
    val memorizeSpinnerEnabled: LiveData<Boolean>
        get() = memorizeSpinnerEnabledData

    fun setMemorizeSpinnerEnabled(enabled: Boolean) {
        memorizeSpinnerEnabledData.value = enabled
    }

    private val memorizeSpinnerOpenedData = MutableLiveData(false)
    val memorizeSpinnerOpened: LiveData<Boolean>
        get() = memorizeSpinnerOpenedData

    fun setMemorizeSpinnerOpened(opened: Boolean) {
        memorizeSpinnerOpenedData.value = opened
    }

    private val sortSpinnerEnabledData = MutableLiveData(true)
    val sortSpinnerEnabled: LiveData<Boolean>
        get() = sortSpinnerEnabledData

    fun setSortSpinnerEnabled(enabled: Boolean) {
        sortSpinnerEnabledData.value = enabled
    }

    private val sortSpinnerOpenedData = MutableLiveData(false)
    val sortSpinnerOpened: LiveData<Boolean>
        get() = sortSpinnerOpenedData

    fun setSortSpinnerOpened(opened: Boolean) {
        sortSpinnerOpenedData.value = opened
    }

    /**
     * Starts at ALL, and the mediator's !! reads depend on this non-null default.
     */
    private val memorizedOptionData = MutableLiveData(MemorizedOption.ALL)
    val memorizedOption: LiveData<MemorizedOption>
        get() = memorizedOptionData

    fun setMemorizedOption(option: MemorizedOption) {
        memorizedOptionData.value = option
    }

    /**
     * Starts at RECENT, and the mediator's !! reads also depend on this non-null default.
     */
    private val sortOptionData = MutableLiveData(SortOption.RECENT)
    val sortOption: LiveData<SortOption>
        get() = sortOptionData

    fun setSortOption(option: SortOption) {
        sortOptionData.value = option
    }

    private val wordbookData = MutableLiveData<WordbookData>()

    val wordbook: LiveData<WordbookData>
        get() = wordbookData

    private val wordListData = MutableLiveData<List<WordbookWordData>>()
    /**
     * Each callback takes its own new value and reads the other two sources' current values.
     * Before loadData finishes, wordListData is unset, so getWords receives null and publishes an
     * empty list.
     */
    private val wordsData = MediatorLiveData<List<WordbookWordData>>().apply {
        addSource(memorizedOption) {
            value = getWords(
                wordListData.value,
                it,
                sortOption.value!!
            )
        }
        addSource(sortOption) {
            value = getWords(
                wordListData.value,
                memorizedOption.value!!,
                it
            )
        }
        addSource(wordListData) {
            value = getWords(
                it,
                memorizedOption.value!!,
                sortOption.value!!
            )
        }
    }
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    private val loadingData = MutableLiveData(false)

    val words: LiveData<List<WordbookWordData>>
        get() = wordsData
    /**
     * Filters first, then sorts. For example, words [b (memorized), A, c] with NO_MEMORIZED_ONLY
     * and SPELL give [A, c]. The spelling compare ignores case, and RECENT orders ascending by
     * lastModifiedDescendingOrder.
     */
    private fun getWords(
        words: List<WordbookWordData>?,
        memorized: MemorizedOption,
        sort: SortOption
    ): List<WordbookWordData> {
        return words
            .orEmpty()
            .filter {
                when (memorized) {
                    MemorizedOption.ALL -> true
                    MemorizedOption.MEMORIZED_ONLY -> it.memorized
                    MemorizedOption.NO_MEMORIZED_ONLY -> !it.memorized
                }
            }
            .sortedWith { data1, data2 ->
                when (sort) {
                    SortOption.RECENT -> data1.lastModifiedDescendingOrder.compareTo(data2.lastModifiedDescendingOrder)
                    SortOption.SPELL -> data1.word.compareTo(data2.word, true)
                }
            }
    }
    
    /**
     * Sends every id in a single request for this wordbook; running the request is handed to the
     * snackbar helper.
     */
    fun deleteWords(idSet: Set<String>) {
        NotificationService.showSnackbarForSafeDelete {
            wordbookApi.deleteWordFromWordbook(arguments.id, idSet.toTypedArray())
        }
    }


    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed
    val loading: LiveData<Boolean>
        get() = loadingData

    /**
     * First checks the user's owned wordbooks, then fetches the word pages 50 at a time. loading
     * is cleared after the page loop even when a page fails.
     */
    fun loadData() {
        viewModelScope.launch {
            loadingData.value = true
            safeApiCall(
                { wordbookApi.getMyWordbooks(WordbookUserAuthority.OWNER) },
                {
                    _havingWordbookToActions.value = it.any {
                        it.dictionaryType == arguments.dictionaryType && it.id != arguments.id
                    }
                }
            )
            // page advances only in the success callback, so each request asks for the page after
            // the last one that succeeded.
            var page = 1
            var words = emptyList<WordbookWordData>()
            var response: WordbookWordListData? = null
            // Fetch every page of the wordbook until the server reports no more pages
            do {
                // Reset before each request so that a failed page ends the loop instead of reusing
                // the previous page's hasNext. For example, if page 1 succeeds with hasNext true
                // and page 2 fails, the loop stops and only page 1's words are kept.
                response = null
                safeApiCallAndToastWhenError(
                    { wordbookApi.getWordbookWords(arguments.id, page, 50) },
                    {
                        response = it
                        words += it.words.orEmpty()
                        // Wordbook metadata is taken from the first page only.
                        if (page == 1) {
                            wordbookData.value = it.wordbook
                        }
                        ++page
                    },
                    { _isNetworkFailed.value = Event(true) }
                )
            } while (response?.hasNext == true)
            // Published once after all pages arrive, so the mediator recomputes a single time.
            wordListData.value = words
            loadingData.value = false
        }
    }

    
    private val bookmarkData = MutableLiveData<Event<Boolean>>()
    val bookmark: LiveData<Event<Boolean>>
        get() = bookmarkData
    /**
     * Does nothing unless the user has NONE authority on this wordbook; on success it emits a
     * one-shot event.
     */
    fun bookmark() {
        if (arguments.authority == WordbookUserAuthority.NONE) {
            viewModelScope.launch {
                safeApiCallAndToastWhenError(
                    { wordbookApi.bookmarkWordbook(arguments.id) },
                    { bookmarkData.value = Event(true) }
                )
            }
        }
    }


    /**
     * wordListDataForFuture is the pending list with removals applied; wordListDataForRollback is
     * the list it replaced.
     */
    private var wordListDataForFuture: List<WordbookWordData>? = null
    private var wordListDataForRollback: List<WordbookWordData>? = null

    /**
     * Calls accumulate while a pending list exists. Calling with {a} and then {b} leaves a pending
     * list without either word. With no pending list, filtering starts from the current list.
     */
    fun prepareFutureDataAfter(remove: Set<String>) {
        wordListDataForFuture = wordListDataForFuture?.filterNot { it.wordId in remove }
            ?: wordListData.value?.filterNot { it.wordId in remove }
    }
    fun changeDataWithFutureData() {
        val newData = wordListDataForFuture
        if (newData != null) {
            // Saves the current list so changeDataWithRollbackData can restore it.
            wordListDataForRollback = wordListData.value
            wordListData.value = newData
            wordListDataForFuture = null
        }
    }
    /**
     * Does nothing if no rollback list is saved, and clears it after use, so a second call is a
     * no-op.
     */
    fun changeDataWithRollbackData() {
        val newData = wordListDataForRollback
        if (newData != null) {
            wordListData.value = newData
            wordListDataForRollback = null
        }
    }

    /**
     * Returns true and drops both staged lists only when the pending list equals the current one,
     * using element-wise list equality.
     */
    fun doneFutureWork(): Boolean {
        if (wordListDataForFuture == wordListData.value) {
            wordListDataForFuture = null
            wordListDataForRollback = null
            return true
        }
        return false
    } 
}
