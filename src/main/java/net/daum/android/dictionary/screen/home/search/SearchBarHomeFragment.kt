/*
 * Connects the home tab's search bar to the activity-wide MainViewModel: on creation it hides the
 * bottom navigation and fills the bar from the stored header text, and a search writes the word
 * back there before asking its own SearchBarViewModel to navigate. That view model is scoped to
 * this fragment and built from the navigation arguments; its navigateToSimpleSearch event drives
 * the move to the simple search screen.
 */
package net.daum.android.dictionary.screen.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.navigateSafe

/**
 * The search bar of the home tab. A search puts the word in the shared header text and shows the
 * simple card search for it.
 */
class SearchBarHomeFragment : SearchBarBaseFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory lambda runs when viewModel is first read, so the navigation arguments must be
     * present by then.
     */
    override val viewModel: SearchBarViewModel by viewModels {
        SearchBarViewModelFactory(
            requireContext(),
            navArgs<SearchBarHomeFragmentArgs>().value.dictionary,
            navArgs<SearchBarHomeFragmentArgs>().value.activeInputMethod
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainViewModel.hideBottomNavigationView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the search bar with the word last searched on the home tab.
        mainViewModel.searchHeaderText.value?.run { viewModel.setSearchWord(this) }

        viewModel.navigateToSimpleSearch.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
            findNavController().navigateSafe(
                viewLifecycleOwner,
                SearchBarHomeFragmentDirections.actionShowSimpleSearch()
            )
        })
    }

    override fun doSearch(word: String) {
        // Skips setting a word the view model already holds.
        if (word != viewModel.searchWord.value) {
            viewModel.setSearchWord(word)
        }
        // The header text is written before the navigation request is made.
        mainViewModel.setSearchHeaderText(word)
        viewModel.navigateToSimpleSearch()
    }

    override fun doClose() {
        hideKeyboard()
        findNavController().popBackStack()
    }
}
