/*
 * Publishes the id of the word chosen in the list as an Event through LiveData. Only the read-only
 * view is public, so setting a value has to go through onWordSelected.
 */
package net.daum.android.dictionary.screen.wordbook

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.lifecycle.Event

class LearningFlashCardWordListViewModel(application: Application) : AndroidViewModel(application) {

    private val wordSelectEvent = MutableLiveData<Event<String>>()
    val onWordSelected: LiveData<Event<String>> get() = wordSelectEvent

    fun onWordSelected(id: String) {
        // Each call wraps the id in a new Event, so selecting the same word twice emits twice.
        // setValue must run on the main thread.
        wordSelectEvent.value = Event(id)
    }

}
