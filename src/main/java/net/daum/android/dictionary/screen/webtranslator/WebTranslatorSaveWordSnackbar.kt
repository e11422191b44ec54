/*
 * Adapts the shared save-word snackbar to the web translator browser. The wordbook add form and
 * saved-word modify screens are reached through this fragment's own navigation actions. While the
 * layer is shown, it keeps the layer dictionary's in-wordbook status current after saves and
 * delayed wordbook events.
 */
package net.daum.android.dictionary.screen.webtranslator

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
 * The activity is forced non-null for the base class, so this must be created while the fragment
 * has an activity.
 */
internal class WebTranslatorSaveWordSnackbar(
    private val fragment: WebTranslatorBrowserFragment,
    activity: FragmentActivity?,
) : net.daum.android.dictionary.screen.common.SaveWordSnackbarImpl(activity!!) {

    /**
     * Copies the save event and first-wordbook flag from the shared args onto this fragment's own
     * action; navigateSafe is given the view lifecycle owner.
     */
    override fun navigateToWordbookAddForm(args: WordbookAddFormFragmentArgs) =
        fragment.navController.navigateSafe(
            fragment.viewLifecycleOwner,
            WebTranslatorBrowserFragmentDirections.actionWebTranslatorBrowserFragmentToWordbookAddFormFragment().apply {
                setSaveWordEvent(args.saveWordEvent)
                setIsFirstWordbook(args.isFirstWordbook)
            }
        )

    /**
     * Passes the modify event and wordbook ids straight through as the action's arguments.
     */
    override fun navigateToWordbookSavedWordModify(args: WordbookSavedWordModifyFragmentArgs) =
        fragment.navController.navigateSafe(
            fragment.viewLifecycleOwner,
            WebTranslatorBrowserFragmentDirections.actionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment(
                args.modifyWordEvent,
                args.wordbookIds
            )
        )

    override fun navigateToMyExampleList(args: MyExampleListFragmentArgs) {

    }

    override fun onSaveWordStatusChanged(wordEvent: ModifyWordEvent, allDeleted: Boolean) {
        // 단어 저장 이벤트이고 레이어 사전이 보이면 단어장 저장 상태를 갱신
        if (wordEvent is SaveWordEvent) {
            // Only a SaveWordEvent triggers the refresh; allDeleted is not consulted.
            fragment.layerDictionarySnackbarView?.let {
                if (it.isShown) {
                    fragment.layerDictionaryViewModel.refreshCurrentWordInWordbookStatus()
                }
            }
        }
    }

    /**
     * Unlike the save-status path, this reacts to every delayed event, but only while the layer
     * dictionary is shown. When the layer is hidden, the event is neither refreshed nor forwarded.
     */
    override fun onDelayedEvent(delayedEvent: WordbookDataChangedNotifyService.DelayedEvent) {
        fragment.layerDictionarySnackbarView?.let {
            if (it.isShown) {
                // The refresh happens before any forwarding, whatever the current destination is.
                fragment.layerDictionaryViewModel.refreshCurrentWordInWordbookStatus()

                // 현재 화면이 웹 번역 브라우저가 아닐 때만 지연 이벤트를 전달
                if (fragment.navController.currentDestination?.id != R.id.webTranslatorBrowserFragment) {
                    WordbookDataChangedNotifyService.dispatchDelayedWordbookEvent(delayedEvent)
                }
            }
        }
    }
}
