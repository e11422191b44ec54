/*
 * Builds the word list and past learning results for a learning session, based on the fragment
 * arguments' learning type and wordbook type. loadData drives everything in order: it sets the
 * loading flag, fetches stored learning results from the repository, pages through wordbook words
 * or search-word logs from the API, then clears the flag. Finally it emits a DataSet snapshot
 * once. Each fetched page updates wordListData, and the words LiveData filters that raw list
 * according to the learning type. Network failures are reported through isNetworkFailed.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookWordClassification
import net.daum.android.dictionary.model.api.WordbookWordData
import net.daum.android.dictionary.model.api.WordbookWordListData
import net.daum.android.dictionary.model.api.WordbookWordLogData
import net.daum.android.dictionary.model.api.WordbookWordLogListData
import net.daum.android.dictionary.model.domain.WordbookType
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.repository.wordbook.LearningResultRepository
import net.daum.android.dictionary.util.safeApiCall

class LearningSetListViewModel(
    application: Application,
    arguments: LearningSetListFragmentArgs
) : ArgumentsAndroidViewModel<LearningSetListFragmentArgs>(application, arguments) {

    /**
     * Parent job of both uiScope and ioScope, so cancelling it in onCleared stops the work
     * launched in either scope.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    /**
     * Internal, so code outside this class in the module can reach the repository directly.
     */
    internal val learningResultRepository = LearningResultRepository(application)

    /**
     * Wrapped in Event so a failure is handled once, even though a failure on every page sets it
     * again.
     */
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    private val loadingData = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = loadingData

    /**
     * Set only by loadLearningResult, and never for flash-card learning, so it stays unset in that
     * mode.
     */
    internal val learningResultListData = MutableLiveData<List<LearningResultEntity>>()

    private val wordListData = MutableLiveData<List<Any>>()
    /**
     * Derived from wordListData on every change, so each new page is refiltered as a whole list
     * rather than only the new page.
     */
    val words: LiveData<List<Any>> = wordListData.map { words ->
        val parameter = arguments.parameter
        val filteredList = words.filter {
            when (parameter.type) {
                // In flash-card mode only logs without an entry are dropped; any other element
                // passes.
                LearningType.FLASH_CARD_LEARNING -> {
                    // 카드 학습에서는 엔트리가 없는 검색 기록만 제외함
                    when (it) {
                        is WordbookWordData -> {
                            true
                        }
                        is WordbookWordLogData -> {
                            it.entry != null
                        }
                        else -> {
                            true
                        }
                    }
                }
                else -> {
                    // In other modes only these two types can pass, and any other element type is
                    // dropped.
                    when (it) {
                        is WordbookWordData -> {
                            // 사전 단어 중 id가 k로 시작하지 않는 경우만 포함
                            it.classification == WordbookWordClassification.DICTIONARY &&
                                !it.wordId.startsWith("k")
                        }
                        is WordbookWordLogData -> {
                            // entry 가 있고, id가 k로 시작하지 않는 경우에만 통과하도록
                            it.entry?.id?.startsWith("k") == false
                        }
                        else -> false
                    }
                }
            }
        }
        when {
            // 카드 학습일 경우에는 최소 5개에 대한 기준을 무시함
            parameter.type == LearningType.FLASH_CARD_LEARNING -> {
                filteredList
            }
            // 기타 학습에서는 5개 미만의 단어만 있는 경우 빈 목록 반환
            filteredList.size < 5 -> {
                emptyList()
            }
            else -> {
                filteredList
            }
        }
    }

    private val dataLoadedEvent = MutableLiveData<Event<DataSet>>()
    val onDataLoaded: LiveData<Event<DataSet>>
        get() = dataLoadedEvent

    /**
     * Must finish before the words load so that the DataSet emitted by loadData carries the
     * results.
     */
    private suspend fun loadLearningResult() {
        // Runs with viewModelJob as the coroutine context, so cancelling that job in onCleared
        // also cancels this block.
        withContext(viewModelJob) {
            val parameter = arguments.parameter

            var learningResults: List<LearningResultEntity> = emptyList()

            // 카드 학습일 경우에는 학습 이력이 없어도 됨 (따라서 쿼리할 필요 없음)
            if (parameter.type == LearningType.FLASH_CARD_LEARNING) {
                // Leaves learningResultListData untouched, so loadData later reads it as an empty
                // list.
                return@withContext
            }

            // The query runs on the IO dispatcher. Joining it before the UI launch guarantees
            // learningResults holds the query result when it is assigned.
            val ioJob = ioScope.launch {
                learningResults = if (parameter.wordbookType == WordbookType.WORDBOOK) {
                    learningResultRepository.getWordbookLearningResult(
                        parameter.dictionaryType,
                        parameter.wordbookId!!,
                        parameter.type
                    )
                } else {
                    learningResultRepository.getMySearchWordLearningResult(
                        parameter.dictionaryType,
                        parameter.type
                    )
                }
            }
            ioJob.join()
            // The value is assigned on the main dispatcher because LiveData.value may only be set
            // there.
            val uiJob = uiScope.launch {
                learningResultListData.value = learningResults
            }
            uiJob.join()
        }
    }

    /**
     * Gives a non-null view of the stored results, which is empty before any load or in flash-card
     * mode.
     */
    val learningResultList: List<LearningResultEntity>
        get() = learningResultListData.value ?: emptyList()

    fun loadData() {
        val parameter = arguments.parameter

        viewModelScope.launch {
            loadingData.value = true
            loadLearningResult()

            if (parameter.wordbookType == WordbookType.WORDBOOK) {
                // Same requirement as in loadLearningResult: a wordbookId must be present for
                // WORDBOOK.
                loadWordbookWords(parameter.wordbookId!!)
            } else {
                loadWordLogs(parameter.dictionaryType)
            }

            loadingData.value = false
            // The words side is a snapshot of the filtered words LiveData at this moment, falling
            // back to an empty list when it has no value.
            dataLoadedEvent.value = Event(
                DataSet(
                    words.value ?: emptyList(),
                    learningResultListData.value ?: emptyList()
                )
            )
        }
    }

    /**
     * Fetches 50 words per page starting at page 1 and accumulates all pages. For example, 120
     * words take pages 1 to 3 if hasNext is true after pages 1 and 2.
     */
    private suspend fun loadWordbookWords(wordbookId: Int) {
        var response: WordbookWordListData? = null
        var wordbookWords: List<WordbookWordData> = emptyList()
        var page = 1
        do {
            // Resetting response here means a failed call leaves it null, which ends the loop
            // instead of retrying the same page forever.
            response = null
            safeApiCall(
                callApiBlock = {
                    wordbookApi.getWordbookWords(
                        wordbookId,
                        page,
                        50,
                        "old"
                    )
                },
                onSuccess = {
                    response = it
                    wordbookWords = wordbookWords.plus(it.words ?: emptyList())
                    wordListData.value = wordbookWords
                    ++page
                },
                onFailure = {
                    _isNetworkFailed.value = Event(true)
                }
            )
        } while (response?.hasNext == true)
    }

    /**
     * Same paging loop as loadWordbookWords, except that each page only contributes the logs
     * returned by getContentsHavingEntry.
     */
    private suspend fun loadWordLogs(dictionaryType: WordbookDictionaryType) {
        var response: WordbookWordLogListData? = null
        var wordbookWordLogs: List<WordbookWordLogData> = emptyList()
        var page = 1
        do {
            response = null
            safeApiCall(
                callApiBlock = {
                    wordbookApi.getWordLogs(
                        dictionaryType,
                        page,
                        50,
                        "old"
                    )
                },
                onSuccess = {
                    response = it
                    wordbookWordLogs = wordbookWordLogs.plus(
                        it.getContentsHavingEntry()
                    )
                    wordListData.value = wordbookWordLogs
                    ++page
                },
                onFailure = {
                    _isNetworkFailed.value = Event(true)
                }
            )
        } while (response?.hasNext == true)
    }

    /**
     * Immutable pair of lists handed to the screen in a single onDataLoaded event.
     */
    class DataSet(
        val words: List<Any>,
        val learningResult: List<LearningResultEntity>
    )
}
