/*
 * Plays remote audio clips one at a time and can step through a playlist, publishing the id of the
 * clip now playing and a one-shot event when a playlist run ends. Every coroutine runs under one
 * parent job that onCleared cancels, and playing-id updates go through the main scope. Single
 * plays go through play, which cancels the previous play job, stops a different clip and then
 * hands the url to SoundPlayer with callbacks that clear the playing id. Playlist runs need
 * setPlaylist first, then resume, which stops everything before launching startPlay; each clip's
 * completion or error schedules the next clip after consecutivePlayInterval seconds.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.SoundPlayer

class SoundPlayerModel(app: Application) : AndroidViewModel(app) {

    data class AudioSource(
        val id: String,
        val url: String
    )

    /**
     * Parent of both private scopes, so cancelling it in onCleared ends every play and playlist
     * coroutine they started.
     */
    private val viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val soundPlayer = SoundPlayer(app)

    private var playJob: Job? = null

    /**
     * An empty string means nothing is playing; clearPlayingId resets to it, and play compares
     * against it to tell a new clip from a repeat.
     */
    private val playingIdData = MutableLiveData<String>("")
    val playingId: LiveData<String> get() = playingIdData

    private fun clearPlayingId() {
        playingIdData.value = ""
    }

    /**
     * Set true only by resume and false when the playlist's last clip finishes; jump, prev and
     * next do nothing while it is false.
     */
    var consecutivePlaying = false
        private set

    private var consecutivePlayJob: Job? = null

    private var consecutivePlayIndex = 0

    fun stop() {
        ioScope.launch { doStop() }
    }

    /**
     * Cancels both the single-play and playlist jobs, so a pending delay before the next clip is
     * dropped too; the join waits until the playing id has been cleared on the main thread before
     * returning.
     */
    private suspend fun doStop() = withContext(Dispatchers.IO) {
        if (soundPlayer.isPlaying()) {
            soundPlayer.stop()
        }
        playJob?.cancel()
        consecutivePlayJob?.cancel()

        uiScope.launch {
            clearPlayingId()
        }.join()
    }

    fun play(
        id: String,
        url: String,
        playCount: Int,
        onComplete: () -> Unit,
        onError: () -> Unit = {}
    ) {
        // Cancelling the earlier launch keeps two overlapping play requests from both reaching
        // playUrl.
        playJob?.cancel()
        playJob = ioScope.launch {
            // Only a different non-blank id stops the current sound first; the same id is only
            // logged before playUrl runs again.
            playingIdData.value?.let { prevId ->
                if (prevId.isNotBlank()) {
                    if (playingIdData.value == id) {
                        DaumLog.v("Already playing: $id")
                    } else {
                        soundPlayer.stop()
                        uiScope.launch {
                            clearPlayingId()
                        }
                    }
                }
            }
            soundPlayer.playUrl(
                url,
                playCount,
                onComplete = {
                    DaumLog.v("onComplete: $url")
                    uiScope.launch {
                        clearPlayingId()
                    }
                    onComplete()
                },
                onError = {
                    DaumLog.v("onError: $url")
                    uiScope.launch {
                        clearPlayingId()
                    }
                    onError()
                },
                onStop = {
                    DaumLog.v("onStop: $url")
                    uiScope.launch {
                        clearPlayingId()
                    }
                })
            // The id is published after playUrl returns, so observers see it set only once
            // playback has been handed to the player.
            withContext(Dispatchers.Main) {
                playingIdData.value = id
            }
        }
    }

    private var consecutivePlaylist: List<AudioSource> = emptyList()

    /**
     * Passed as playCount for every playlist clip; setPlaylist overwrites it.
     */
    var consecutivePlayRepeatCount = 2

    /**
     * Seconds to wait between playlist clips; startPlay multiplies by 1000, so 1 gives a 1000 ms
     * delay.
     */
    var consecutivePlayInterval = 1

    fun play(id: String, url: String, playCount: Int) {
        DaumLog.v("play (id = $id, url = $url, playCount = $playCount)")
        play(id, url, playCount,
            onComplete = {})
    }

    fun setPlaylist(
        playlist: List<AudioSource>,
        repeatCount: Int,
        interval: Int
    ) {
        consecutivePlaylist = playlist
        // Resetting the index means the following resume starts at the first clip.
        consecutivePlayIndex = 0

        consecutivePlayRepeatCount = repeatCount
        consecutivePlayInterval = interval
    }

    private val consecutivePlayingCompleteEvent = MutableLiveData<Event<Boolean>>()
    val consecutivePlayingComplete: LiveData<Event<Boolean>> get() = consecutivePlayingCompleteEvent

    fun resume() {
        viewModelScope.launch {
            val stopJob = ioScope.launch {
                doStop()
            }

            // Joining the stop before assigning consecutivePlayJob keeps doStop from cancelling
            // the new playlist job.
            stopJob.join()

            consecutivePlayJob = ioScope.launch {
                consecutivePlaying = true
                startPlay()
            }
        }
    }

    /**
     * Like resume, stops first and only then assigns the new consecutivePlayJob, so that the stop
     * cannot cancel the job started here or the sound it plays.
     */
    private fun restartAtCurrentIndex() {
        viewModelScope.launch {
            doStop()
            consecutivePlayJob = ioScope.launch {
                startPlay()
            }
        }
    }

    private fun startPlay() {
        // An empty playlist plays nothing and leaves consecutivePlaying as resume set it.
        if (consecutivePlaylist.isNullOrEmpty()) return

        DaumLog.v("startPlay : $consecutivePlayIndex")
        val source = consecutivePlaylist[consecutivePlayIndex]
        // Used for both completion and error, so a failing clip still advances the playlist. With
        // three clips and interval 1, finishing index 0 waits 1000 ms, moves to 1 and plays it;
        // finishing index 2 finds no next source, resets the index to 0, clears consecutivePlaying
        // and posts a true completion event.
        val completion = {
            consecutivePlayJob = ioScope.launch {
                val nextSource = consecutivePlaylist.getOrNull(consecutivePlayIndex + 1)
                if (nextSource == null) {
                    consecutivePlayIndex = 0
                    consecutivePlaying = false
                    uiScope.launch {
                        consecutivePlayingCompleteEvent.value = Event(true)
                    }
                } else {
                    DaumLog.v("consecutivePlayInterval : $consecutivePlayInterval")
                    delay(consecutivePlayInterval * 1000L)
                    consecutivePlayIndex++
                    startPlay()
                }
            }
        }

        play(
            source.id,
            source.url,
            consecutivePlayRepeatCount,
            onComplete = completion,
            onError = completion
        )
    }

    fun jump(id: String, isPlaying: Boolean) {
        // Ignored outside a playlist run.
        if (!consecutivePlaying) return

        // While playing, a different clip restarts the playlist there; the current clip or an
        // unknown id changes nothing.
        if (isPlaying) {
            val idx = consecutivePlaylist.indexOfFirst { it.id == id }
            if (idx >= 0 && consecutivePlayIndex != idx) {
                consecutivePlayIndex = idx
                restartAtCurrentIndex()
            }
        } else {
            // When not playing, the matched clip becomes current and plays through the plain play
            // overload with an empty completion callback, so the playlist does not advance from
            // it.
            val idx = consecutivePlaylist.indexOfFirst { it.id == id }
            if (idx >= 0 && consecutivePlayIndex != idx) {
                consecutivePlayIndex = idx
            }
            play(id, consecutivePlaylist[consecutivePlayIndex].url, consecutivePlayRepeatCount)
        }
    }

    /**
     * Pause is a full stop; the index is kept, so resume continues from the same clip.
     */
    fun pause() {
        stop()
    }

    fun prev() {
        DaumLog.v("prev of $consecutivePlayIndex")
        // The bound check keeps the index at zero or above; on the first clip the call does
        // nothing.
        if (consecutivePlaying && consecutivePlayIndex > 0) {
            consecutivePlayIndex--
            restartAtCurrentIndex()
        }
    }

    fun next() {
        DaumLog.v("next of $consecutivePlayIndex");
        // The bound check keeps the index within the playlist; on the last clip the call does
        // nothing.
        if (consecutivePlaying && consecutivePlayIndex < consecutivePlaylist.size - 1) {
            consecutivePlayIndex++
            restartAtCurrentIndex()
        }
    }

    override fun onCleared() {
        // Cancelling the parent job first stops queued coroutines before the player is released.
        viewModelJob.cancel()
        soundPlayer.release()
        super.onCleared()
    }
}
