/*
 * Presents a bottom sheet listing the words passed in through navigation arguments. Tapping a word
 * reports its id to the activity-scoped selection view model and closes the sheet. The close
 * button also dismisses the sheet. Both view models belong to the activity, so the selection
 * outlives this dismissed fragment and other screens in that activity can observe it.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.daum.android.dictionary.databinding.LearningFlashCardWordListFragmentBinding
import net.daum.android.dictionary.widget.RotatableBottomSheetDialogFragment

class LearningFlashCardWordListFragment : RotatableBottomSheetDialogFragment() {

    private val viewModel: LearningFlashCardWordListViewModel by activityViewModels()
    private val modalViewModel: LearningModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LearningFlashCardWordListFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        // With the view's lifecycle, LiveData bound in the layout stops updating once this view is
        // destroyed, even if the fragment object remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.modalViewModel = modalViewModel

        val args: LearningFlashCardWordListFragmentArgs by navArgs()
        val adapter = LearningFlashCardWordListAdapter(
            LearningFlashCardWordListItemHandler {
                // The id is sent before dismissing, and it lands in the activity-scoped model, so
                // closing the sheet does not drop the selection.
                viewModel.onWordSelected(it.id)
                dismiss()
            }
        )
        binding.wordList.adapter = adapter
        // toList turns the argument into a List, the type submitList expects.
        adapter.submitList(args.words.toList())
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 항상 확장하여 표시
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
