/*
 * Holds one flash card's state: LiveData for whether the headword and the summary are shown, plus
 * the audio sequence that runs when a side is first revealed. playWord and playSummary each stop
 * any running job, may play a sound on the IO scope, wait 2000 ms and then, on the main scope,
 * either reveal the other side (which starts that side's routine) or clear playing and post
 * onPlayEnd with the word id. The playJob, playing and the two show flags are shared by both
 * routines. release stops the sequence and frees the sound player.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordPronunciationType
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.util.SoundPlayer

data class LearningFlashCardPagerItem (val context : Context, val viewModel : LearningFlashCardViewModel, val word: LearningFlashCardWordItem, private var showHeadword : Boolean = false, private var showSummary: Boolean = false){
    private var playJob: Job? = null
    /**
     * Parent job of both uiScope and ioScope, so both scopes share one lifetime.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)
    /**
     * Read once at construction, so wordSoundUrl keeps this accent for the life of the item.
     */
    private val accent = SettingsLiveRepository(context).getGlobalAccent()
    internal val settings = LearningSettingsLiveRepository(context).flashCardLearningSettings
    internal var soundPlayer =  SoundPlayer(context)

    private val headwordVisibleData : MutableLiveData<Boolean> = MutableLiveData(showHeadword)
    val headwordVisible: LiveData<Boolean>
        get() = headwordVisibleData

    /**
     * Only a false-to-true change plays the word; setting true again just re-posts the LiveData
     * value.
     */
    fun setHeadwordVisible( value: Boolean){
        if(!showHeadword && value){
            playWord()
        }
        showHeadword = value
        headwordVisibleData.value = value
    }

    private val summaryVisibleData : MutableLiveData<Boolean> = MutableLiveData(showSummary)
    val summaryVisible: LiveData<Boolean>
        get(){
            return summaryVisibleData
        }

    /**
     * Same rule as the headword: only the first reveal since it was last hidden starts
     * playSummary.
     */
    fun setSummaryVisible( value: Boolean){
        if(!showSummary && value){
            playSummary()
        }
        showSummary = value
        summaryVisibleData.value = value
    }

    val wordSoundUrl : String
    get() {
        // Any accent other than US maps to the UK pronunciation.
        val type = if (accent == LearningSettings.Values.Accent.US) WordPronunciationType.US else WordPronunciationType.UK
        return word.getWordSoundUrl(type)
    }
    val summarySoundUrl : String
        get() {
            return word.getSummarySoundUrl()
        }
    /**
     * Set true when either play routine starts; set false only when a chain ends or stop() is
     * called.
     */
    var playing : Boolean = false
        private set

    internal val playEndEvent = MutableLiveData<Event<String>>()
    val onPlayEnd: LiveData<Event<String>>
        get() = playEndEvent

    // Plays the headword sound if enabled, then after a pause reveals the summary or signals the end.
    private fun playWord(){
        playing = true
        doStop()
        val soundUrl = wordSoundUrl
        // The word sound plays for any Listen value except OFF, while the summary sound plays only
        // for WORD_SUMMARY; a blank URL skips straight to the pause.
        if(settings.getListenFromSharedPreferences()!=LearningSettings.Values.Listen.OFF&& !soundUrl.isBlank()) {
            playJob = ioScope.launch {
                // voiceJob is launched in ioScope, not as a child of playJob, so cancelling
                // playJob does not cancel it; stopping the player is what ends the sound.
                val voiceJob = ioScope.launch  {
                    soundPlayer.playAndWait(soundUrl)
                }
                voiceJob.join()
                delay(2000)
                uiScope.launch {
                    // Example: with AUTO and the summary hidden, revealing the headword plays the
                    // word, waits 2 s and shows the summary. That runs playSummary, which waits 2
                    // s, finds showHeadword already true and posts onPlayEnd(word.id).
                    if (!showSummary && (settings.getSummaryShowFromSharedPreferences() == LearningSettings.Values.SummaryShow.AUTO||viewModel.isPlaying)) {
                        setSummaryVisible(true)
                    } else {
                        playing = false
                        playEndEvent.value = Event(word.id)
                    }
                }
            }
        } else {
            // Keeps the same 2-second timing when no sound is played.
            playJob = ioScope.launch {
                delay(2000)
                uiScope.launch {
                    if (!showSummary && (settings.getSummaryShowFromSharedPreferences() == LearningSettings.Values.SummaryShow.AUTO||viewModel.isPlaying)) {
                        setSummaryVisible(true)
                    } else {
                        playing = false
                        playEndEvent.value = Event(word.id)
                    }
                }
            }
        }
    }

    // Plays the summary sound if enabled, then after a pause reveals the headword or signals the end.
    private fun playSummary(){
        playing = true
        doStop()
        val soundUrl = summarySoundUrl
        if(settings.getListenFromSharedPreferences()==LearningSettings.Values.Listen.WORD_SUMMARY&&!soundUrl.isBlank()) {
            playJob = ioScope.launch {
                val voiceJob = ioScope.launch  {
                    soundPlayer.playAndWait(soundUrl)
                }
                voiceJob.join()
                delay(2000)
                uiScope.launch {
                    // Mirror of the word chain; a headword revealed here triggers playWord in
                    // turn.
                    if (!showHeadword && (settings.getSummaryShowFromSharedPreferences() == LearningSettings.Values.SummaryShow.AUTO||viewModel.isPlaying)) {
                        setHeadwordVisible(true)
                    } else {
                        playing = false
                        playEndEvent.value = Event(word.id)
                    }
                }
            }
        } else {
            playJob = ioScope.launch {
                delay(2000)
                uiScope.launch {
                    if (!showHeadword && (settings.getSummaryShowFromSharedPreferences() == LearningSettings.Values.SummaryShow.AUTO||viewModel.isPlaying)) {
                        setHeadwordVisible(true)
                    } else {
                        playing = false
                        playEndEvent.value = Event(word.id)
                    }
                }
            }
        }
    }

    /**
     * Stops only the audio; it neither cancels playJob nor changes playing.
     */
    fun stopSoundPlay(){
        if (soundPlayer.isPlaying()) {
            soundPlayer.stop()
        }
    }

    /**
     * Called at the start of each routine so that two chains never run at once; callers set
     * playing themselves.
     */
    private fun doStop(){
        stopSoundPlay()
        if(playJob != null) {
            playJob?.cancel()
            playJob=null
        }
    }

    /**
     * Ends the sequence without posting onPlayEnd.
     */
    fun stop(){
        doStop()
        playing =  false
    }

    /**
     * Stops playback before releasing the player so that no pending step uses it.
     */
    fun release(){
        stop()
        soundPlayer.release()
    }

}
