/*
 * Holds the blank-letter learning settings and their setters for the settings sheet layout to bind
 * to, both read lazily from one repository that is created on first access. It also publishes a
 * dismissal signal as an Event wrapped in LiveData.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.sharedpreference.BlankLetterLearningSettings
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository

class LearningBlankLetterSettingViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsRepository by lazy { LearningSettingsLiveRepository(application) }

    val settings: BlankLetterLearningSettings by lazy { settingsRepository.blankLetterLearningSettings }

    val setters: LearningSettingsRepository.BlankLetterLearningSettingsSetters by lazy { settingsRepository.blankLetterLearningSettingsSetters }

    private val onDismissedEvent = MutableLiveData<Event<Boolean>>()
    val onDismissed: LiveData<Event<Boolean>> = onDismissedEvent

    fun onDismissed() {
        // Setting value directly must happen on the main thread, where the fragment's onDismiss
        // makes this call; each call posts a fresh Event.
        onDismissedEvent.value = Event(true)
    }
}
