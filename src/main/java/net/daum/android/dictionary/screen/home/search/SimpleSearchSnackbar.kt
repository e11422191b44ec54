/*
 * Adapts the shared save-word snackbar to the simple search screen: its navigation callbacks open
 * wordbook screens through this fragment's nav graph actions, and its status callbacks refresh the
 * saved marks held by the fragment's view model. Each navigation runs only while the nav
 * controller's current destination is the simple search fragment, so a snackbar action that
 * arrives after the user has left does not fire an action belonging to this screen.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import net.daum.android.dictionary.R
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSnackbarImpl
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.navigateSafe

class SimpleSearchSnackbar(
    private val fragment: SimpleSearchFragment,
    activity: FragmentActivity?
) : SaveWordSnackbarImpl(activity!!) {
    override fun navigateToWordbookAddForm(args: WordbookAddFormFragmentArgs) {
        if (fragment.navController.currentDestination?.id == R.id.simpleSearchFragment) {
            fragment.navController.navigateSafe(
                fragment.viewLifecycleOwner,
                SimpleSearchFragmentDirections.actionSimpleSearchFragmentToWordbookAddFormFragment().apply {
                    // Copies the save event and first-wordbook flag from the incoming args onto
                    // the generated direction.
                    setSaveWordEvent(args.saveWordEvent)
                    setIsFirstWordbook(args.isFirstWordbook)
                }
            )
        }
    }

    override fun navigateToWordbookSavedWordModify(args: WordbookSavedWordModifyFragmentArgs) {
        if (fragment.navController.currentDestination?.id == R.id.simpleSearchFragment) {
            fragment.navController.navigateSafe(
                fragment.viewLifecycleOwner,
                SimpleSearchFragmentDirections.actionSimpleSearchFragmentToWordbookSavedWordModifyFragment(
                    args.modifyWordEvent, args.wordbookIds
                )
            )
        }
    }

    /**
     * Only a SaveWordEvent carries a cleanwordId, so other modify events refresh nothing;
     * allDeleted is not used here.
     */
    override fun onSaveWordStatusChanged(wordEvent: ModifyWordEvent, allDeleted: Boolean) {
        if (wordEvent is SaveWordEvent) {
            fragment.lifecycleScope.launch {
                fragment.viewModel.updateCurrentWordbookSavedStatusOf(wordEvent.cleanwordId)
            }
        }
    }

    /**
     * Left empty, so a request to open the example list from this snackbar does nothing.
     */
    override fun navigateToMyExampleList(args: MyExampleListFragmentArgs) {}

    /**
     * Only DONE_EVENT is handled, and it refreshes every saved mark on the screen rather than one
     * word's.
     */
    override fun onDelayedEvent(delayedEvent: WordbookDataChangedNotifyService.DelayedEvent) {
        if (delayedEvent == WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT) {
            fragment.lifecycleScope.launch {
                fragment.viewModel.updateAllCurrentWordbookSavedStatus()
            }
            // Pass the event on when this screen is not the one showing
            if (fragment.navController.currentDestination?.id != R.id.simpleSearchFragment) {
                // While this screen is current, the event is consumed here and not dispatched
                // again.
                WordbookDataChangedNotifyService.dispatchDelayedWordbookEvent(delayedEvent)
            }
        }
    }
}
