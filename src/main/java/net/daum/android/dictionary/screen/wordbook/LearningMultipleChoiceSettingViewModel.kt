/*
 * Exposes multiple-choice learning settings and their setters, both taken lazily from one
 * repository created on first use. It reports sheet dismissal through onDismissed, which wraps
 * true in an Event and publishes it to observers.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.sharedpreference.MultipleChoiceLearningSettings
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository

class LearningMultipleChoiceSettingViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsRepository: LearningSettingsLiveRepository by lazy {
        LearningSettingsLiveRepository(application)
    }

    val settings: MultipleChoiceLearningSettings by lazy {
        settingsRepository.multipleChoiceLearningSettings
    }

    val setters: LearningSettingsRepository.MultipleChoiceLearningSettingsSetters by lazy {
        settingsRepository.multipleChoiceLearningSettingsSetters
    }

    private val onDismissedEvent = MutableLiveData<Event<Boolean>>()
    val onDismissed: LiveData<Event<Boolean>> = onDismissedEvent
    fun onDismissed() {
        // Assigning value must happen on the main thread; each call builds a new Event, even
        // though the payload is always true.
        onDismissedEvent.value = Event(true)
    }
}
