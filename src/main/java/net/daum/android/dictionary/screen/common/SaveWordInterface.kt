/*
 * Callbacks a screen implements to react to word saving: showing the completion snackbar,
 * reporting changed save status, handling delayed wordbook events and navigating to wordbook
 * screens. SaveWordDelegator forwards LiveData events to these methods, and SaveWordSnackbarImpl
 * supplies the snackbar method.
 */
package net.daum.android.dictionary.screen.common

import net.daum.android.dictionary.screen.wordbook.MyExampleListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService

interface SaveWordInterface {

    fun onDelayedEvent(delayedEvent: WordbookDataChangedNotifyService.DelayedEvent)
    fun onSaveWordStatusChanged(wordEvent: ModifyWordEvent, allDeleted: Boolean = false)
    fun showSaveWordCompleteSnackbar(data: Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>)
    fun navigateToWordbookAddForm(args: WordbookAddFormFragmentArgs)
    fun navigateToWordbookSavedWordModify(args: WordbookSavedWordModifyFragmentArgs)
    fun navigateToMyExampleList(args: MyExampleListFragmentArgs)
}
