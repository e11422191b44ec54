/*
 * Shows a bottom sheet for picking how the wordbook list is displayed, binding the activity-scoped
 * option view model and the home modal view model into the layout, and closes itself when the
 * option view model publishes a dismiss event.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import net.daum.android.dictionary.databinding.WordbookWordListViewSettingFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

class WordbookWordListViewSettingFragment : NonFlatBottomSheetDialogFragment(), TiaraPageTrackable {
    /**
     * Scoped to the activity, so the option chosen here lives in the same instance that other
     * screens in that activity read.
     */
    private val viewModel by activityViewModels<WordbookWordListViewSettingViewModel>()
    private val modalViewModel by activityViewModels<HomeModalViewModel>()

    override val pageName: String get() = "모두보기"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackCurrentPage()
        val binding = WordbookWordListViewSettingFragmentBinding.inflate(inflater, container, false).apply {
            // The layout's LiveData bindings only refresh once a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WordbookWordListViewSettingFragment.viewModel
            modalViewModel = this@WordbookWordListViewSettingFragment.modalViewModel
        }
        // Tied to the view lifecycle, so this observer is removed along with the view.
        viewModel.dismiss.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        return binding.root
    }
}
