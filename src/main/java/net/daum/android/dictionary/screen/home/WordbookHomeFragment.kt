/*
 * Binds the wordbook tab's layout and reacts to actions from its view model. An action either
 * starts login or opens a destination in HomeModalActivity through a Bundle holding the
 * destination id and any extras. Actions for the user's own lists go through loginRequired; the
 * expert and theme wordbooks do not. Login state from the shared MainViewModel drives loading or
 * clearing of the profile. onResume reloads the profile while logged in, and a network failure
 * event shows a retry dialog whose onRetry reloads it too. navigateToThemeList and
 * navigateHomeModalActivity keep the Bundle building in one place.
 */
package net.daum.android.dictionary.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.WordbookHomeFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage

/**
 * The wordbook tab of the main screen: the user's word counts, the menus of the user's own lists
 * and the recommended (expert and theme) wordbooks. Every list opens in HomeModalActivity, with the
 * destination and its arguments as extras.
 */
class WordbookHomeFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    override val pageName get() = "단어장_홈"

    /**
     * Scoped to this fragment; mainViewModel is shared with the activity and carries login state
     * and navigation requests.
     */
    private val viewModel: WordbookHomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()

        val binding = WordbookHomeFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WordbookHomeFragment.viewModel
            mainViewModel = this@WordbookHomeFragment.mainViewModel
        }

        // Observing with viewLifecycleOwner removes the handler along with the view.
        viewModel.action.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                // Login starts from the host activity; requireActivity throws if the fragment is
                // no longer attached.
                WordbookHomeAction.LOGIN -> DaumLogin.startSimpleLogin(requireActivity())
                // The user's own lists need a login; the recommended wordbooks do not.
                WordbookHomeAction.NAVIGATE_TO_MY_WORDBOOK -> loginRequired {
                    // Both my-wordbook actions open the same destination and differ only in the
                    // AUTHORITY extra: OWNER here, READER below.
                    navigateHomeModalActivity(R.id.myWordbookFragment) {
                        putSerializable(HomeModalActivity.AUTHORITY, WordbookUserAuthority.OWNER)
                    }
                }
                WordbookHomeAction.NAVIGATE_TO_MY_BOOKMARK_WORDBOOK -> loginRequired {
                    navigateHomeModalActivity(R.id.myWordbookFragment) {
                        putSerializable(HomeModalActivity.AUTHORITY, WordbookUserAuthority.READER)
                    }
                }
                WordbookHomeAction.NAVIGATE_TO_MY_EXAMPLE -> loginRequired {
                    // Apart from the destination id, no extras are added here; the empty default
                    // block of navigateHomeModalActivity is used.
                    navigateHomeModalActivity(R.id.myExampleDictionaryListFragment)
                }
                WordbookHomeAction.NAVIGATE_TO_MY_SEARCH_WORD -> loginRequired {
                    navigateHomeModalActivity(R.id.mySearchWordDictionaryListFragment)
                }
                WordbookHomeAction.NAVIGATE_TO_EXPERT_WORDBOOK ->
                    navigateHomeModalActivity(R.id.expertListFragment)
                // Each language action opens the same theme list and differs only in the
                // DICTIONARY_TYPE extra.
                WordbookHomeAction.NAVIGATE_TO_ENGLISH_THEME_WORDBOOK ->
                    navigateToThemeList(WordbookDictionaryType.ENGLISH)
                WordbookHomeAction.NAVIGATE_TO_JAPANESE_THEME_WORDBOOK ->
                    navigateToThemeList(WordbookDictionaryType.JAPANESE)
                WordbookHomeAction.NAVIGATE_TO_CHINESE_THEME_WORDBOOK ->
                    navigateToThemeList(WordbookDictionaryType.CHINESE)
                WordbookHomeAction.NAVIGATE_TO_HANJA_THEME_WORDBOOK ->
                    navigateToThemeList(WordbookDictionaryType.HANJA)
                WordbookHomeAction.NAVIGATE_TO_KOREAN_THEME_WORDBOOK ->
                    navigateToThemeList(WordbookDictionaryType.KOREAN)
            }
        })

        // The counts belong to the logged-in user: they are loaded on login and cleared on logout.
        mainViewModel.isLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                // Runs on every emission of true, including the first delivery of the current
                // value when the view is created while the user is logged in.
                viewModel.refreshUserProfile()
            } else {
                viewModel.clearUserProfile()
                viewModel.hideProfileGuide()
            }
        }

        // A false value is ignored; only true shows the dialog.
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver { isFailed ->
            if (isFailed) showRetryDialog()
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Words saved or memorized on other screens change the counts, so they are reloaded
        // whenever the tab comes back.
        if (DaumLogin.isLogin) {
            viewModel.refreshUserProfile()
        }
    }

    override fun onRetry() {
        // Retry reloads the profile without checking the login state, unlike onResume.
        viewModel.refreshUserProfile()
    }

    override fun getFragmentNavigationId(): Int = R.id.wordbookHomeFragment

    private fun navigateToThemeList(dictionaryType: WordbookDictionaryType) {
        navigateHomeModalActivity(R.id.themeListFragment) {
            putSerializable(HomeModalActivity.DICTIONARY_TYPE, dictionaryType)
        }
    }

    /**
     * The extras block runs with the new Bundle as receiver after the destination id is put, so it
     * can add keys; navigateToThemeList, for example, adds DICTIONARY_TYPE.
     */
    private fun navigateHomeModalActivity(destinationId: Int, extras: Bundle.() -> Unit = {}) {
        mainViewModel.navigateHomeModalActivity(Bundle().apply {
            putInt(HomeModalActivity.DESTINATION_FRAGMENT_ID, destinationId)
            extras()
        })
    }
}
