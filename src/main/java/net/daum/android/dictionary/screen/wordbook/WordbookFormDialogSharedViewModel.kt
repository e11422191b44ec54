/*
 * Shares one confirm result between a form dialog and its host through an Event-wrapped flag.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.daum.android.dictionary.lifecycle.Event

class WordbookFormDialogSharedViewModel : ViewModel() {
    private val confirmEventData = MutableLiveData<Event<Boolean>>()
    val confirmEvent: LiveData<Event<Boolean>>
        get() = confirmEventData

    /**
     * Uses setValue on LiveData, so callers must be on the main thread.
     */
    fun confirm(value: Boolean) {
        confirmEventData.value = Event(value)
    }
}
