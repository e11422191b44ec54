package net.daum.android.dictionary.screen.search

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import net.daum.android.dictionary.R
import net.daum.android.dictionary.screen.common.ModifyWordEvent
import net.daum.android.dictionary.screen.common.SaveExampleEvent
import net.daum.android.dictionary.screen.common.SaveWordEvent
import net.daum.android.dictionary.screen.common.SaveWordSnackbarImpl
import net.daum.android.dictionary.screen.wordbook.MyExampleListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.WordbookDataChangedNotifyService
import net.daum.android.dictionary.util.navigateSafe

/**
 * Save-word callbacks of the search result page: its navigations start from searchResultFragment,
 * and a saved word refreshes the entry shown and the layer dictionary.
 * The activity must be non-null, or construction throws.
 */
internal class SaveWordInterfaceImpl(
    private val fragment: SearchResultFragment,
    activity: FragmentActivity?
) : SaveWordSnackbarImpl(activity!!) {

    override fun navigateToWordbookAddForm(args: WordbookAddFormFragmentArgs) {
        fragment.findNavController().navigateSafe(
            fragment.viewLifecycleOwner,
            SearchResultFragmentDirections.actionSearchResultFragmentToWordbookAddFormFragment().apply {
                setSaveWordEvent(args.saveWordEvent)
                setIsFirstWordbook(args.isFirstWordbook)
            }
        )
    }

    override fun navigateToWordbookSavedWordModify(args: WordbookSavedWordModifyFragmentArgs) {
        fragment.findNavController().navigateSafe(
            fragment.viewLifecycleOwner,
            SearchResultFragmentDirections.actionSearchResultFragmentToWordbookSavedWordModifyFragment(
                args.modifyWordEvent, args.wordbookIds
            )
        )
    }

    override fun navigateToMyExampleList(args: MyExampleListFragmentArgs) {
        fragment.findNavController().navigateSafe(
            fragment.viewLifecycleOwner,
            SearchResultFragmentDirections.actionSearchResultFragmentToMyExampleListFragment(args.dictionaryType)
        )
    }

    /**
     * Tells the result pages that a word or example was saved or deleted. A saved word also
     * refreshes the detail entry when it is the one shown, and the layer dictionary while it is
     * shown.
     */
    override fun onSaveWordStatusChanged(wordEvent: ModifyWordEvent, allDeleted: Boolean) {
        when (wordEvent) {
            is SaveWordEvent -> {
                if (allDeleted) {
                    fragment.webViewAdapter.onWordDeleted(wordEvent.cleanwordId)
                } else {
                    fragment.webViewAdapter.onWordSaved(wordEvent.cleanwordId)
                }
                fragment.viewModel.refreshCurrentDetailResultApiData(cleanwordId = wordEvent.cleanwordId)
                fragment.layerDictionarySnackbarView?.let {
                    if (it.isShown) {
                        fragment.layerDictionaryViewModel.refreshCurrentWordInWordbookStatus()
                    }
                }
            }
            is SaveExampleEvent -> {
                if (allDeleted) {
                    fragment.webViewAdapter.onExampleDeleted(wordEvent.sentenceId)
                } else {
                    fragment.webViewAdapter.onExampleSaved(wordEvent.sentenceId)
                }
            }
            else -> Unit
        }
    }

    /**
     * DONE_EVENT refreshes the entry shown; it is passed on when another screen is on top.
     */
    override fun onDelayedEvent(delayedEvent: WordbookDataChangedNotifyService.DelayedEvent) {
        if (delayedEvent == WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT) {
            fragment.viewModel.refreshCurrentDetailResultApiData()
            if (fragment.findNavController().currentDestination?.id != R.id.searchResultFragment) {
                WordbookDataChangedNotifyService.dispatchDelayedWordbookEvent(delayedEvent)
            }
        }
    }
}
