/*
 * Exposes the repeat count and interval of playback, for either words or examples, as LiveData.
 * The private settings mode decides which repository LiveData each mediator mirrors. The setters
 * clamp their input and write it to the repository, and the new value then flows back through the
 * mediators. The "immediately" getters bypass both the mode and the LiveData.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.dictionary.repository.SettingsLiveRepository

class WordbookWordListPlayerSettingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Stays null until setupForWords or setupForExamples runs. While it is null, the mediators
     * below throw, and both setters silently do nothing.
     */
    private var settings = MutableLiveData<Settings>()

    fun setupForWords() { settings.value = Settings.WORD }
    fun setupForExamples() { settings.value = Settings.EXAMPLE }

    private val settingsRepository = SettingsLiveRepository(application)
    /**
     * Has three sources. A mode switch republishes the matching repository value, and each
     * repository change is forwarded only if it belongs to the current mode. For example, in
     * EXAMPLE mode a change to the words count republishes the unchanged examples count.
     */
    val repeatCount = MediatorLiveData<Int>().apply {
        addSource(settings) {
            value = when(it) {
                Settings.WORD -> settingsRepository.playbackWordsRepeatCount.value
                Settings.EXAMPLE -> settingsRepository.playbackExamplesRepeatCount.value
                else -> throw IllegalArgumentException("settings is required")
            }
        }

        addSource(settingsRepository.playbackWordsRepeatCount) {
            value = when (settings.value) {
                Settings.WORD -> it
                Settings.EXAMPLE -> settingsRepository.playbackExamplesRepeatCount.value
                else -> throw IllegalArgumentException("settings is required")
            }
        }

        addSource(settingsRepository.playbackExamplesRepeatCount) {
            value = when (settings.value) {
                Settings.WORD -> settingsRepository.playbackWordsRepeatCount.value
                Settings.EXAMPLE -> it
                else -> throw IllegalArgumentException("settings is required")
            }
        }
    }
    // Values outside 1..5 fall back to the per-type default
    fun setRepeatCount(value: Int) {
        // For example, 7 is stored as 2 in WORD mode and as 1 in EXAMPLE mode, while 3 is stored
        // as is.
        when (settings.value) {
            Settings.WORD -> settingsRepository.setPlaybackWordsRepeatCount(
                if (1 <= value && value < 6) value else 2
            )
            Settings.EXAMPLE -> settingsRepository.setPlaybackExamplesRepeatCount(
                if (1 <= value && value < 6) value else 1
            )
            else -> return
        }
    }

    /**
     * Follows the same three-source pattern as repeatCount, using the interval preferences.
     */
    val interval = MediatorLiveData<Int>().apply {
        addSource(settings) {
            value = when (it) {
                Settings.WORD -> settingsRepository.playbackWordsInterval.value
                Settings.EXAMPLE -> settingsRepository.playbackExamplesInterval.value
                else -> throw IllegalArgumentException("settings is required")
            }
        }

        addSource(settingsRepository.playbackWordsInterval) {
            value = when (settings.value) {
                Settings.WORD -> it
                Settings.EXAMPLE -> settingsRepository.playbackExamplesInterval.value
                else -> throw IllegalArgumentException("settings is required")
            }
        }

        addSource(settingsRepository.playbackExamplesInterval) {
            value = when (settings.value) {
                Settings.WORD -> settingsRepository.playbackWordsInterval.value
                Settings.EXAMPLE -> it
                else -> throw IllegalArgumentException("settings is required")
            }
        }
    }
    fun setInterval(value: Int) {
        // Both modes share the fallback of 1: for example, 0 or 6 is stored as 1, while 5 is
        // stored as 5.
        val validValue = if (1 <= value && value < 6) value else 1
        when (settings.value) {
            Settings.WORD -> settingsRepository.setPlaybackWordsInterval(validValue)
            Settings.EXAMPLE -> settingsRepository.setPlaybackExamplesInterval(validValue)
            else -> return
        }
    }

    /**
     * Takes the mode explicitly and reads the repository directly, so it works even before setup
     * and ignores the selected mode.
     */
    fun getRepeatCountImmediately(settings: Settings) = when (settings) {
        Settings.WORD -> settingsRepository.getPlaybackWordsRepeatCount()
        Settings.EXAMPLE -> settingsRepository.getPlaybackExamplesRepeatCount()
    }
    fun getIntervalImmediately(settings: Settings) = when (settings) {
        Settings.WORD -> settingsRepository.getPlaybackWordsInterval()
        Settings.EXAMPLE -> settingsRepository.getPlaybackExamplesInterval()
    }

    enum class Settings { WORD, EXAMPLE }
}
