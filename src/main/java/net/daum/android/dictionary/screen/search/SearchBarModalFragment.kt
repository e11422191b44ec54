/*
 * A modal search bar that hides the toolbar and fills the bar with the query held in the
 * activity-scoped modal view model. On submit it either stores a new query and opens the search
 * result screen, or pops itself off the back stack. The per-screen view model is built from
 * navigation arguments. The modal view model belongs to the activity, so the stored query outlives
 * this fragment.
 */
package net.daum.android.dictionary.screen.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.home.search.SearchBarBaseFragment
import net.daum.android.dictionary.screen.home.search.SearchBarViewModel
import net.daum.android.dictionary.screen.home.search.SearchBarViewModelFactory
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.trackEventForSearch

class SearchBarModalFragment : SearchBarBaseFragment(), OnBackPressListener {

    private val modalViewModel: HomeModalViewModel by activityViewModels()
    /**
     * The factory runs lazily on first access, so the navigation arguments and context are read
     * only then, and the fragment must already be attached.
     */
    override val viewModel: SearchBarViewModel by viewModels {
        SearchBarViewModelFactory(
            requireContext(),
            navArgs<SearchBarModalFragmentArgs>().value.dictionary,
            navArgs<SearchBarModalFragmentArgs>().value.activeInputMethod
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DaumLog.v("onCreateView")

        modalViewModel.hideToolbar()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DaumLog.v("onViewCreated")

        // A null stored query leaves the bar's word as it is; otherwise the previous query is
        // shown again when the modal reopens.
        modalViewModel.queryText.value?.run { viewModel.setSearchWord(this) }

        // Navigation waits for the view model to emit this event, and navigateSafe is given the
        // view's lifecycle owner.
        viewModel.navigateToSearchResult.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()

            val extras = FragmentNavigatorExtras(binding.searchBarCardLayout to "searchBarCardLayout")
            findNavController().navigateSafe(
                viewLifecycleOwner,
                SearchBarModalFragmentDirections.actionSearchBarModalFragmentToSearchResultFragment(it.dictionarySearchUri)
            )
        })
    }

    override fun doSearch(word: String) {
        DaumLog.v("$word is searched.")

        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed during the 100 ms wait.
        lifecycleScope.launch {
            delay(100L)

            when {
                // With stored query "apple", submitting "apple" or "  " closes the modal, while
                // "pear" is stored and searched.
                word.isNotBlank() && modalViewModel.queryText.value != word -> {
                    // 검색하고자 하는 단어가 이전 검색어와 다른 경우
                    modalViewModel.setQuery(word)
                    // The word is set only when it differs, so an unchanged word is not set again.
                    if (word != viewModel.searchWord.value) {
                        viewModel.setSearchWord(word)
                    }
                    viewModel.navigateToSearchResult(viewModel.currentDictionary, word)
                    trackEventForSearch("웹뷰_검색", word, viewModel.currentDictionary)
                }
                else -> doClose()
            }
        }
    }

    /**
     * Also reached from doSearch when the word is blank or equals the stored query.
     */
    override fun doClose() {
        hideKeyboard()
        findNavController().popBackStack()
    }
}
