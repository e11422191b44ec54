/*
 * Shows a bottom-sheet dialog whose layout binds directly to two activity-scoped view models, so
 * changes made in the sheet go through those shared view models rather than through fragment code.
 * The close button dismisses the sheet, and every dismissal is reported to the settings view
 * model.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import net.daum.android.dictionary.databinding.LearningBlankLetterSettingFragmentBinding
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

class LearningBlankLetterSettingFragment : NonFlatBottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the host screen shares this instance and can observe the
     * dismissal event it publishes.
     */
    private val viewModel: LearningBlankLetterSettingViewModel by activityViewModels()
    private val modalViewModel: LearningModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: LearningBlankLetterSettingFragmentBinding =
            LearningBlankLetterSettingFragmentBinding.inflate(inflater, container, false).also {
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
                it.modalViewModel = modalViewModel
            }

        binding.closeButton.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismissed()
    }
}
