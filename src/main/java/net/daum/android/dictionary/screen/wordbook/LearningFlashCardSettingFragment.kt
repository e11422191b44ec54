/*
 * Shows the flash-card learning settings as a bottom sheet whose layout binds directly to two view
 * models scoped to the host activity, so it shares those instances with anything else in that
 * activity that obtains them. When the dialog is dismissed, whether by the close button or another
 * way, the settings view model is told.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import net.daum.android.dictionary.databinding.LearningFlashCardSettingFragmentBinding
import net.daum.android.dictionary.widget.NonFlatBottomSheetDialogFragment

class LearningFlashCardSettingFragment : NonFlatBottomSheetDialogFragment() {
    private val viewModel by activityViewModels<LearningFlashCardSettingViewModel>()
    private val modalViewModel by activityViewModels<LearningModalViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LearningFlashCardSettingFragmentBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismissed()
    }
}
