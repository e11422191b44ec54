/*
 * Shows a bottom sheet where the user picks a learning mode for a word list, then opens the
 * learning set list in that mode and closes itself. The layout is bound to this fragment's view
 * model and to the activity-scoped modal view model. The view model emits the chosen
 * LearningSettings.Type through startLearning. The observer maps that type to a LearningType,
 * navigates with the navigation parameter set to it, records a click event and dismisses the
 * sheet.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.WordbookWordListLearningSelectorFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

class WordbookWordListLearningSelectorFragment : NonFlatBottomSheetDialogFragment(),
    TiaraPageTrackable {

    override val pageName: String get() = "학습하기"

    /**
     * The factory receives this fragment's navigation arguments, so the view model is built from
     * the same arguments the observer later reads.
     */
    private val viewModel by viewModels<WordbookWordListLearningSelectorViewModel> {
        ArgumentsAndroidViewModelFactory(
            requireContext(), navArgs<WordbookWordListLearningSelectorFragmentArgs>()
        )
    }

    /**
     * Scoped to the activity, so this instance is shared with other screens and its state outlives
     * this sheet.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reports pageName each time the view is created, not once per fragment instance.
        trackCurrentPage()

        val binding = WordbookWordListLearningSelectorFragmentBinding.inflate(
            inflater, container, false
        )

        // The lifecycle owner lets LiveData expressions in the layout update and stop observing
        // along with this view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        val args by navArgs<WordbookWordListLearningSelectorFragmentArgs>()
        DaumLog.v("dictionaryType = ${args.parameter.dictionaryType}")

        binding.closeButton.setOnClickListener { dismiss() }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // branch navigates first and then tracks its click; only these three types lead anywhere.
        viewModel.startLearning.observe(viewLifecycleOwner) {
            when (it) {
                LearningSettings.Type.FLASH_CARD -> {
                    findNavController().navigate(
                        WordbookWordListLearningSelectorFragmentDirections.actionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(
                            args.parameter.withType(LearningType.FLASH_CARD_LEARNING)
                        )
                    )

                    trackEventForClick("카드암기_클릭")
                }
                LearningSettings.Type.BLANK_LETTER -> {
                    findNavController().navigate(
                        WordbookWordListLearningSelectorFragmentDirections.actionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(
                            args.parameter.withType(LearningType.BLANK_LETTER_LEARNING)
                        )
                    )

                    trackEventForClick("빈칸채우기_클릭")
                }
                LearningSettings.Type.MULTIPLE_CHOICE -> {
                    findNavController().navigate(
                        WordbookWordListLearningSelectorFragmentDirections.actionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(
                            args.parameter.withType(LearningType.MULTIPLE_CHOICE_LEARNING)
                        )
                    )

                    trackEventForClick("객관식_클릭")
                }
            }

            // Runs after whichever branch matched, so the sheet closes once the next screen has
            // been requested.
            dismiss()
        }

        return binding.root
    }
}
