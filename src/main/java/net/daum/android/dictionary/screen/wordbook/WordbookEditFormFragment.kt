/*
 * Shows a dialog for renaming a wordbook. The layout is data-bound to a view model created from
 * the navigation arguments and to an activity-scoped modal view model. The text field gets an
 * emoji filter, and the close and cancel buttons only dismiss. When the view model fires its
 * confirm event, the result goes to a shared activity-scoped view model and a toast reports it.
 * After the view exists, the field takes focus and the keyboard is opened after a short delay.
 */
package net.daum.android.dictionary.screen.wordbook

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.WordbookEditFormFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.EmojiInputFilter
import net.daum.android.dictionary.util.showKeyboard

class WordbookEditFormFragment : DialogFragment() {

    private lateinit var input: EditText
    /**
     * Scoped to this fragment; the factory passes it the navigation arguments.
     */
    private val viewModel: WordbookEditFormViewModel by viewModels { ArgumentsViewModelFactory(navArgs<WordbookEditFormFragmentArgs>()) }
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    /**
     * Activity-scoped, so the confirm result stays reachable by other fragments of the same
     * activity after this dialog closes.
     */
    private val wordbookFormDialogSharedViewModel: WordbookFormDialogSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: WordbookEditFormFragmentBinding = WordbookEditFormFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WordbookEditFormFragment.viewModel
            modalViewModel = this@WordbookEditFormFragment.modalViewModel
        }
        dialog?.window?.apply {
            // A transparent window background leaves only the layout's own drawing visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val args: WordbookEditFormFragmentArgs by navArgs()
        DaumLog.v("arguments = $args")
        input = binding.input.apply {
            // The emoji filter is put first and the existing filters are kept after it.
            filters = arrayOf<InputFilter>(EmojiInputFilter) + filters
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        this.viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { isChanged ->
            wordbookFormDialogSharedViewModel.confirm(isChanged)
            if (isChanged) {
                Toast.makeText(context, "변경되었습니다.", Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                Toast.makeText(context, "단어장 이름을 입력하세요.", Toast.LENGTH_SHORT).show()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        input.requestFocus()
        // Runs on the current thread's looper 100 ms after focus is requested.
        Handler().postDelayed({
            showKeyboard(input)
        }, 100)
    }

}
