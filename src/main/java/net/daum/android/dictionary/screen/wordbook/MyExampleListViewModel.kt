/*
 * Holds the state of a screen listing saved example sentences: UI flags, the loaded list, and a
 * sorted view of that list, all as LiveData. loadData fetches every page from the API and stores
 * the combined list, and examplesData re-sorts it whenever the list or the sort option changes.
 * Deletion is shown before the server confirms it: prepareFutureDataAfter builds a filtered copy,
 * changeDataWithFutureData swaps it in and keeps the old list for changeDataWithRollbackData, and
 * doneFutureWork clears both once nothing is pending. The server delete itself runs inside the
 * block given to NotificationService.showSnackbarForSafeDelete.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogData
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogListData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class MyExampleListViewModel(arguments: MyExampleListFragmentArgs) : ArgumentsViewModel<MyExampleListFragmentArgs>(arguments) {

    internal val wordbookApi = WordbookApi.retrofitService

    private val editButtonEnabledData = MutableLiveData(true)

    private val sortSpinnerEnabledData = MutableLiveData(true)
    private val sortSpinnerOpenedData = MutableLiveData(false)

    private val sortOptionData = MutableLiveData(SortOption.RECENT)

    private val exampleListData = MutableLiveData<List<WordbookExampleSentenceLogData>>()
    /**
     * Recomputes the sorted list when either source changes; the sort option starts as RECENT, so
     * its `!!` holds, and before any load exampleListData.value is null, which getExamples turns
     * into an empty list.
     */
    private val examplesData = MediatorLiveData<List<WordbookExampleSentenceLogData>>().apply {
        addSource(getSortOption()) {
            value = getExamples(exampleListData.value, it!!)
        }
        addSource(exampleListData) {
            value = getExamples(it, getSortOption().value!!)
        }
    }

    private val loadingData = MutableLiveData(false)

    private var exampleListDataForFuture: List<WordbookExampleSentenceLogData>? = null
    private var exampleListDataForRollback: List<WordbookExampleSentenceLogData>? = null

    fun getEditButtonEnabled(): LiveData<Boolean> = editButtonEnabledData

    fun setEditButtonEnabled(enabled: Boolean) {
        editButtonEnabledData.value = enabled
    }

    fun getSortSpinnerEnabled(): LiveData<Boolean> = sortSpinnerEnabledData

    fun setSortSpinnerEnabled(enabled: Boolean) {
        sortSpinnerEnabledData.value = enabled
    }

    fun getSortSpinnerOpened(): LiveData<Boolean> = sortSpinnerOpenedData

    fun setSortSpinnerOpened(opened: Boolean) {
        sortSpinnerOpenedData.value = opened
    }

    fun getSortOption(): LiveData<SortOption> = sortOptionData

    fun setSortOption(option: SortOption) {
        sortOptionData.value = option
    }

    fun getExamples(): LiveData<List<WordbookExampleSentenceLogData>> = examplesData

    /**
     * Returns a sorted copy: RECENT orders by lastModifiedDescendingOrder ascending, SPELL by
     * getAvailableText ignoring case, so "apple" comes before "Banana".
     */
    private fun getExamples(examples: List<WordbookExampleSentenceLogData>?, sort: SortOption): List<WordbookExampleSentenceLogData> {
        return examples.orEmpty().sortedWith(Comparator { a, b ->
            when (sort) {
                SortOption.RECENT -> a.lastModifiedDescendingOrder.compareTo(b.lastModifiedDescendingOrder)
                SortOption.SPELL -> a.exampleSentence.getAvailableText().compareTo(b.exampleSentence.getAvailableText(), ignoreCase = true)
            }
        })
    }

    fun deleteExamples(idSet: Set<String>) {
        NotificationService.showSnackbarForSafeDelete {
            wordbookApi.deleteExampleSentenceLogs(arguments.dictionaryType, idSet)
        }
    }

    fun prepareFutureDataAfter(remove: Set<String>) {
        // Starts from an earlier pending list if one exists, so removing {a} and then {b} yields a
        // list missing both; stays null if nothing has been loaded.
        exampleListDataForFuture = (exampleListDataForFuture ?: exampleListData.value)?.filterNot {
            remove.contains(it.exampleSentence.id)
        }
    }

    fun changeDataWithFutureData() {
        if (exampleListDataForFuture != null) {
            // Keeps the list shown until now so a rollback can restore it; calling again without a
            // new prepare does nothing because the pending list is cleared.
            exampleListDataForRollback = exampleListData.value
            exampleListData.value = exampleListDataForFuture
            exampleListDataForFuture = null
        }
    }

    fun changeDataWithRollbackData() {
        if (exampleListDataForRollback != null) {
            exampleListData.value = exampleListDataForRollback
            exampleListDataForRollback = null
        }
    }

    fun doneFutureWork(): Boolean {
        // Returns true when there is no pending list or it already equals the shown list, and only
        // then drops the saved rollback copy.
        return if (exampleListDataForFuture == null || exampleListDataForFuture == exampleListData.value) {
            exampleListDataForFuture = null
            exampleListDataForRollback = null
            true
        } else {
            false
        }
    }

    fun getLoading(): LiveData<Boolean> = loadingData

    fun loadData() {
        viewModelScope.launch {
            loadingData.value = true
            var response: WordbookExampleSentenceLogListData? = null
            var contents = emptyList<WordbookExampleSentenceLogData>()
            var page = 1
            // Fetches page after page while the server reports more results
            do {
                // Reset on every pass so a failed call, whose success block never runs, leaves it
                // null and ends the loop with the pages gathered so far.
                response = null
                safeApiCallAndToastWhenError(
                        { wordbookApi.getExampleSentenceLogs(arguments.dictionaryType, page, 50) },
                        {
                            response = it
                            contents = contents + (it.contents ?: emptyList())
                            // Pages hold 50 entries and the page number advances only after a
                            // successful response.
                            page++
                        }
                )
            } while (response?.hasNext == true)
            // Set once after all pages arrive, which in turn triggers the re-sort in examplesData.
            exampleListData.value = contents
            loadingData.value = false
        }
    }

    enum class SortOption {
        RECENT, SPELL
    }
}
