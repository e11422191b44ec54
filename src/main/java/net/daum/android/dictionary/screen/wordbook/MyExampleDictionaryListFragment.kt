/*
 * Shows one row per dictionary with the user's example sentence counts. Creating the view binds
 * both view models to the layout, sets the toolbar title and attaches an adapter whose row clicks
 * open that dictionary's example list and send a click event. It then watches the counts and
 * network failures and starts a load. A failure opens a retry dialog, and onRetry runs the same
 * load again.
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
import net.daum.android.dictionary.databinding.MyExampleDictionaryListFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick

class MyExampleDictionaryListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    /**
     * Scoped to this fragment, so its data lasts only as long as the fragment, while
     * modalViewModel is shared with the hosting activity.
     */
    private val viewModel: MyExampleDictionaryListViewModel by viewModels()
    private val modalViewModel by activityViewModels<HomeModalViewModel>()

    override val pageName: String get() = "내예문"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        val binding =
            MyExampleDictionaryListFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MyExampleDictionaryListFragment.viewModel
                modalViewModel = this@MyExampleDictionaryListFragment.modalViewModel
            }
        modalViewModel.showToolbarWithTitle("내 예문")

        // A row tap sends the row's dictionary type as the navigation argument, then tracks the
        // click with the type's description.
        val adapter = MyExampleDictionaryListAdapter(MyExampleDictionaryListItemEventHandler {
            findNavController().navigate(
                MyExampleDictionaryListFragmentDirections.actionMyExampleDictionaryListFragmentToMyExampleListFragment(
                    it.wordbookDictionaryType
                )
            )
            trackEventForClick(
                "언어별_예문_클릭",
                mapOf("dictionary" to it.wordbookDictionaryType.description)
            )
        })
        binding.wordbookList.adapter = adapter
        // Rows are reordered by the enum's declaration order, whatever order the data arrives in;
        // for example, a type declared first is always the top row.
        viewModel.exampleLogCounts.observe(viewLifecycleOwner) { data ->
            adapter.submitList(
                data.sortedBy { it.wordbookDictionaryType.ordinal }
            )
        }
        viewModel.isNetworkFailed().observe(viewLifecycleOwner, EventObserver { isFailed ->
            if (isFailed) {
                showRetryDialog()
            }
        })
        // The load starts on every view creation, after both observers are attached.
        viewModel.loadData()

        return binding.root
    }

    override fun onRetry() {
        viewModel.loadData()
    }

    override fun getFragmentNavigationId(): Int = R.id.myExampleDictionaryListFragment
}
