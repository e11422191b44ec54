/*
 * Holds the state for the flash-card settings sheet. The stored settings and their setters come
 * from one repository, which is built the first time either of them is read. Login state is
 * derived from the current login id, and the sheet's dismissal is passed on to observers as an
 * event.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.sharedpreference.FlashCardLearningSettings
import net.daum.android.dictionary.repository.wordbook.LearningSettingsLiveRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository
import net.daum.android.dictionary.util.DaumLogin

class LearningFlashCardSettingViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsRepository by lazy { LearningSettingsLiveRepository(application) }

    val settings: FlashCardLearningSettings by lazy {
        settingsRepository.flashCardLearningSettings
    }

    val setters: LearningSettingsRepository.FlashCardLearningSettingsSetters by lazy {
        settingsRepository.flashCardLearningSettingsSetters
    }

    /**
     * True only when the id is neither null nor blank, so an id made only of spaces counts as
     * logged out.
     */
    val isLoggedIn: LiveData<Boolean> = DaumLogin.currentLoggedInId.map { !it.isNullOrBlank() }

    private val onDismissedEvent = MutableLiveData<Event<Boolean>>()
    val onDismissed: LiveData<Event<Boolean>> get() = onDismissedEvent

    fun onDismissed() {
        onDismissedEvent.value = Event(true)
    }
}
