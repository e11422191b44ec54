/*
 * Builds the word list and right and wrong counts for a multiple-choice wordbook session from the
 * words passed in as arguments and the stored learning settings. loadWords filters and optionally
 * shuffles those words, but only when the stored question type, filter or order differ from the
 * last ones applied, then recounts results. A position set by the screen picks the current word
 * from the list, which feeds a pronunciation URL for the global accent, a flag for whether sound
 * can play, and one-shot play events.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordPronunciationType
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.Filter
import net.daum.android.dictionary.model.sharedpreference.LearningSettings.Values.WordOrder
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.util.DaumLog

class LearningMultipleChoiceViewModel(application: Application, arguments: LearningMultipleChoiceFragmentArgs) : ArgumentsAndroidViewModel<LearningMultipleChoiceFragmentArgs>(application, arguments) {
    /**
     * Parent job of ioScope; cancelling it in onCleared stops any settings write still running.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val settingsRepository = SettingsLiveRepository(application)
    internal val learningSettingsRepository = LearningSettingsLiveRepository(application)
    private val settings = learningSettingsRepository.multipleChoiceLearningSettings
    // 빈칸 유형, 필터, 순서의 변경 여부를 확인하기 위해 마지막으로 반영한 값을 별도 저장
    private var questionType: LearningSettings.Values.QuestionTypeForMultipleChoice? = null
    private var filter: LearningSettings.Values.Filter? = null
    private var wordOrder: LearningSettings.Values.WordOrder? = null

    private val currentPositionData = MutableLiveData<Int>(0)
    private val wordListData = MutableLiveData<List<LearningMultipleChoiceWordItem>>()
    val words: LiveData<List<LearningMultipleChoiceWordItem>>
        get() = wordListData
    private val correctCountData = MutableLiveData<Int>(0)
    val correctCount: LiveData<Int>
        get() = correctCountData
    private val wrongCountData = MutableLiveData<Int>(0)
    val wrongCount: LiveData<Int>
        get() = wrongCountData

    private val currentWord: MediatorLiveData<LearningMultipleChoiceWordItem?>
    private val soundUrl: LiveData<String>
    val playSoundEnabled: LiveData<Boolean>
    private val playSoundEvent = MutableLiveData<Event<String>>()
    val playSound: LiveData<Event<String>>
        get() = playSoundEvent

    fun setPosition(position: Int) {
        currentPositionData.value = position
    }

    /**
     * Persists the filter on the IO dispatcher, falling back to the default filter when null, and
     * joins that job before reloading, so loadWords reads the new stored value.
     */
    fun loadWords(filter: LearningSettings.Values.Filter?) {
        viewModelScope.launch {
            val job = ioScope.launch {
                learningSettingsRepository.multipleChoiceLearningSettingsSetters.setFilter(filter ?: LearningSettings.Values.Filter.default)
            }
            job.join()
            loadWords()
        }
    }

    fun loadWords() {
        DaumLog.v("filter = args(${arguments.filter}), var($filter), db(${settings.getFilterFromSharedPreferences()})")
        // The cached values start null, so the first call rebuilds the list unless every stored
        // value also reads as null.
        if(questionType == settings.getQuestionTypeFromSharedPreferences() && filter == settings.getFilterFromSharedPreferences() && wordOrder == settings.getWordOrderFromSharedPreferences()) {
            // 빈칸 유형, 필터, 순서 변경 없으면 목록을 건드리지 않는다
            return
        }

        val initialWords = arguments.words
        // True when at least one word is not done; for example, with 5 words of which 2 are
        // undone, the default filter keeps just those 2, and once all are done it keeps all 5.
        val isWholeWordDone = initialWords.any { !it.learningResult.isDone }
        val filteredWords = initialWords.filter { item ->
            when (settings.getFilterFromSharedPreferences()) {
                Filter.MEMORIZED -> {
                    item.learningResult.isCorrect
                }
                Filter.NO_MEMORIZED -> {
                    item.learningResult.isWrong
                }
                else -> {
                    // 풀지 않은 단어가 있으면 풀지 않은 단어만, 모두 풀었으면 전체 단어를 보여준다
                    !isWholeWordDone || !item.learningResult.isDone
                }
            }
        }
        // RANDOM shuffles again on every rebuild, so a settings change reorders the list anew.
        wordListData.value = if (settings.getWordOrderFromSharedPreferences() == WordOrder.RANDOM) filteredWords.shuffled() else filteredWords
        // 위에서 변경한 값 업데이트
        questionType = settings.getQuestionTypeFromSharedPreferences()
        filter = settings.getFilterFromSharedPreferences()
        wordOrder = settings.getWordOrderFromSharedPreferences()

        calculateLearningResult()
    }

    fun calculateLearningResult() {
        // Counts correct and wrong words in the current list; a word that is neither is counted
        // under none and ignored.
        val resultCounter = words.value.orEmpty().groupingBy {
            when {
                it.learningResult.isCorrect -> "correct"
                it.learningResult.isWrong -> "wrong"
                else -> "none"
            }
        }.eachCount()
        // A missing key means zero; for 3 correct, 1 wrong and 2 unanswered this sets 3 and 1, and
        // an empty list sets 0 and 0.
        correctCountData.value = resultCounter["correct"] ?: 0
        wrongCountData.value = resultCounter["wrong"] ?: 0
    }

    fun playSound() {
        // soundUrl only holds a value while it is observed, directly or through playSoundEnabled;
        // otherwise the event carries an empty string.
        playSoundEvent.value = Event(soundUrl.value.orEmpty())
    }

    init {
        // Either source refreshes the current word; a null position reads as 0 and an index past
        // the list end yields null.
        currentWord = MediatorLiveData<LearningMultipleChoiceWordItem?>().apply {
            addSource(words) { this.value = it.getOrNull(currentPositionData.value ?: 0) }
            addSource(currentPositionData) { this.value = words.value?.getOrNull(it ?: 0) }
        }

        soundUrl = currentWord.map {
            // The accent is read only when the current word changes, so a later accent change is
            // not applied until the word changes.
            val type = if (settingsRepository.getGlobalAccent() == LearningSettings.Values.Accent.US) {
                WordPronunciationType.US
            } else {
                WordPronunciationType.UK
            }
            it?.getWordSoundUrl(type).orEmpty()
        }

        // False for a missing word or a blank URL, which lets the screen disable playback.
        playSoundEnabled = soundUrl.map { !it.isBlank() }
    }
}
