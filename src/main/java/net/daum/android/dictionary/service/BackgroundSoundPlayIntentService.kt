/*
 * Plays a pronunciation sound from a URL in the background when it receives an intent with the
 * play action. Each intent's URL is read from an extra and handed to a coroutine on the IO
 * dispatcher. The coroutine goes through a shared runner that cancels the previous run first, so
 * only one pronunciation plays at a time. A missing or blank URL still goes through the runner
 * with an empty block.
 */
package net.daum.android.dictionary.service

import android.app.IntentService
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.util.ControlledRunner
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.SoundPlayer

class BackgroundSoundPlayIntentService : IntentService("BackgroundSoundPlayIntentService") {
    companion object {
        const val ACTION_PLAY_PRONUNCIATION =
            "net.daum.android.dictionary.service.handlers.action.PLAY_PRONUNCIATION"

        const val EXTRA_PRONUNCIATION_URL =
            "net.daum.android.dictionary.service.handlers.extra.PRONUNCIATION_URL"
    }


    /**
     * onHandleIntent only launches into this scope and returns at once, so playback runs here on
     * the IO dispatcher after the handler call has finished.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Shared by every request so that a new run, including the empty one for a blank URL, cancels
     * the run still in progress.
     */
    private val playPronunciationRunner = ControlledRunner<Unit>()

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        // A null intent or any other action falls through the when and does nothing.
        when (intent?.action) {
            ACTION_PLAY_PRONUNCIATION -> handlePlayPronunciation(getPronunciationUrl(intent))
        }

    }

    private fun getPronunciationUrl(intent: Intent): String? {

        return intent.getStringExtra(EXTRA_PRONUNCIATION_URL)

    }


    private fun handlePlayPronunciation(playUrl: String?) {
        LogUtils.d("playUrl : $playUrl")
        if (playUrl.isNullOrBlank()) {
            // No URL: only cancel whatever is currently playing
            ioScope.launch {
                playPronunciationRunner.cancelPreviousThenRun {

                }
            }
            return
        }
        /**
         * 한번에 하나만 재생 되도록 현재 실행 중인 것이 있을 시 취소 후 다시 실행합니다.
         */
        ioScope.launch {
            playPronunciationRunner.cancelPreviousThenRun {
                // Each request gets a fresh player, freed on completion or on error.
                SoundPlayer(application).let { player ->
                    player.playUrl(url = playUrl,
                        onComplete = {
                            player.release()

                        },
                        onError = {
                            player.release()
                        })

                }
            }
        }
    }
}
