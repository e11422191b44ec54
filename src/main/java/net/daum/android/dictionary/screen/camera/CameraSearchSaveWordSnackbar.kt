/*
 * Connects the save-word snackbar from SaveWordSnackbarImpl to CameraSearchFragment. It opens the
 * wordbook add form and the saved-word modify screen through the camera search navigation actions.
 * When the snackbar reports a save, or a delayed wordbook event finishes, it refreshes the layer
 * dictionary's word status while that snackbar is shown. A finished event is passed back to
 * WordbookDataChangedNotifyService only while another destination is on top of camera search.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.FragmentActivity
import net.daum.android.dictionary.R
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSnackbarImpl
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.navigateSafe

/**
 * The activity must be non-null: the `!!` throws before the base class is built.
 */
internal class CameraSearchSaveWordSnackbar(val fragment: CameraSearchFragment, activity: FragmentActivity?) : SaveWordSnackbarImpl(activity!!) {
    override fun navigateToMyExampleList(args: MyExampleListFragmentArgs) {
    }

    override fun navigateToWordbookAddForm(args: WordbookAddFormFragmentArgs) {
        fragment.navController.run {
            // The generated action starts at cameraSearchFragment, so navigation only runs while
            // that screen is current. A second call made after the first navigation has already
            // moved away does nothing.
            if (currentDestination?.id == R.id.cameraSearchFragment) {
                navigateSafe(fragment.viewLifecycleOwner,
                    CameraSearchFragmentDirections.actionCameraSearchFragmentToWordbookAddFormFragment().apply {
                        setSaveWordEvent(args.saveWordEvent)
                        setIsFirstWordbook(args.isFirstWordbook)
                    })
            }
        }
    }

    override fun navigateToWordbookSavedWordModify(args: WordbookSavedWordModifyFragmentArgs) {
        fragment.navController.run {
            // This uses the same camera-search guard as navigateToWordbookAddForm, and passes the
            // modify event and wordbook ids straight into the action.
            if (currentDestination?.id == R.id.cameraSearchFragment) {
                navigateSafe(fragment.viewLifecycleOwner,
                    CameraSearchFragmentDirections.actionCameraSearchFragmentToWordbookSavedWordModifyFragment(
                        args.modifyWordEvent,
                        args.wordbookIds
                    )
                )
            }
        }
    }

    override fun onSaveWordStatusChanged(wordEvent: ModifyWordEvent, allDeleted: Boolean) {
        when {
            // Only a SaveWordEvent triggers a refresh, and only while the layer dictionary
            // snackbar is on screen. Other ModifyWordEvent kinds, and the allDeleted flag, change
            // nothing here.
            wordEvent is SaveWordEvent -> {
                fragment.layerDictionarySnackbarView?.takeIf { it.isShown }?.run {
                    fragment.layerDictionaryViewModel.refreshCurrentWordInWordbookStatus()
                }
            }
        }
    }

    override fun onDelayedEvent(delayedEvent: WordbookDataChangedNotifyService.DelayedEvent) {
        // Every delayed event other than DONE_EVENT is ignored.
        if (delayedEvent != WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT) return

        // The elvis returns whenever this chain yields null, which includes a missing or hidden
        // snackbar view. In that case the event is neither refreshed nor forwarded.
        fragment.layerDictionarySnackbarView?.takeIf { it.isShown }?.run {
            fragment.layerDictionaryViewModel.refreshCurrentWordInWordbookStatus()
        } ?: return

        fragment.navController.currentDestination?.let {
            // Forward the event only when another destination is on top of this one
            if (it.id == R.id.cameraSearchFragment) return
        }
        // This is also reached when navController has no current destination.
        WordbookDataChangedNotifyService.dispatchDelayedWordbookEvent(delayedEvent)
    }
}
