/*
 * Drives the search home screen by binding its layout to a screen-scoped view model and to the
 * MainViewModel shared with the activity, then turning one-shot events from the shared model into
 * navigation. onCreate sets up a move shared-element transition. onCreateView inflates the
 * binding, registers the event observers on the view lifecycle and then calls doInit. Going to the
 * search bar passes the current dictionary and animates the search bar card as a shared element.
 */
package net.daum.android.dictionary.screen.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.SearchHomeFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.CameraRequestableFragment
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.trackCurrentPage

class SearchHomeFragment : CameraRequestableFragment(), TiaraPageTrackable {
    override val pageName get() = "홈"
    override val dictionaryViewModel: DictionaryGettable get() = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the fragment has no context yet, the transition stays null and no shared-element
        // animation runs.
        sharedElementEnterTransition = context?.let {
            TransitionInflater.from(it).inflateTransition(android.R.transition.move)?.apply {
                duration = resources.getInteger(R.integer.transition_shortAnimTime).toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
    }

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity, so events raised
     * from other screens reach this one.
     */
    private val viewModel: SearchHomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: SearchHomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        DaumLog.v("onCreateView SearchHome, id:  $id navId: ${R.id.search_home_graph_nav_file} tag: $tag")

        binding = SearchHomeFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Using the view lifecycle, not the fragment's, stops LiveData updates to the
                // binding once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SearchHomeFragment.viewModel
                mainViewModel = this@SearchHomeFragment.mainViewModel
            }

        mainViewModel.run {
            // Observers are tied to viewLifecycleOwner, so a recreated view registers fresh ones
            // instead of piling up onto a dead view.
            navigateToSearchBar.observe(viewLifecycleOwner, EventObserver {
                navigateToSearchBarFragment(it)
            })
            this.navigateToCameraSearchEvent.observe(viewLifecycleOwner, EventObserver {
                requestCameraPermission()
            })
            this.navigateToDictionarySelect.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(
                    viewLifecycleOwner,
                    SearchHomeFragmentDirections.actionSearchHomeFragmentToLanguageSelectFragment()
                )
            })
            // Runs only after all three observers are attached.
            doInit()
        }
        return binding.root
    }

    private fun navigateToSearchBarFragment(activeInputMethod: Boolean) {
        // Without a selected dictionary the method returns quietly and no navigation happens.
        val currentDictionary = mainViewModel.currentDictionary.value ?: return
        // The string is the transition name the destination must give its matching view for the
        // shared-element move to pair up.
        val extras = FragmentNavigatorExtras(
            binding.searchBarCardLayout to "searchBarCardLayout"
        )

        findNavController().navigateSafe(
            viewLifecycleOwner,
            SearchHomeFragmentDirections
                .actionSearchHomeFragmentToSearchBarFragment(currentDictionary)
                .apply { this.activeInputMethod = activeInputMethod },
            navigatorExtras = extras
        )
    }

    override fun onResume() {
        super.onResume()
        DaumLog.v("onResume SearchHome")
    }
}
