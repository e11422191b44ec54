/*
 * Shows how many looked-up words each dictionary holds, as a list. Tapping a row opens that
 * dictionary's word list and logs a click event. onCreateView binds both view models to the layout
 * and sets the toolbar title. It then attaches the adapter, observes the counts and the
 * network-failure flag, and starts loading. The same loadData call is reused by onRetry.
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
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.MySearchWordDictionaryListFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.TiaraPageTrackable

class MySearchWordDictionaryListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {

    private val viewModel: MySearchWordDictionaryListViewModel by viewModels()

    /**
     * Scoped to the host activity, so the toolbar title set below reaches UI that outlives this
     * fragment.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override val pageName: String get() = "내가찾은단어"

    override fun getFragmentNavigationId(): Int = R.id.mySearchWordDictionaryListFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()
        val binding = MySearchWordDictionaryListFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties layout bindings to the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel
        modalViewModel.showToolbarWithTitle("내가 찾은 단어")
        val adapter = MySearchWordDictionaryListAdapter(MySearchWordDictionaryListItemEventHandler {
            findNavController().navigate(
                MySearchWordDictionaryListFragmentDirections
                    .actionMySearchWordDictionaryListFragmentToMySearchWordListFragment(it.wordbookDictionaryType)
            )
            trackEventForClick("언어별_단어_클릭", mapOf("dictionary" to it.wordbookDictionaryType.description))
        })
        binding.wordbookList.adapter = adapter
        // Rows follow the declaration order of the dictionary type enum, whatever order the data
        // arrives in.
        viewModel.wordLogCounts.observe(viewLifecycleOwner) { adapter.submitList(it.sortedBy { it.wordbookDictionaryType.ordinal }) }
        // Only a true value opens the retry dialog; false is ignored.
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            if (it) showRetryDialog()
        })
        // Runs on every view creation, so coming back from the word list reloads the counts.
        viewModel.loadData()
        return binding.root
    }

    override fun onRetry() {
        // Results reach the adapter through the observers registered in onCreateView.
        viewModel.loadData()
    }
}
