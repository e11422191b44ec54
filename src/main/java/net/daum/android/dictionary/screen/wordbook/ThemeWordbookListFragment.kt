/*
 * Shows the wordbooks of one theme and opens a wordbook's word list when one is tapped. A view
 * model built from the navigation arguments loads the data. Its theme LiveData feeds the adapter,
 * and a network-failure event opens a retry dialog. onRetry repeats the same loadData call. The
 * toolbar title comes from the activity-scoped modal view model.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.ThemeWordbookListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class ThemeWordbookListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {

    override val pageName: String
        get() = "추천단어장_목록"

    /**
     * The factory is handed the lazy navigation-argument delegate, so the view model is created
     * with this screen's arguments.
     */
    private val viewModel: ThemeWordbookListViewModel by viewModels {
        ArgumentsViewModelFactory(navArgs<ThemeWordbookListFragmentArgs>())
    }

    /**
     * This view model is scoped to the activity, so its toolbar state is shared beyond this
     * fragment.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    private val args: ThemeWordbookListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()

        val binding = ThemeWordbookListFragmentBinding.inflate(inflater, container, false).apply {
            // Data-bound LiveData follows the view's lifecycle, not the fragment's, so updates
            // stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ThemeWordbookListFragment.viewModel
            modalViewModel = this@ThemeWordbookListFragment.modalViewModel
        }

        DaumLog.v("arguments = $args")

        val adapter = ThemeWordbookListAdapter(
            ThemeWordbookListItemEventHandler {
                // The word list opens with no user authority and receives the tapped wordbook's
                // id, title and dictionary type.
                findNavController().navigate(
                    ThemeWordbookListFragmentDirections.actionThemeWordbookListFragmentToWordbookWordListFragment(
                        WordbookUserAuthority.NONE,
                        it.id,
                        it.title,
                        it.dictionaryType
                    )
                )
                trackEventForClick(
                    "개별단어장_클릭",
                    mapOf("dictionary" to it.dictionaryType.description)
                )
            }
        )
        binding.wordbookList.adapter = adapter

        // A null theme submits a null list, which clears the adapter.
        viewModel.theme.observe(viewLifecycleOwner) { theme ->
            adapter.submitList(theme?.wordbooks)
        }
        // Only a true failure flag opens the retry dialog, and a false one does nothing.
        viewModel.isNetworkFailed.observe(
            viewLifecycleOwner,
            EventObserver { isFailed ->
                if (isFailed) {
                    showRetryDialog()
                }
            }
        )
        // Loading starts only after both observers are registered.
        viewModel.loadData()

        modalViewModel.showToolbarWithTitle(args.title)

        return binding.root
    }

    override fun getFragmentNavigationId(): Int {
        return R.id.themeWordbookListFragment
    }

    /**
     * A retry repeats the same load that onCreateView starts.
     */
    override fun onRetry() {
        viewModel.loadData()
    }
}
