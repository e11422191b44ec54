/*
 * Wraps one Android MediaPlayer, passing each of its events to abstract hooks that a subclass
 * implements, and loads media from an app-private file or a URI. The constructor runs create(), so
 * player is set from the start; after release() the load methods return false, pause and stop
 * throw, and play does nothing. Each load resets the player, sets the source and prepares it
 * synchronously, logging any failure and returning false. stop() prepares again so play() can
 * restart the same media.
 */
package net.daum.android.dictionary.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

abstract class MediaPlayerWrapper(val context: Context) {
    var player: MediaPlayer? = null
        private set

    private var onStopListener: OnStopListener? = null

    init {
        create()
    }

    fun setOnStopListener(onStopListener: OnStopListener) {
        this.onStopListener = onStopListener
    }

    fun create() {
        // Releasing the old player first means create() can be called again to get a fresh player.
        player?.let {
            release()
        }
        player = MediaPlayer().apply {
            // The Boolean results of onError and onInfo go back to MediaPlayer; an onError result
            // of false makes it call onCompletion next.
            setOnCompletionListener { mediaPlayer -> this@MediaPlayerWrapper.onComplete(mediaPlayer) }
            setOnBufferingUpdateListener { mediaPlayer, percent ->
                this@MediaPlayerWrapper.onBufferingUpdated(mediaPlayer, percent)
            }
            setOnErrorListener { mediaPlayer, what, extra -> this@MediaPlayerWrapper.onError(mediaPlayer, what, extra) }
            setOnInfoListener { mediaPlayer, what, extra -> this@MediaPlayerWrapper.onInfo(mediaPlayer, what, extra) }
            setOnPreparedListener { mediaPlayer -> this@MediaPlayerWrapper.onPrepared(mediaPlayer) }
            setOnSeekCompleteListener { mediaPlayer -> this@MediaPlayerWrapper.onSeekComplete(mediaPlayer) }
            setOnVideoSizeChangedListener { mediaPlayer, width, height ->
                this@MediaPlayerWrapper.onVideoSizeChanged(mediaPlayer, width, height)
            }
        }
    }

    fun release() {
        player?.run {
            reset()
            release()
        }
        // Nulling the player turns play() into a no-op until create() is called again.
        player = null
    }

    fun loadMediaOfContextFile(file: String): Boolean {
        try {
            // use closes the file stream when the block ends, even on the early return.
            context.openFileInput(file).use {
                player!!.reset()
                player!!.setDataSource(it.fd)
                // Unlike loadMediaOfUrl, this path also starts playback once prepare succeeds.
                if (!prepare()) {
                    return false
                }
                play()
            }
        } catch (e: Exception) {
            // Any exception, including one from a null player, is caught here and reported as
            // false.
            e.message?.let { msg -> DaumLog.d(msg) }
            return false
        }
        return true
    }

    fun loadMediaOfUrl(url: String?): Boolean {
        // This only prepares the media, so the caller must call play() afterwards.
        return loadMedia(Uri.parse(url))
    }

    private fun loadMedia(uri: Uri): Boolean {
        try {
            player!!.reset()
            player!!.setDataSource(context, uri)
        } catch (e: Exception) {
            e.message?.let { DaumLog.d(it) }
            return false
        }
        return prepare()
    }

    private fun loadMedia(resource: String): Boolean {
        try {
            player!!.reset()
            player!!.setDataSource(resource)
        } catch (e: Exception) {
            e.message?.let { DaumLog.d(it) }
            return false
        }

        return prepare()
    }

    private fun prepare(): Boolean {
        try {
            // Blocks the calling thread until the source is ready to play.
            player!!.prepare()
        } catch (e: Exception) {
            e.message?.let { DaumLog.d(it) }
            return false
        }
        return true
    }

    fun play() {
        player?.start()
    }

    fun pause() {
        if (player!!.isPlaying) {
            player!!.pause()
        }
    }

    fun stop() {
        if (player!!.isPlaying) {
            player!!.stop()
            // A stopped MediaPlayer must be prepared before it can start, so play() then begins
            // the media again from the start.
            prepare()
            // The listener fires only if the player was playing; the result of prepare is ignored.
            onStopListener?.onStop(player!!)
        }
    }

    abstract fun onComplete(mediaPlayer: MediaPlayer)
    abstract fun onBufferingUpdated(mediaPlayer: MediaPlayer, percent: Int)
    abstract fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean
    abstract fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean
    abstract fun onPrepared(mediaPlayer: MediaPlayer)
    abstract fun onSeekComplete(mediaPlayer: MediaPlayer)
    abstract fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int)

    interface OnStopListener {
        fun onStop(mediaPlayer: MediaPlayer)
    }
}
