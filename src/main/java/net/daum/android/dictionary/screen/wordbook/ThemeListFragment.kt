/*
 * Shows the recommended wordbook themes for the dictionary type given in the navigation arguments.
 * The view model loads the themes, and each new list is handed to the adapter. Tapping an item
 * opens that theme's wordbook list and logs a click with its title. A network failure opens a
 * retry dialog, and the retry reloads the themes. The activity-scoped modal view model sets the
 * toolbar title.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.ThemeListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class ThemeListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    /**
     * The factory is given the same navigation arguments that args reads, so the view model and
     * the fragment work from one set of arguments.
     */
    private val viewModel: ThemeListViewModel by viewModels {
        ArgumentsViewModelFactory(navArgs<ThemeListFragmentArgs>())
    }

    /**
     * Activity scope lets this fragment share the modal state with other screens of the same
     * activity.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    private val args by navArgs<ThemeListFragmentArgs>()

    override val pageName: String
        get() = "${args.dictionaryType.description}_추천단어장"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()

        val binding = ThemeListFragmentBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel
        DaumLog.v("arguments = $args")

        val adapter = ThemeListAdapter(
            ThemeListItemEventHandler { item ->
                findNavController().navigate(ThemeListFragmentDirections.actionThemeListFragmentToThemeWordbookListFragment(
                    item.id,
                    item.title
                ))
                trackEventForClick(
                    "추천단어장_목록_클릭", mapOf(
                        "title" to item.title
                    )
                )
            }
        )
        binding.themeList.adapter = adapter

        viewModel.themes.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The retry dialog leads back to onRetry below, which reloads the themes.
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            showRetryDialog()
        })

        modalViewModel.showToolbarWithTitle("${args.dictionaryType.description} 추천 단어장")

        // This runs on each view creation, so coming back to this screen reloads the themes.
        viewModel.loadThemes()
        return binding.root
    }

    override fun onRetry() {
        viewModel.loadThemes()
    }

    override fun getFragmentNavigationId(): Int = R.id.themeListFragment
}
