/*
 * Shows the list of expert wordbooks. A fragment-scoped view model fetches the experts, and each
 * expert is turned into one row per dictionary, regrouped under title rows by dictionary type. A
 * row click goes through ExpertListItemEventHandler, which navigates to that expert's wordbook
 * list and logs a click event. A network failure opens a retry dialog, and onRetry calls the same
 * loadExperts used at view creation. The toolbar title is set on the activity-scoped modal view
 * model.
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
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.databinding.ExpertListFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.TiaraPageTrackable

class ExpertListFragment : Fragment(), OnRetryListener, TiaraPageTrackable {
    private val viewModel: ExpertListViewModel by viewModels()
    /**
     * Scoped to the host activity, so the toolbar change made here reaches the activity's shared
     * toolbar and not a private copy.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override val pageName = "전문가_추천단어장"
    override fun getFragmentNavigationId() = R.id.expertListFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()

        val binding = ExpertListFragmentBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets the layout's LiveData expressions update, and stop
        // updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        // The adapter hands the clicked row's type, user id and name to this lambda, which
        // navigates with them and then tracks the type's description.
        val adapter = ExpertListAdapter(ExpertListItemEventHandler { dictionaryType, userId, name ->
            findNavController().navigate(ExpertListFragmentDirections.actionExpertListFragmentToExpertWordbookListFragment(userId, name, dictionaryType))
            trackEventForClick(
                "추천단어장_목록_클릭",
                mapOf(
                    "dictionary" to dictionaryType.description
                )
            )
        })
        binding.expertList.adapter = adapter
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so recreating
        // the view does not stack observers. Example: expert A with types X and Y and expert B
        // with X give title X, A-X, B-X, title Y, A-Y, and types absent from the data get no
        // title.
        viewModel.experts.observe(viewLifecycleOwner) {
            // Items grouped by dictionary type in enum order, each group headed by its title
            adapter.submitList(
                it.flatMap { expert ->
                    expert.dictionaries.map { dictionary ->
                        ExpertItemHolder.of(expert, dictionary)
                    }
                }
                .groupBy { holder -> holder.dictionaryType }
                .let { grouped ->
                    WordbookDictionaryType.values().filter { dictionaryType ->
                        grouped.containsKey(dictionaryType)
                    }
                    .flatMap { dictionaryType ->
                        listOf(ExpertTitleHolder(dictionaryType)).plus(grouped[dictionaryType] ?: listOf())
                    }
                }
            )
        }

        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver { isFailed ->
            if (isFailed) {
                showRetryDialog()
            }
        })

        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // again.
        viewModel.loadExperts()

        modalViewModel.showToolbarWithTitle("전문가 단어장")

        return binding.root
    }

    /**
     * Repeats the same load that view creation starts.
     */
    override fun onRetry() {
        viewModel.loadExperts()
    }
}
