/*
 * Plays pronunciation audio from URLs on top of MediaPlayerWrapper, whose player callbacks drive
 * replays and the caller's hooks. playUrl stores the caller's callbacks in fields, downloads the
 * sound into one shared temp file and plays it. When the same URL is requested again, it reuses
 * that file. If the download fails, it streams the URL instead. playAndWait wraps playUrl for
 * coroutines by polling a flag that the callbacks clear.
 */
package net.daum.android.dictionary.util

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SoundPlayer(context: Context) : MediaPlayerWrapper(context) {

    /**
     * This is the URL whose audio is in the temp file. It is set only after a successful load and
     * cleared on any player error, so the next request downloads again.
     */
    private var lastUrl: String? = null
    private var onPrepared: () -> Unit = {}
    private var onComplete: () -> Unit = {}
    private var onError: () -> Unit = {}

    /**
     * This is the total number of passes. onComplete counts it down, so 3 plays the clip three
     * times (3, 2, 1) and then calls the caller's onComplete.
     */
    private var replayCount: Int = 1

    fun isPlaying(): Boolean = player?.isPlaying ?: false

    @JvmOverloads
    fun playUrl(
        url: String,
        replayCount: Int = 1,
        onPrepared: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: () -> Unit = {},
        onStop: () -> Unit = {}
    ) {
        if (url.isBlank()) {
            DaumLog.e("url is required")
            return
        }

        // A call made during playback is dropped, and its callbacks are never stored or run. A
        // caller that waits for a callback must check isPlaying first, as playAndWait does.
        if (isPlaying()) {
            DaumLog.v("Already playing")
            return
        }

        // The callbacks are held in fields, so each accepted call replaces the hooks of the
        // previous one.
        this.onPrepared = onPrepared
        this.onComplete = onComplete
        this.onError = onError
        setOnStopListener(object : OnStopListener {
            override fun onStop(mediaPlayer: MediaPlayer) {
                onStop.invoke()
            }
        })
        this.replayCount = replayCount

        // This is the same URL as the last successful load, so the temp file is reused without
        // downloading again.
        if (lastUrl != null && lastUrl == url) {
            DaumLog.v("Cached file for $lastUrl")
            play()
        } else {
            if (FileUtils.downloadFromUrl(context, url, TEMP_FILENAME)) {
                DaumLog.v("Downloaded - $url")
                if (loadMediaOfContextFile(TEMP_FILENAME)) {
                    play()
                    lastUrl = url
                } else {
                    // Nothing was prepared, so no player callback follows: the error is posted to
                    // the main thread, as the player's own would be, and the temp file no longer
                    // holds lastUrl's audio.
                    lastUrl = null
                    Handler(Looper.getMainLooper()).post { onError() }
                }
            } else {
                DaumLog.v("Download failed - $url")
                // This is the fallback path: the player reads the URL directly, and lastUrl is
                // left unchanged.
                loadMediaOfUrl(url)
                play()
            }
        }
    }

    /** For the older Java screens: the callbacks run when the sound ends, fails or is stopped. */
    @JvmOverloads
    fun playUrl(url: String, replayCount: Int, onComplete: Runnable?, onError: Runnable?, onStop: Runnable? = null) {
        playUrl(
            url,
            replayCount,
            onPrepared = {},
            onComplete = { onComplete?.run() },
            onError = { onError?.run() },
            onStop = { onStop?.run() }
        )
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun playAndWait(
        url: String,
        replayCount: Int = 1,
        onStop: () -> Unit = {}
    ) {
        withContext(Dispatchers.IO) {
            // The flag starts false for a blank URL or while a sound is already playing. In those
            // cases playUrl returns without storing the callbacks, so nothing would ever clear the
            // flag.
            var waiting = url.isNotBlank() && !isPlaying()
            playUrl(
                url,
                replayCount,
                onComplete = { waiting = false },
                onError = { waiting = false },
                onStop = {
                    onStop()
                    waiting = false
                }
            )
            // The loop polls every 100 ms on the IO dispatcher until a callback clears the flag.
            // Cancelling the coroutine ends the wait but does not stop the sound.
            while (waiting) {
                delay(100)
            }
        }
    }

    override fun onBufferingUpdated(mediaPlayer: MediaPlayer, percent: Int) {
    }

    override fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {
    }

    override fun onComplete(mediaPlayer: MediaPlayer) {
        // Each finished pass replays while more than one pass remains. A replayCount of 0 or less
        // still plays the clip once.
        if (replayCount > 1) {
            replayCount--
            play()
        } else {
            onComplete.invoke()
        }
    }

    override fun onSeekComplete(mediaPlayer: MediaPlayer) {
    }

    override fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean = false

    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        lastUrl = null
        onError.invoke()
        // Returning true tells MediaPlayer the error is handled, so it does not also report
        // completion.
        return true
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        onPrepared.invoke()
    }

    companion object {
        /**
         * Every download reuses this one file name, so at most one sound is cached, and lastUrl
         * records which one.
         */
        private const val TEMP_FILENAME = "daum_dictionary_temp.mp3"

        /** The dictionary's sound field already holds the file's URL; null gives "". */
        @JvmStatic
        fun getPronounceFileUrl(sound: String?): String = sound ?: ""

        /** The URL that reads the text aloud in the language given by its code ("en", "jp", "zh", "kr"). */
        @JvmStatic
        fun getTTSUrl(text: String?, lang: String): String =
            "https://tts-dic.daum.net/read?txt=${URLEncoder.encode(text ?: "", "utf-8")}&lang=$lang"
    }
}
