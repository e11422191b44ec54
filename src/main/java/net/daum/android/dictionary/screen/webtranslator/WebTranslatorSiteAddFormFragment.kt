/*
 * Dialog that names the current page's site and saves it as a user bookmark. onCreateView fills
 * the view model's title and language from the navigation arguments and wires two save triggers,
 * the keyboard Done action and the view model's confirmEvent, to addSite. addSite checks the
 * title, hands title, argument url and language to the view model, then hides the keyboard and
 * dismisses. The input field is assigned in onCreateView and read later in onViewCreated and
 * onStart, so those depend on onCreateView running first.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.WebTranslatorSiteAddFormFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.showKeyboard

class WebTranslatorSiteAddFormFragment : DialogFragment() {

    private val viewModel: WebTranslatorSiteAddFormViewModel by viewModels()

    private val argument: WebTranslatorSiteAddFormFragmentArgs by navArgs()

    private lateinit var input: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebTranslatorSiteAddFormFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A transparent window background means only the inflated layout draws, with no default
        // dialog frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        DaumLog.v("argument: $argument")

        // This overwrites whatever the view model holds, so each view creation, including after
        // rotation, resets the title to the argument.
        viewModel.title.value = argument.title
        val language = argument.language
        viewModel.setLanguage(language)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        // Returning false for other actions, or when the title is blank, leaves the editor event
        // unconsumed.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE && addSite()
        }

        input = binding.input

        // The confirm event goes through the same addSite path as the Done key, so both triggers
        // validate the same way.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver {
            addSite()
        })

        return binding.root
    }

    private fun addSite(): Boolean {
        // A whitespace-only title such as "  " is rejected here even though titleIsEmpty reports
        // it as non-empty.
        if (viewModel.title.value.isNullOrBlank()) {
            Toast.makeText(context, "사이트 이름을 입력하세요", Toast.LENGTH_SHORT).show()
            return false
        }

        // The !! cannot fail because the null case returned above.
        val title = viewModel.title.value!!
        val url = argument.url
        val language = viewModel.language.get()!!
        // The write runs in the background, so the toast and dismiss happen before the site is
        // stored.
        viewModel.addSite(title, url, language)
        Toast.makeText(context, " 즐겨찾는 사이트로 등록되었습니다", Toast.LENGTH_SHORT).show()
        hideKeyboard()
        dismiss()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 100 ms delay gives the dialog window time to attach and take focus before the
        // keyboard is requested.
        Handler().postDelayed({
           showKeyboard(input)
        }, 100)
    }

    override fun onStart() {
        super.onStart()
        // Focusing on every start puts the cursor in the field the delayed showKeyboard call
        // targets.
        input.requestFocus()
    }
}
