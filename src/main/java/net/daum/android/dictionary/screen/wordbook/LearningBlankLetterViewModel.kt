/*
 * Drives a blank-letter learning screen. It filters the word list passed in its arguments by the
 * stored learning settings, optionally shuffles it, and publishes it as LiveData along with
 * correct and wrong counts. The current word follows both the list and the selected position, and
 * its sound URL depends on the global accent setting. loadWords(filter) writes the filter on an IO
 * coroutine and waits for that write before reloading, so the reload reads the new value.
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
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository

class LearningBlankLetterViewModel(application: Application, arguments: LearningBlankLetterFragmentArgs) :
    ArgumentsAndroidViewModel<LearningBlankLetterFragmentArgs>(application, arguments) {

    /**
     * viewModelJob is the parent of ioScope, so cancelling it in onCleared also cancels a pending
     * settings write.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val settingsRepository = SettingsLiveRepository(application)

    internal val learningSettingsRepository = LearningSettingsLiveRepository(application)
    private val settings = learningSettingsRepository.blankLetterLearningSettings

    private var questionType: LearningSettings.Values.QuestionTypeForBlank? = null
    private var filter: LearningSettings.Values.Filter? = null
    private var wordOrder: LearningSettings.Values.WordOrder? = null

    private val currentPositionData = MutableLiveData(0)
    private val wordListData = MutableLiveData<List<LearningBlankLetterWordItem>>()
    private val correctCountData = MutableLiveData(0)
    private val wrongCountData = MutableLiveData(0)

    /**
     * Recomputed when either the list or the position changes; getOrNull yields null past the end,
     * e.g. position 5 on a 3-word list.
     */
    private val currentWord = MediatorLiveData<LearningBlankLetterWordItem?>().apply {
        addSource(getWords()) {
            value = it.getOrNull(currentPositionData.value ?: 0)
        }

        addSource(currentPositionData) {
            value = getWords().value?.getOrNull(it ?: 0)
        }
    }

    /**
     * US accent picks the US pronunciation and any other value the UK one; a null word gives an
     * empty URL, which makes playSoundEnabled false.
     */
    private val soundUrl = currentWord.map {
        val accentType = when (settingsRepository.getGlobalAccent()) {
            LearningSettings.Values.Accent.US -> WordPronunciationType.US
            else -> WordPronunciationType.UK
        }
        it?.getWordSoundUrl(accentType) ?: ""
    }
    val playSoundEnabled = soundUrl.map { it.isNotBlank() }
    val playSound: LiveData<Event<String>> get() = playSoundEvent
    private val playSoundEvent = MutableLiveData<Event<String>>()

    fun setPosition(position: Int) {
        currentPositionData.value = position
    }

    fun getWords(): LiveData<List<LearningBlankLetterWordItem>> {
        return wordListData
    }

    fun loadWords(filter: LearningSettings.Values.Filter?) {
        viewModelScope.launch {
            // join suspends the viewModelScope coroutine until the IO write finishes, so
            // loadWords() below sees the new filter.
            val task = ioScope.launch {
                learningSettingsRepository.blankLetterLearningSettingsSetters.setFilter(
                    filter ?: LearningSettings.Values.Filter.default
                )
            }
            task.join()
            loadWords()
        }
    }

    fun loadWords() {
        // Skips the reload when question type, filter and order all equal the values used by the
        // last load; the fields start null, so a first call loads whenever the stored values are
        // non-null.
        if (questionType == settings.getQuestionTypeFromSharedPreferences() &&
            this.filter == settings.getFilterFromSharedPreferences() &&
            this.wordOrder == settings.getWordOrderFromSharedPreferences()
        ) return

        // Computed over all argument words, not the filtered list.
        val allWordCompleted = arguments.words.all { it.learningResult.isDone }

        arguments.words.toMutableList()
            .filter {
                when (settings.getFilterFromSharedPreferences()) {
                    LearningSettings.Values.Filter.MEMORIZED -> it.learningResult.isCorrect
                    LearningSettings.Values.Filter.NO_MEMORIZED -> it.learningResult.isWrong
                    // Once every word is done, show them all again; otherwise only the unfinished ones.
                    else -> allWordCompleted || !it.learningResult.isDone
                }
            }
            .let {
                // RANDOM shuffles the filtered list; any other order keeps the argument order.
                wordListData.value =
                    if (settings.getWordOrderFromSharedPreferences() == LearningSettings.Values.WordOrder.RANDOM) it.shuffled() else it
            }

        // Recorded only after the list is set, so a later loadWords with unchanged settings
        // returns early.
        questionType = settings.getQuestionTypeFromSharedPreferences()
        this.filter = settings.getFilterFromSharedPreferences()
        wordOrder = settings.getWordOrderFromSharedPreferences()

        calculateLearningResult()
    }

    fun getCorrectCount(): LiveData<Int> {
        return correctCountData
    }

    fun getWrongCount(): LiveData<Int> {
        return wrongCountData
    }

    fun calculateLearningResult() {
        // Each word lands in one bucket, with correct checked before wrong; results [correct,
        // wrong, none] give counts 1 and 1, and a missing key counts as 0.
        getWords().value.orEmpty().groupingBy {
            when {
                it.learningResult.isCorrect -> "correct"
                it.learningResult.isWrong -> "wrong"
                else -> "none"
            }
        }.eachCount().let {
            correctCountData.value = it["correct"] ?: 0
            wrongCountData.value = it["wrong"] ?: 0
        }
    }

    fun playSound() {
        // Falls back to an empty string when soundUrl holds no value.
        playSoundEvent.value = Event(soundUrl.value?:"")
    }
}
