/*
 * Shows a list of wordbooks whose toolbar title and loading view model both come from the
 * navigation arguments. onCreateView binds both view models to the layout and sets up an adapter
 * whose item clicks open the word list screen and log a click. It then observes the wordbook list
 * and network-failure events, sets the toolbar title and starts loading. A failure opens a retry
 * dialog, and onRetry loads again.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.ExpertWordbookListFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class ExpertWordbookListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {

    private val args: ExpertWordbookListFragmentArgs  by navArgs()
    /**
     * The factory is given the same navArgs delegate as args, so the view model and this fragment
     * read one set of arguments.
     */
    private val viewModel: ExpertWordbookListViewModel by viewModels {
        ArgumentsViewModelFactory(navArgs<ExpertWordbookListFragmentArgs>())
    }
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    override val pageName: String get() = "추천단어장_목록"
    override fun getFragmentNavigationId() = R.id.expertWordbookListFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()

        val binding = ExpertWordbookListFragmentBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner, the layout's bindings can observe LiveData and stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ExpertWordbookListFragment.viewModel
            modalViewModel = this@ExpertWordbookListFragment.modalViewModel
        }
        DaumLog.v("arguments = $args")

        // A click navigates first, with authority NONE and the wordbook's id, title and dictionary
        // type, and then logs its dictionary description.
        val adapter = ExpertWordbookListAdapter(
            ExpertWordbookListItemEventHandler { wordbook ->
                findNavController().navigate(
                    ExpertWordbookListFragmentDirections.actionExpertWordbookListFragmentToWordbookWordListFragment(
                        WordbookUserAuthority.NONE,
                        wordbook.id,
                        wordbook.title,
                        wordbook.dictionaryType
                    )
                )
                // 개별 단어장 클릭 이벤트
                trackEventForClick(
                    "개별단어장_클릭",
                    mapOf("dictionary" to wordbook.dictionaryType.description)
                )
            }
        )
        binding.wordbookList.adapter = adapter

        // Tying the observer to viewLifecycleOwner drops it with the view, so a recreated view
        // does not add a second observer.
        viewModel.wordbooks.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            // Only a true value opens the retry dialog; false is ignored.
            if (it) showRetryDialog()
        })

        modalViewModel.showToolbarWithTitle(args.name)
        // Runs on every onCreateView, so coming back to a recreated view reloads the list.
        viewModel.loadData()
        return binding.root
    }

    override fun onRetry() = viewModel.loadData()
}
