/*
 * Exposes the event streams held by WordbookDataChangedNotifyService as read-only LiveData. Every
 * instance of this view model therefore observes the same shared sources and holds no state of its
 * own. Each property is a getter, so every read returns the service's current LiveData.
 */
package net.daum.android.dictionary.screen.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService

class SaveWordSharedViewModel : ViewModel() {

    val dirtyModifyWordEvent: LiveData<Event<Pair<ModifyWordEvent, Boolean>>>
        get() = WordbookDataChangedNotifyService.dirtyModifyWordEvent
    val dirtyAddWordbookEvent: LiveData<Event<WordbookDictionaryType>>
        get() = WordbookDataChangedNotifyService.dirtyAddWordbookEvent
    val dirtyInWordbookEvent: LiveData<Event<Int>>
        get() = WordbookDataChangedNotifyService.dirtyInWordbookEvent
    val fistWordbookCreatedEvent: LiveData<Event<Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>>>
        get() = WordbookDataChangedNotifyService.fistWordbookCreatedEvent

    val delayedWordbookEvent: LiveData<Event<WordbookDataChangedNotifyService.DelayedEvent>>
        get() = WordbookDataChangedNotifyService.delayedWordbookEvent
    /**
     * The name differs from its source: this reads delayedWordbookEventForDialog, a separate
     * stream from delayedWordbookEvent above.
     */
    val dispatchedDelayedWordbookEvent: LiveData<Event<WordbookDataChangedNotifyService.DelayedEvent>>
        get() = WordbookDataChangedNotifyService.delayedWordbookEventForDialog
}
