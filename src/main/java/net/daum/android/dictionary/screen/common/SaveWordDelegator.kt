/*
 * Connects a screen's lifecycle to the save-word LiveData events of two view models and hands each
 * event to the SaveWordInterface methods, which this class gets by delegating to saveWordImpl.
 * setLifecycleOwner must be called before events can reach the screen. Each observer is bound to
 * the owner, so LiveData stops delivering once that owner is destroyed. Both completed-save paths
 * show the snackbar and then report the status with allDeleted set to false.
 */
package net.daum.android.dictionary.screen.common

import androidx.lifecycle.LifecycleOwner
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.LogUtils

class SaveWordDelegator(
    val viewModel: SaveWordViewModel,
    private val sharedViewModel: SaveWordSharedViewModel,
    private val saveWordImpl: SaveWordInterface
) : SaveWordInterface by (saveWordImpl) {
    /**
     * Registers six observers, three on viewModel and three on sharedViewModel. The shared ones
     * read LiveData held by WordbookDataChangedNotifyService, so events raised by other screens
     * also arrive here.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        viewModel.navigateToWordbookAddForm.observe(
            lifecycleOwner,
            EventObserver {
                navigateToWordbookAddForm(it.first)
            }
        )
        viewModel.showSaveWordSnackBar.observe(
            lifecycleOwner,
            EventObserver { data ->
                showSaveWordCompleteSnackbar(data)
                // After a completed save, the status is reported as not all-deleted, using the
                // event stored in the snackbar data.
                onSaveWordStatusChanged(data.second.modifyWordEvent, false)
            }
        )
        viewModel.navigateToWordbookSaveWordModify.observe(
            lifecycleOwner,
            EventObserver {
                LogUtils.i("navigateToWordbookSaveWordModify is changed. ${it.wordbookIds}")
                navigateToWordbookSavedWordModify(it)
            }
        )

        sharedViewModel.dirtyModifyWordEvent.observe(
            lifecycleOwner,
            EventObserver {
                LogUtils.i("dirty On $it")
                // The pair is passed through unchanged: first is the changed event and second is
                // the allDeleted flag.
                onSaveWordStatusChanged(it.first, it.second)
            }
        )

        sharedViewModel.fistWordbookCreatedEvent.observe(
            lifecycleOwner,
            EventObserver {
                showSaveWordCompleteSnackbar(it)
                onSaveWordStatusChanged(it.second.modifyWordEvent, false)
            }
        )

        sharedViewModel.delayedWordbookEvent.observe(
            lifecycleOwner,
            EventObserver {
                onDelayedEvent(it)
            }
        )
    }
}
