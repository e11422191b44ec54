/*
 * Wordbook screens share this singleton to signal changes to one another. Each setter wraps its
 * payload in an Event and posts it to a private MutableLiveData, which is exposed read-only as
 * LiveData. The setters assign the value directly instead of posting it, so they must be called on
 * the main thread. Delayed wordbook events travel on two separate channels, one for dialogs and
 * one general.
 */
package net.daum.android.dictionary.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSnackBarData
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs

// Publishes wordbook data changes as one-shot LiveData events.
object WordbookDataChangedNotifyService {
    /**
     * The payload pairs the modified word with a flag for whether all words were deleted.
     */
    private val _dirtyModifyWordEvent: MutableLiveData<Event<Pair<ModifyWordEvent, Boolean>>> =
        MutableLiveData()
    val dirtyModifyWordEvent: LiveData<Event<Pair<ModifyWordEvent, Boolean>>>
        get() = _dirtyModifyWordEvent

    fun setDirtyOnWordEvent(wordEvent: ModifyWordEvent, allDeleted: Boolean = false) {
        _dirtyModifyWordEvent.setValue(Event(Pair(wordEvent, allDeleted)))
    }

    /**
     * Carries the dictionary type of the wordbook list that changed.
     */
    private val _dirtyAddWordbookEvent: MutableLiveData<Event<WordbookDictionaryType>> =
        MutableLiveData()
    val dirtyAddWordbookEvent: LiveData<Event<WordbookDictionaryType>>
        get() = _dirtyAddWordbookEvent

    fun setDirtyOnWordbookList(wordbookDictionaryType: WordbookDictionaryType) {
        _dirtyAddWordbookEvent.setValue(Event(wordbookDictionaryType))
    }

    /**
     * Carries the id of the wordbook whose contents changed.
     */
    private val _dirtyInWordbookEvent: MutableLiveData<Event<Int>> =
        MutableLiveData()
    val dirtyInWordbookEvent: LiveData<Event<Int>>
        get() = _dirtyInWordbookEvent

    fun setDirtyInWordbook(wordbookId: Int) {
        _dirtyInWordbookEvent.setValue(Event(wordbookId))
    }

    private val _firstWordbookCreatedEvent =
        MutableLiveData<Event<Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>>>()
    /**
     * Pairs the snackbar data with the navigation args for the saved-word modify screen.
     */
    val fistWordbookCreatedEvent: LiveData<Event<Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>>>
        get() = _firstWordbookCreatedEvent

    fun setFirstWordbookCreatedEvent(
        saveWordSnackbarData: SaveWordSnackBarData,
        wordbookSavedWordModifyFragmentArgs: WordbookSavedWordModifyFragmentArgs
    ) {
        _firstWordbookCreatedEvent.setValue(
            Event(
                Pair(
                    saveWordSnackbarData,
                    wordbookSavedWordModifyFragmentArgs
                )
            )
        )
    }

    private val _delayedWordbookEvent: MutableLiveData<Event<DelayedEvent>> =
        MutableLiveData()
    val delayedWordbookEvent: LiveData<Event<DelayedEvent>>
        get() = _delayedWordbookEvent

    private val _delayedWordbookEventForDialog: MutableLiveData<Event<DelayedEvent>> =
        MutableLiveData()
    val delayedWordbookEventForDialog: LiveData<Event<DelayedEvent>>
        get() = _delayedWordbookEventForDialog

    /**
     * Posts only to the dialog channel, so observers of delayedWordbookEvent do not receive it.
     */
    fun dispatchDelayedWordbookEvent(event: DelayedEvent) {
        _delayedWordbookEventForDialog.value = Event(event)
    }

    /**
     * Posts only to the general channel, and the dialog channel keeps its last value.
     */
    fun fireDelayedWordbookEvent(event: DelayedEvent) {
        _delayedWordbookEvent.value = Event(event)
    }

    /**
     * The three values carried by both delayed channels.
     */
    enum class DelayedEvent {
        FUTURE_EVENT, ROLLBACK_EVENT, DONE_EVENT
    }
}
