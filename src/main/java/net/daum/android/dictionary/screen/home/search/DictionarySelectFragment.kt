/*
 * Shows a bottom sheet that lists dictionaries and handles the user's pick, recording a page view
 * each time its view is created. The list is filled from the view model's recent and full
 * dictionary lists. A tap runs doDictionaryChange in a coroutine, then the next step depends on
 * the host activity. Inside HomeModalActivity it navigates to search results for the modal's
 * current query. Otherwise it fires navigateToBack, whose event dismisses the sheet.
 */
package net.daum.android.dictionary.screen.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.DictionarySelectFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.setDivider
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.RotatableBottomSheetDialogFragment

class DictionarySelectFragment : RotatableBottomSheetDialogFragment(), TiaraPageTrackable {
    override val pageName = "언어피커"

    internal val viewModel: DictionarySelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        val binding = DictionarySelectFragmentBinding.inflate(inflater, container, false)
        // Makes the binding's LiveData expressions follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = DictionaryDataListAdapter(DictionaryListener {
            if (activity is HomeModalActivity) {
                // Activity-scoped, so it is shared with the host modal. queryText is read with !!,
                // so a pick throws if no query has been set.
                val modalViewModel by activityViewModels<HomeModalViewModel>()
                lifecycleScope.launch {
                    // Runs first in the same coroutine, so navigation happens after the dictionary
                    // change.
                    viewModel.doDictionaryChange(it)
                    findNavController().navigate(
                        DictionarySelectFragmentDirections.actionDictionarySelectFragmentToSearchResultFragment(
                            SearchResultUri(it, modalViewModel.queryText.value!!)
                        )
                    )
                }
            } else {
                lifecycleScope.launch {
                    viewModel.doDictionaryChange(it)
                    // The sheet is not dismissed here; dismissal comes through the navigateToBack
                    // observer below.
                    viewModel.navigateToBack()
                }
            }

        })

        binding.dictionaryList.adapter = adapter

        // Rows tagged as header or footer get no divider.
        binding.dictionaryList.setDivider(
            R.drawable.list_item_divider_no_margin,
            withoutTags = listOf(
                resources.getString(R.string.list_item_header),
                resources.getString(R.string.list_item_footer)
            )
        )

        // Only a change to allDictionaryList refreshes the list. The recent list is read as its
        // current value and may be null.
        viewModel.allDictionaryList.observe(viewLifecycleOwner) {
            adapter.submitDictionaryList(
                viewModel.recentDictionaryList.value,
                viewModel.allDictionaryList.value!!
            )
        }

        viewModel.navigateToBack.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        return binding.root
    }
}
