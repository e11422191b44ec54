/*
 * Shows the outcome of a wordbook learning session. The navigation arguments carry the session
 * parameter and the studied words, which are split into a correct list and a wrong list, each with
 * its own adapter. A fragment-scoped view model and an activity-shared modal view model are both
 * bound to the layout. Events from the former either restart the same learning type with the same
 * words or close the activity. While this view exists the modal's settings control stays hidden,
 * and it is shown again in onDestroyView.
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
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.databinding.LearningResultFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.entity.LearningType
import net.daum.android.dictionary.util.DaumLog

class LearningResultFragment : Fragment(), OnBackPressListener {

    /**
     * The factory gets the same navigation arguments this fragment reads, so the view model is
     * built from the same session data.
     */
    private val viewModel: LearningResultViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireContext(), navArgs<LearningResultFragmentArgs>())
    }

    /**
     * This view model is scoped to the hosting activity, so title and settings-visibility changes
     * made here apply to the modal shared by its fragments.
     */
    private val modalViewModel: LearningModalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LearningResultFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel
        val args by navArgs<LearningResultFragmentArgs>()
        DaumLog.v("arguments = $args")
        with(binding.correctAnswerList) {
            adapter = LearningResultWordListAdapter().apply {
                // Only the headword and summary go into each list item; the learning result is
                // used just for filtering.
                submitList(args.words.filter { it.learningResult.isCorrect }.map { LearningResultWordListItem(it.headword, it.summary) })
            }
        }
        with(binding.wrongAnswerList) {
            adapter = LearningResultWordListAdapter().apply {
                submitList(args.words.filter { it.learningResult.isWrong }.map { LearningResultWordListItem(it.headword, it.summary) })
            }
        }
        viewModel.getReexamineEvent().observe(viewLifecycleOwner, EventObserver {
            // Each branch casts every word to the item class of that learning type, so the array
            // must hold only that class. The event's name is passed as the third navigation
            // argument. Any other type only logs an error and stays on this screen.
            when (args.parameter.type) {
                LearningType.MULTIPLE_CHOICE_LEARNING -> findNavController().navigate(
                    LearningResultFragmentDirections.actionLearningResultFragmentToLearningMultipleChoiceFragment(
                        args.parameter,
                        args.words.map { it as LearningMultipleChoiceWordItem }.toTypedArray(),
                        it.name
                    )
                )
                LearningType.BLANK_LETTER_LEARNING -> findNavController().navigate(
                    LearningResultFragmentDirections.actionLearningResultFragmentToLearningBlankLetterFragment(
                        args.parameter,
                        args.words.map { it as LearningBlankLetterWordItem }.toTypedArray(),
                        it.name
                    )
                )
                else -> DaumLog.e("Unsupported type : ${args.parameter.type}")
            }
        })
        // Going back to the list closes the whole activity instead of popping the navigation back
        // stack.
        viewModel.getGoListEvent().observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })
        modalViewModel.showTitle("학습결과")
        modalViewModel.setSettingVisible(false)
        return binding.root
    }

    /**
     * Back also closes the activity, and PREVENT stops the press from being handled further.
     */
    override fun onBackPressed(): OnBackPressListener.Propagation {
        activity?.finish()
        return OnBackPressListener.Propagation.PREVENT
    }

    /**
     * This undoes the hiding done in onCreateView, because the shared modal view model outlives
     * this fragment's view.
     */
    override fun onDestroyView() {
        modalViewModel.setSettingVisible(true)
        super.onDestroyView()
    }
}
