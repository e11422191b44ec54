/*
 * A view model for a flash card learning screen. It builds the card list from the fragment
 * arguments, filtering by memorized state and optionally shuffling according to saved settings. A
 * MediatorLiveData follows both the list and the position to expose the current card. Play/pause
 * state, the sound toggle and one-shot Event signals (next, open list, play sound) are LiveData
 * for the UI to observe. Marking or unmarking a word as memorized picks one of two API calls by
 * wordbook type and, in the second block given to safeApiCall, updates the memorized flag and
 * emits the word id.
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
import net.daum.android.dictionary.model.domain.WordbookType
import net.daum.android.dictionary.model.sharedpreference.FlashCardLearningSettings
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.safeApiCall

class LearningFlashCardViewModel(application: Application, arguments: LearningFlashCardFragmentArgs):
    ArgumentsAndroidViewModel<LearningFlashCardFragmentArgs>(application, arguments) {

    private val viewModelJob = Job()
    /**
     * Runs on the IO dispatcher under viewModelJob, so everything launched here is cancelled with
     * that job in onCleared.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    internal val wordbookApi = WordbookApi.retrofitService
    internal val learningSettingsRepository = LearningSettingsLiveRepository(application)

    val settings: FlashCardLearningSettings = learningSettingsRepository.flashCardLearningSettings
    val isLoggedIn: LiveData<Boolean> = DaumLogin.currentLoggedInId.map { !it.isNullOrBlank() }

    //현재 Playing 상태인지(Play/Pause버튼)
    private val playingData = MutableLiveData(false)
    val playing: LiveData<Boolean> = playingData

    fun togglePlaying() {
        // The !! holds because playingData starts as false and is only ever given Boolean values;
        // setting value must happen on the main thread.
        playingData.value = !playingData.value!!
    }

    fun resetPlaying() {
        playingData.value = false
    }

    val isPlaying: Boolean
        get() = playing.value!!

    //현재 Position(카드 순서 index)
    private val currentPositionData = MutableLiveData(0)
    private val goNextEvent = MutableLiveData<Event<Boolean>>()
    val goNext: LiveData<Event<Boolean>> = goNextEvent

    fun setPosition(position: Int) {
        currentPositionData.value = position
        // Copies the memorized state of the card at the new position; when there is no card there,
        // the flag becomes false.
        currentWordMemorizedData.value = currentWord.value?.memorized == true

    }

    fun goNext() {
        // Each call wraps a new Event, so the same request repeated still produces a fresh value
        // for observers.
        goNextEvent.value = Event(true)

    }

    private val wordListData = MutableLiveData<List<LearningFlashCardWordItem>>()
    val words: LiveData<List<LearningFlashCardWordItem>> = wordListData

    //카드 리스트나 Position이 바뀌면 현재 카드를 갱신한다.
    private val currentWord = MediatorLiveData<LearningFlashCardWordItem?>()
    /**
     * Both sources fall back to index 0 when the position is null, and getOrNull yields null out
     * of range: position 5 on a 3-word list gives no current card.
     */
    init {
        this.currentWord.addSource(words) {
            currentWord.value = it.getOrNull(currentPositionData.value ?: 0)
        }
        this.currentWord.addSource(currentPositionData) {
            currentWord.value = words.value?.getOrNull(it ?: 0)
        }

    }

    fun loadWords(filter: LearningSettings.Values.Filter?) {
        viewModelScope.launch {
            // join makes the filter reach shared preferences before loadWords() reads it;
            // otherwise the comparison there could see the old filter and skip the rebuild. A null
            // filter is stored as Filter.default.
            ioScope.launch {
                learningSettingsRepository.flashCardLearningSettingsSetters.setFilter(filter ?: LearningSettings.Values.Filter.default)
            }.join()
            loadWords()
        }
    }

    private var filter: LearningSettings.Values.Filter? = null
    private var wordOrder:  LearningSettings.Values.WordOrder? = null
    private var cardOrder: LearningSettings.Values.CardOrder? = null

    /**
     * The three fields hold the settings used for the last build, and any difference triggers a
     * rebuild. cardOrder does not shape the list, but a change to it still rebuilds and
     * reshuffles.
     */
    fun loadWords() {
        //settings이 수정되었을 때만 업데이트 한다.
        if (filter == settings.getFilterFromSharedPreferences() &&
            wordOrder ==  settings.getWordOrderFromSharedPreferences() &&
            cardOrder == settings.getCardOrderFromSharedPreferences()) {
            return
        }

        val wordList = arguments.words
            .toMutableList()
            .filter {
                // MEMORIZED keeps only memorized words, NO_MEMORIZED keeps only the others, and
                // any other filter keeps every word.
                when(settings.getFilterFromSharedPreferences()) {
                    LearningSettings.Values.Filter.MEMORIZED -> it.memorized
                    LearningSettings.Values.Filter.NO_MEMORIZED -> !it.memorized
                    else -> true
                }
            }
        wordListData.value = when(settings.getWordOrderFromSharedPreferences()) {
            // RANDOM produces a new order on each rebuild; every other word order keeps the order
            // of the arguments.
            LearningSettings.Values.WordOrder.RANDOM -> wordList.shuffled()
            else -> wordList
        }
        filter = settings.getFilterFromSharedPreferences()
        wordOrder = settings.getWordOrderFromSharedPreferences()
        cardOrder = settings.getCardOrderFromSharedPreferences()

    }

    /**
     * As a getter it reads openListEvent at access time, after construction, so the later
     * declaration of that field does not matter.
     */
    val openList: LiveData<Event<Boolean>>
        get() = openListEvent

    /**
     * An empty string stands for "no current card".
     */
    val currentWordId: LiveData<String> = currentWord.map { it?.id ?: "" }


    internal val currentWordMemorizedData = MutableLiveData(false)
    val currentWordMemorized: LiveData<Boolean> = currentWordMemorizedData


    private val playSoundEnabledData = MutableLiveData<Boolean>()
    val playSoundEnabled: LiveData<Boolean> = playSoundEnabledData

    fun setPlaySoundEnabled(value: Boolean) {
        playSoundEnabledData.value = value
    }

    private val playSoundEvent = MutableLiveData<Event<Boolean>>()
    val playSound: LiveData<Event<Boolean>> = playSoundEvent

    fun playSound() {
        playSoundEvent.value = Event(true)
    }


    internal val memorizedEvent = MutableLiveData<Event<String>>()
    val memorized: LiveData<Event<String>> = memorizedEvent

    fun addMemorizeWord(wordId: String) {
        val param = arguments.parameter
        viewModelScope.launch {
            // WORDBOOK uses the wordbook-specific endpoint and needs wordbookId; other types
            // record the word by dictionary type as a one-element set.
            if (param.wordbookType == WordbookType.WORDBOOK) {
                safeApiCall({
                    wordbookApi.addMemorizedWord(param.wordbookId!!, wordId)
                }, {
                    currentWordMemorizedData.value = true
                    memorizedEvent.value = Event(wordId)

                })

            } else {
                safeApiCall({
                    wordbookApi.addMemorizedWordLog(
                        param.dictionaryType,
                        setOf(wordId)
                    )
                }, {
                    currentWordMemorizedData.value = true
                    memorizedEvent.value = Event(wordId)
                })

            }
        }


    }


    internal val deleteMemorizedEvent = MutableLiveData<Event<String>>()
    val notMemorized: LiveData<Event<String>> = deleteMemorizedEvent

    fun deleteMemorizeWord(wordId: String) {
        val param = arguments.parameter
        viewModelScope.launch {
            // Mirrors addMemorizeWord with the delete endpoints, setting the flag back to false
            // and emitting on notMemorized.
            if (param.wordbookType == WordbookType.WORDBOOK) {
                safeApiCall({
                    wordbookApi.deleteMemorizedWord(param.wordbookId!!, wordId)
                }, {
                    currentWordMemorizedData.value = false
                    deleteMemorizedEvent.value = Event(wordId)

                })

            } else {
                safeApiCall({
                    wordbookApi.deleteMemorizedWordLog(
                        param.dictionaryType,
                        setOf(wordId)
                    )
                }, {
                    currentWordMemorizedData.value = false
                    deleteMemorizedEvent.value = Event(wordId)
                })

            }
        }
    }


    private val openListEvent = MutableLiveData<Event<Boolean>>()

    fun openList() {
        openListEvent.value = Event(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the IO scope needs cancelling here; viewModelScope is cancelled by the lifecycle
        // library itself.
        viewModelJob.cancel()
    }


}
