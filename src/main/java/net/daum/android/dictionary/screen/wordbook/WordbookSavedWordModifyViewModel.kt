/*
 * ViewModel for a screen where the user picks target wordbooks for one or more words, or confirms
 * removal of an example sentence, and then commits the choice. On creation it loads data for the
 * event type from the arguments. For an example sentence it loads the matching log-count entry.
 * Otherwise it loads the owner's wordbooks, filtered by dictionary type, and for a single saved
 * word also the local set of wordbooks that already contain it. isReadyToShow merges these loads.
 * The selection methods edit a working set, hasDirty compares it, and flushToWordBook sends the
 * matching API calls.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.model.api.WordbookExampleSentenceLogCountData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.repository.search.WordRepository
import net.daum.android.dictionary.screen.common.CopyImmutableWordEvent
import net.daum.android.dictionary.screen.common.CopyWordEvent
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.MoveWordEvent
import net.daum.android.dictionary.screen.common.SaveExampleEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCall
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class WordbookSavedWordModifyViewModel(
    val app: Application,
    args: WordbookSavedWordModifyFragmentArgs,
) :
    ArgumentsAndroidViewModel<WordbookSavedWordModifyFragmentArgs>(app, args) {

    /**
     * SupervisorJob, so one failing async call in ioScope does not cancel the other calls that
     * share this job; onCleared cancels it.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    /**
     * Scope separate from viewModelScope, used only for the parallel delete and save calls in
     * flushToWordBook.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val wordRepository = WordRepository(app)

    internal val wordbookApi = WordbookApi.retrofitService

    val event: ModifyWordEvent = args.modifyWordEvent
    /**
     * True only for SaveExampleEvent; it decides which data is loaded, how readiness is judged and
     * what hasDirty means.
     */
    val showExample = (event is SaveExampleEvent)

    val cleanwordIds: Set<String> = args.modifyWordEvent.cleanwordIds
    val wordbookDictionaryType: WordbookDictionaryType = args.modifyWordEvent.wordbookDictionaryType
    /**
     * For SaveExampleEvent, flushToWordBook deletes the sentence only when this is true. For
     * SaveWordEvent, a flush that leaves the selection empty sets it to true.
     */
    var allDeleted: Boolean = false

    private val _currentExampleSentenceLogCountData = MutableLiveData<WordbookExampleSentenceLogCountData>()

    /**
     * Starts from the argument ids, or an empty set when they are null, so its value is never
     * null. For SaveWordEvent it is later replaced with the repository result.
     */
    private val _currentWordbooksContainingWord =
        MutableLiveData<Set<Int>>(args.wordbookIds?.toHashSet() ?: mutableSetOf())

    private val _currentWordbooks = MutableLiveData<List<WordbookData>>()

    /**
     * 현재 화면에 필요한 데이터가 모두 로딩되었는지 여부
     */
    val isReadyToShow = MediatorLiveData<Boolean>().apply {
        // Each of the three sources applies the same rule, using its fresh value and the current
        // values of the others. Example mode needs only the log-count data. Any other mode needs
        // both the wordbook list and the containing set. If no log-count entry matches the type,
        // that value stays null and the screen never becomes ready.
        addSource(_currentExampleSentenceLogCountData) { value ->
            this.value = if (showExample) {
                value != null
            } else {
                _currentWordbooks.value != null && _currentWordbooksContainingWord.value != null
            }
        }

        addSource(_currentWordbooks) { value ->
            this.value = if (showExample) {
                _currentExampleSentenceLogCountData.value != null
            } else {
                value != null && _currentWordbooksContainingWord.value != null
            }
        }

        addSource(_currentWordbooksContainingWord) { value ->
            this.value = if (showExample) {
                _currentExampleSentenceLogCountData.value != null
            } else {
                value != null && _currentWordbooks.value != null
            }
        }
    }

    private val _dismissEvent = MutableLiveData<Event<Boolean>>()

    @Suppress("PrivatePropertyName")
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()


    /**
     * 수정된 단어장 리스트(내 단어장 로딩 시, 기 선택된 단어장 id 포함)
     */
    private var modifiedWordbookListContainingWord: MutableSet<Int> =
        _currentWordbooksContainingWord.value?.toMutableSet() ?: mutableSetOf()

    /**
     * The load runs in a coroutine, so printDebugStatus runs right after it starts and may log
     * values that are not loaded yet.
     */
    init {
        refreshCurrentWordbookListToSaveWord()
        printDebugStatus()
    }

    val hasDirty: Boolean
        get() {
            // For the copy, move and copy-immutable events any non-empty selection counts as a
            // change. For the other events the selection is compared by content with the loaded
            // set: loaded {1,2} with selection {2,3} is dirty, while removing and re-adding 1
            // leaves {1,2}, which is not dirty.
            return if (showExample) {
                allDeleted
            }else {
                when(event) {
                    is CopyWordEvent, is MoveWordEvent, is CopyImmutableWordEvent -> {
                        modifiedWordbookListContainingWord.isNotEmpty()
                    }
                    else -> {
                        modifiedWordbookListContainingWord != currentWordbooksContainingWord.value
                    }
                }
            }
        }

    val currentExampleSentenceLogCountData: LiveData<WordbookExampleSentenceLogCountData>
        get() = _currentExampleSentenceLogCountData

    val currentWordbooksContainingWord: LiveData<Set<Int>>
        get() = _currentWordbooksContainingWord


    val currentWordbooks: LiveData<List<WordbookData>>
        get() = _currentWordbooks
    val dismissEvent: LiveData<Event<Boolean>>
        get() = _dismissEvent

    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    /**
     * 현재 자신이 소유한 MutableWordbook만 추출함
     */
    fun refreshCurrentWordbookListToSaveWord() {
        viewModelScope.launch {
            // Each event except SaveExampleEvent needs the owner's wordbooks. SaveExampleEvent
            // needs only the log counts.
            if (event !is SaveExampleEvent) {
                safeApiCall(
                    callApiBlock = { wordbookApi.getMyWordbooks(WordbookUserAuthority.OWNER) },
                    onSuccess = { result ->

                        val filtered = mutableListOf<WordbookData>()
                        for (wordbook in result) {
                            // Save and copy-immutable keep every wordbook of the same dictionary
                            // type. Move and copy also drop the source wordbook, so it cannot be
                            // picked as the target. Any other event subtype reaching here throws
                            // from the success callback.
                            when (event) {
                                is SaveWordEvent, is CopyImmutableWordEvent -> {
                                    if (wordbook.dictionaryType == wordbookDictionaryType) {
                                        filtered.add(wordbook)
                                    }
                                }
                                is MoveWordEvent -> {
                                    if (wordbook.dictionaryType == wordbookDictionaryType && wordbook.id != event.currentWordbookId) {
                                        filtered.add(wordbook)
                                    }
                                }
                                is CopyWordEvent -> {
                                    if (wordbook.dictionaryType == wordbookDictionaryType && wordbook.id != event.currentWordbookId) {
                                        filtered.add(wordbook)
                                    }
                                }
                                else -> {
                                    throw Exception("Unexpected event is occur! event : $event")
                                }
                            }
                        }
                        _currentWordbooks.value = filtered
                    },
                    onFailure = {
                        _isNetworkFailed.value = Event(true)
                    }
                )
            } else {
                // Keeps the first log-count entry whose type matches, or null when none does.
                safeApiCall(
                    callApiBlock = { wordbookApi.getExampleSentenceLogCounts() },
                    onSuccess = { result ->
                        _currentExampleSentenceLogCountData.value =
                            result.firstOrNull {
                                it.wordbookDictionaryType == wordbookDictionaryType
                            }
                    },
                    onFailure = {
                        _isNetworkFailed.value = Event(true)
                    }
                )

            }
            // Runs after the branch above, in the same coroutine. Only SaveWordEvent looks up the
            // local repository. A non-null result overwrites both the observed set and the working
            // selection, so any selection made earlier is dropped. A null result keeps the
            // argument-based initial sets.
            when (event) {
                is SaveWordEvent -> {
                    wordRepository.getWordbookIdsContainingWord(cleanwordId = event.cleanwordId)?.let { result ->
                        _currentWordbooksContainingWord.value = result.toHashSet()
                        modifiedWordbookListContainingWord = result.toMutableSet()
                    }
                }
                else -> {
                }
            }


        }
    }

    /**
     * 사용자가 새로운 단어장을 선택시
     */
    fun saveToWordBook(wordbookId: Int) {
        // The working selection is a set, so adding an id already present changes nothing.
        modifiedWordbookListContainingWord.add(wordbookId)
    }

    /**
     * saveToWordBook 의 역방향 처리
     */
    fun removeFromWordBook(wordbookId: Int) {
        // Removing an id that is not selected is a no-op.
        modifiedWordbookListContainingWord.remove(wordbookId)
    }

    /**
     * 선택된 단어장을 지정한 단어장 하나로 바꿈
     */
    fun selectWordbook(wordbookId: Int) {
        // Single-choice mode: move, copy and copy-immutable read only first() of this set when
        // flushing.
        modifiedWordbookListContainingWord = mutableSetOf(wordbookId)
    }


    fun dismiss() {
        // A new Event is set on each call, so observers are notified of every dismissal request.
        _dismissEvent.value = Event(true)
    }

    /**
     * 저장 버튼 터치 시 수정된 단어장 리스트로 업데이트
     */
    suspend fun flushToWordBook() {

        // Sends the change for the current event type. For SaveWordEvent only the difference is
        // sent, and the other events send one bulk call.
        when (event) {
            is SaveWordEvent -> {
                // With no loaded set nothing is sent, and neither the toast nor allDeleted is set.
                val previousWordbookIds = _currentWordbooksContainingWord.value ?: return
                // Example: previous {1,2} and selection {2,3} give unchanged {2}, so the word is
                // deleted from 1 and saved to 3, and 2 is left alone.
                val unchangedSet: Set<Int> =
                    previousWordbookIds intersect modifiedWordbookListContainingWord // 교집합

                // 변경 전 위치
                val deferredDeleted = _currentWordbooksContainingWord.value?.filter {
                    !unchangedSet.contains(it)
                }?.map { wordbookId ->
                    ioScope.async {
                        LogUtils.i("DeleteWord ${event.cleanwordId} from $wordbookId")
                        // The single word is passed as a one-element array.
                        wordbookApi.deleteWordFromWordbook(
                            id = wordbookId,
                            cleanwordId = arrayOf(event.cleanwordId)
                        )
                    }
                }

                // 변경 후 위치
                val deferredSaved = modifiedWordbookListContainingWord.filter {
                    !unchangedSet.contains(it)
                }.map { wordbookId ->
                    ioScope.async {
                        LogUtils.i("SaveWord ${event.cleanwordId} to $wordbookId")
                        wordbookApi.saveWordToWordbook(
                            id = wordbookId,
                            cleanwordId = arrayOf(event.cleanwordId)
                        )
                    }
                }
                // All deletes and saves have already started in parallel when async is called.
                // Awaiting deletes first only orders how results are collected. If any call fails,
                // awaitAll rethrows its exception out of this method, so the toast and the
                // allDeleted update are skipped.
                deferredDeleted?.awaitAll()
                deferredSaved.awaitAll()

                NotificationService.showToastMessage("단어장에 반영되었습니다.")
                // An empty selection means the word was removed from every wordbook.
                if (modifiedWordbookListContainingWord.isEmpty()) {
                    allDeleted = true
                }
            }
            is MoveWordEvent -> {
                // The move call is handed to NotificationService with its success and failure
                // texts. first() throws on an empty selection, so one target must be selected.
                NotificationService.showSnackbarForSingleAction(
                    titleText = "이동되었습니다.",
                    errorText = "이동이 실패하였습니다.",
                    callApiBlock = {
                        wordbookApi.moveWordsToWordbook(
                            currentWordbookId = event.currentWordbookId,
                            targetWordbookId = modifiedWordbookListContainingWord.first(),
                            cleanwordId = event.cleanwordIds.toTypedArray()
                        )
                    }
                )
            }
            is CopyWordEvent -> {

                // Same as move, except that the words stay in the source wordbook and are copied
                // to the single selected target.
                NotificationService.showSnackbarForSingleAction(
                    titleText = "복사되었습니다.",
                    errorText = "복사가 실패하였습니다.",
                    callApiBlock = {
                        wordbookApi.copyWordsToWordbook(
                            currentWordbookId = event.currentWordbookId,
                            targetWordbookId = modifiedWordbookListContainingWord.first(),
                            cleanwordId = event.cleanwordIds.toTypedArray()
                        )
                    }
                )
            }
            is SaveExampleEvent -> {
                // Without allDeleted there is nothing to send for an example sentence.
                if (!allDeleted) {
                    return
                }
                safeApiCallAndToastWhenError(
                    callApiBlock = { wordbookApi.deleteExampleSentence(sentenceId = event.sentenceId) },
                    onSuccess = {
                        NotificationService.showToastMessage("내 예문에 반영되었습니다.")
                    }
                )
            }
            is CopyImmutableWordEvent -> {
                // The word ids come from read-only content, so no source wordbook is involved. All
                // of them are saved into the first selected wordbook.
                NotificationService.showSnackbarForSingleAction(
                    titleText = "복사되었습니다.",
                    errorText = "복사가 실패하였습니다.",
                    callApiBlock = {
                        wordbookApi.saveWordToWordbook(
                            id = modifiedWordbookListContainingWord.first(),
                            cleanwordId = event.cleanwordIds.toTypedArray()
                        )
                    }
                )
            }
        }
    }

    /**
     * Cancels any flush calls still running in ioScope. viewModelScope is cancelled by the
     * framework.
     */
    override fun onCleared() {
        LogUtils.i("onCleared")
        super.onCleared()
        viewModelJob.cancel()
    }

    private fun printDebugStatus() {
        // The loads run asynchronously, so the first two values are usually still null or equal to
        // the initial values when this is logged.
        LogUtils.d(
            """
            currentWordbooks : ${currentWordbooks.value}
            currentWordbooksContainingWord : ${currentWordbooksContainingWord.value}
            cleanwordIds: $cleanwordIds
            wordbookDictionaryType: $wordbookDictionaryType
        """.trimIndent()
        )
    }

}
