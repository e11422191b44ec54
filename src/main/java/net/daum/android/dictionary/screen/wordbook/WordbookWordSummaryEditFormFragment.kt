/*
 * Shows a dialog form for editing a wordbook word summary, with its layout bound to a view model
 * shared at activity scope. Navigation arguments go to the view model's setup before the input is
 * wired. The close and cancel buttons and the view model's dismiss event all close the dialog.
 * Once the view exists, the input takes focus and the keyboard opens shortly after.
 */
package net.daum.android.dictionary.screen.wordbook

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.WordbookWordSummaryEditFormFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.EmojiInputFilter
import net.daum.android.dictionary.util.showKeyboard

class WordbookWordSummaryEditFormFragment : DialogFragment() {

    /**
     * Activity scope means this instance is shared with the activity's other fragments and
     * outlives the dialog.
     */
    private val viewModel: WordbookWordSummaryEditFormViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var input: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WordbookWordSummaryEditFormFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binds the layout's LiveData to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WordbookWordSummaryEditFormFragment.viewModel
        }

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val args: WordbookWordSummaryEditFormFragmentArgs by navArgs()

        // args check
        DaumLog.v("arguments = $args")
        viewModel.setup(args)

        input = binding.input.apply {
            // The emoji filter is placed ahead of the layout's own filters, so it runs first.
            filters = arrayOf(EmojiInputFilter) + filters
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        viewModel.dismiss
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    dismiss()
                }
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        input.requestFocus()
        // Handler() uses the current thread's looper, so showKeyboard runs on the main thread 100
        // ms after focus is requested.
        Handler().postDelayed({ showKeyboard(input) }, 100)
    }
}
