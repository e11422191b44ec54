/*
 * Shows the continuous-listening settings as a bottom sheet dialog. It binds the activity-scoped
 * player-setting and home-modal ViewModels into the layout and tracks the page each time the view
 * is built. Because the ViewModels belong to the activity, whoever opens this dialog shares the
 * same instances and must already have chosen words or examples mode.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import net.daum.android.dictionary.databinding.WordbookWordListPlayerSettingFragmentBinding
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

class WordbookWordListPlayerSettingFragment : NonFlatBottomSheetDialogFragment(), TiaraPageTrackable {
    /**
     * Activity scope shares this instance with the caller that ran setupForWords or
     * setupForExamples; without that call, its mediators throw when a repository value arrives.
     */
    private val viewModel: WordbookWordListPlayerSettingViewModel by activityViewModels()
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    /**
     * The name reported to page tracking for this dialog.
     */
    override val pageName: String
        get() = "연속듣기_설정"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so recreating the view tracks the page again.
        trackCurrentPage()

        val binding: WordbookWordListPlayerSettingFragmentBinding =
            WordbookWordListPlayerSettingFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, the bound LiveData would not push updates into the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        binding.closeButton.setOnClickListener { dismiss() }

        return binding.root
    }
}
