/*
 * Holds the state for a screen that lists the user's saved word lookups for one dictionary type.
 * loadData pulls every page of word logs into wordListData. A MediatorLiveData recombines that
 * list with the memorized filter and the sort option whenever any of the three changes, and
 * publishes the result as words. Deletion is staged: prepareFutureDataAfter builds a pending list,
 * changeDataWithFutureData shows it while keeping the old list, and then doneFutureWork settles it
 * or changeDataWithRollbackData restores the old list.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookWordLogData
import net.daum.android.dictionary.model.api.WordbookWordLogListData
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCall
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class MySearchWordListViewModel(application: Application, arguments: MySearchWordListFragmentArgs) :
    ArgumentsAndroidViewModel<MySearchWordListFragmentArgs>(application, arguments) {
    val wordbookApi = WordbookApi.retrofitService

    private val settingsRepository by lazy { SettingsLiveRepository(getApplication()) }
    /**
     * Read once on first access, so a global accent change made later is not seen by this
     * instance.
     */
    val accent: LearningSettings.Values.Accent by lazy { settingsRepository.getGlobalAccent() }

    /**
     * Fixed by the navigation arguments; every API call here and the havingWordbook check use it.
     */
    val currentWordbookDictionaryType: WordbookDictionaryType = arguments.dictionaryType

    private val _havingWordbook = MutableLiveData<Boolean>()

    private val editButtonEnabledData = MutableLiveData(true)

    private val memorizeSpinnerEnabledData = MutableLiveData(true)
    private val memorizeSpinnerOpenedData = MutableLiveData(false)
    private val sortSpinnerEnabledData = MutableLiveData(true)
    private val sortSpinnerOpenedData = MutableLiveData(false)

    private val memorizedOptionData = MutableLiveData(MemorizedOption.ALL)
    private val sortOptionData = MutableLiveData(SortOption.RECENT)

    private val wordListData = MutableLiveData<List<WordbookWordLogData>>()

    /********
     * For Edit
     ********/
    private var wordListDataForRollback: List<WordbookWordLogData>? = null
    /**
     * Pending list that is not yet shown; null means nothing is staged.
     */
    private var wordListDataForFuture: List<WordbookWordLogData>? = null

    private val wordsData: MediatorLiveData<List<WordbookWordLogData>>

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    private val loadingData = MutableLiveData(false)

    /**
     * This runs after the property initializers above, so both option LiveData already hold ALL
     * and RECENT and the !! reads succeed. Each source recomputes the list from its own new value
     * plus the current values of the other two. Before the first load, wordListData has no value,
     * so getWords receives null and yields an empty list.
     */
    init {
        wordsData = MediatorLiveData<List<WordbookWordLogData>>().also {
            it.addSource(memorizedOption) { option ->
                it.value = getWords(wordListData.value, option, sortOption.value!!)
            }
            it.addSource(sortOption) { option ->
                it.value = getWords(wordListData.value, memorizedOption.value!!, option)
            }
            it.addSource(wordListData) { data ->
                it.value = getWords(data, memorizedOption.value!!, sortOption.value!!)
            }
        }
    }

    val havingWordbook: LiveData<Boolean> get() = _havingWordbook

    val editButtonEnabled: LiveData<Boolean> get() = editButtonEnabledData
    fun setEditButtonEnabled(enabled: Boolean) {
        editButtonEnabledData.value = enabled
    }

    val memorizeSpinnerEnabled: LiveData<Boolean> get() = memorizeSpinnerEnabledData
    fun setMemorizeSpinnerEnabled(enabled: Boolean) {
        memorizeSpinnerEnabledData.value = enabled
    }

    val memorizeSpinnerOpened: LiveData<Boolean> get() = memorizeSpinnerOpenedData
    fun setMemorizeSpinnerOpened(opened: Boolean) {
        memorizeSpinnerOpenedData.value = opened
    }

    val sortSpinnerEnabled: LiveData<Boolean> get() = sortSpinnerEnabledData
    fun setSortSpinnerEnabled(enabled: Boolean) {
        sortSpinnerEnabledData.value = enabled
    }

    val sortSpinnerOpened: LiveData<Boolean> get() = sortSpinnerOpenedData
    fun setSortSpinnerOpened(opened: Boolean) {
        sortSpinnerOpenedData.value = opened
    }

    val memorizedOption: LiveData<MemorizedOption> get() = memorizedOptionData
    fun setMemorizedOption(option: MemorizedOption) {
        memorizedOptionData.value = option
    }

    val sortOption: LiveData<SortOption> get() = sortOptionData
    fun setSortOption(option: SortOption) {
        sortOptionData.value = option
    }

    val words: LiveData<List<WordbookWordLogData>> get() = wordsData

    /**
     * Filters first, then sorts the survivors. RECENT orders by ascending
     * lastModifiedDescendingOrder. SPELL compares headwords case-insensitively, so "apple" and
     * "Apple" tie and keep their filtered order because sortedWith is stable. SPELL fails if any
     * kept item has a null entry.
     */
    private fun getWords(words: List<WordbookWordLogData>?, memorized: MemorizedOption, sort: SortOption): List<WordbookWordLogData> {
        return ((words ?: emptyList()).filter { data ->
            when (memorized) {
                MySearchWordListViewModel.MemorizedOption.ALL -> true
                MySearchWordListViewModel.MemorizedOption.MEMORIZED_ONLY -> data.memorized
                MySearchWordListViewModel.MemorizedOption.NO_MEMORIZED_ONLY -> !data.memorized
            }
        }
            ).sortedWith(
                Comparator { data1, data2 ->
                    when (sort) {
                        MySearchWordListViewModel.SortOption.RECENT -> data1.lastModifiedDescendingOrder.compareTo(data2.lastModifiedDescendingOrder)
                        MySearchWordListViewModel.SortOption.SPELL -> data1.entry!!.headword.compareTo(data2.entry!!.headword, ignoreCase = true)
                    }
                }
            )
    }

    /**
     * Only hands the delete request, as a block, to the snackbar helper; the displayed list is
     * changed separately through the staging methods below.
     */
    fun deleteWords(idSet: Set<String>) {
        NotificationService.showSnackbarForSafeDelete(callApiBlock = { wordbookApi.deleteWordLogs(currentWordbookDictionaryType, idSet) })
    }

    /**
     * Removals accumulate on the pending list. For example, with ids a, b, c shown, removing {b}
     * stages a, c; a second call with {c} stages a. If neither a pending nor a shown list exists,
     * the result stays null.
     */
    fun prepareFutureDataAfter(remove: Set<String>) {
        wordListDataForFuture = (wordListDataForFuture ?: wordListData.value)?.filter { !remove.contains(it.entry!!.id) }
    }

    /**
     * Does nothing unless a list is staged; the list shown before the swap becomes the rollback
     * copy.
     */
    fun changeDataWithFutureData() {
        if (wordListDataForFuture != null) {
            wordListDataForRollback = wordListData.value
            wordListData.value = wordListDataForFuture
            wordListDataForFuture = null
        }
    }

    /**
     * Brings back the list saved by the last changeDataWithFutureData; has no effect if none was
     * saved or it was already cleared.
     */
    fun changeDataWithRollbackData() {
        if (wordListDataForRollback != null) {
            wordListData.value = wordListDataForRollback
            wordListDataForRollback = null
        }
    }

    /**
     * Returns true and drops both saved lists only when nothing is staged or the staged list
     * equals the shown one by content. A staged list not yet applied makes it return false and
     * keeps everything.
     */
    fun doneFutureWork(): Boolean {
        var success = false
        if (wordListDataForFuture == null || wordListDataForFuture == wordListData.value) {
            wordListDataForFuture = null
            wordListDataForRollback = null
            success = true
        }
        return success
    }

    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    val loading: LiveData<Boolean> get() = loadingData

    /**
     * Each call launches a separate coroutine in viewModelScope. The wordbook ownership check runs
     * before the paged fetch, and loading stays true until both finish.
     */
    fun loadData() {
        viewModelScope.launch {
            loadingData.value = true

            safeApiCall(callApiBlock = {
                wordbookApi.getMyWordbooks(WordbookUserAuthority.OWNER)
            }, onSuccess = {
                _havingWordbook.value = it.any { it.dictionaryType == currentWordbookDictionaryType }
            })

            var wordbookList = emptyList<WordbookWordLogData>()
            var pageNumber = 1
            // last successfully received page; decides whether to request the next one
            var lastPage: WordbookWordLogListData? = null

            // pageNumber advances only on success. lastPage is cleared before each request, so a
            // failed one ends the loop there and the pages received so far are kept.
            do {
                lastPage = null
                safeApiCallAndToastWhenError(callApiBlock = {
                    wordbookApi.getWordLogs(currentWordbookDictionaryType, pageNumber, count = 50)
                }, onSuccess = {
                    DaumLog.v("onSuccess - ${it.contents?.size}")
                    lastPage = it
                    wordbookList = wordbookList + it.getContentsHavingEntry()
                    pageNumber++
                }, onFailure = {
                    _isNetworkFailed.value = Event(true)
                })
            } while (lastPage?.hasNext == true)

            // Assigned even after a failed page, so a partial list replaces the previous one, or
            // an empty list if page 1 failed. This triggers the mediator to rebuild words.
            wordListData.value = wordbookList
            loadingData.value = false
        }
    }

    /**
     * Filter applied to each item's memorized flag in getWords.
     */
    enum class MemorizedOption { ALL, MEMORIZED_ONLY, NO_MEMORIZED_ONLY }

    /**
     * RECENT sorts by lastModifiedDescendingOrder, SPELL by headword ignoring case.
     */
    enum class SortOption { RECENT, SPELL }
}
