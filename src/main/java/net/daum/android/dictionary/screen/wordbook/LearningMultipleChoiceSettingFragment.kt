/*
 * Shows the multiple-choice learning settings as a bottom sheet whose layout is data-bound to two
 * view models scoped to the host activity, so the activity shares the same instances. The close
 * button dismisses the sheet, and onDismiss then reports every dismissal to the settings view
 * model.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import net.daum.android.dictionary.databinding.LearningMultipleChoiceSettingFragmentBinding
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

/**
 * 단어장 암기 설정
 */
class LearningMultipleChoiceSettingFragment : NonFlatBottomSheetDialogFragment() {
    private val viewModel by activityViewModels<LearningMultipleChoiceSettingViewModel>()
    private val modalViewModel by activityViewModels<LearningModalViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LearningMultipleChoiceSettingFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                // Binding to the view lifecycle lets LiveData expressions in the layout refresh
                // the views, and stop once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@LearningMultipleChoiceSettingFragment.viewModel
                modalViewModel = this@LearningMultipleChoiceSettingFragment.modalViewModel
                closeButton.setOnClickListener { dismiss() }
            }
            .root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismissed()
    }
}
