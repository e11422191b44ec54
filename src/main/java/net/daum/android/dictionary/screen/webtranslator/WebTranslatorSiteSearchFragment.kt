/*
 * Runs the screen where the user searches for a site to add to the web translator. onCreateView
 * builds the binding, seeds the view model's query from the navigation arguments and wires the
 * input and site list. Text edits only update the query; a search runs when the keyboard's search
 * action fires, or in onViewCreated when a non-blank query was passed in. Tapping a result either
 * opens it in the translator browser or opens the add-site form. The input field is stored in
 * onCreateView so onViewCreated and onStart can use it later.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.databinding.WebTranslatorSiteSearchFragmentBinding
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.showKeyboard

class WebTranslatorSiteSearchFragment : Fragment() {
    private val viewModel by viewModels<WebTranslatorSiteSearchViewModel>()
    /**
     * Activity-scoped, so the toolbar title set here is shared with the host's modal.
     */
    private val modalViewModel by activityViewModels<HomeModalViewModel>()
    private val argument by navArgs<WebTranslatorSiteSearchFragmentArgs>()
    /**
     * Assigned at the end of the input setup in onCreateView and read in onViewCreated and
     * onStart, which run after it.
     */
    private lateinit var input: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WebTranslatorSiteSearchFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        DaumLog.v("argument: $argument")

        // toolbar
        modalViewModel.showToolbarWithTitle("사이트 추가")

        // A null query argument becomes an empty query.
        viewModel.setQuery(argument.query ?: "")

        // input
        val input = binding.input
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Each edit, deletions included, pushes the whole text; no search runs here.
                    viewModel.setQuery(it.toString())
                }
            }
        })
        input.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Whitespace-only text counts as empty, so "  " shows the toast and refocuses
                    // the input after 300 ms instead of searching.
                    if (v.text.toString().isBlank()) {
                        Toast.makeText(
                            input.context,
                            "검색할 사이트 이름을 입력하세요.",
                            Toast.LENGTH_SHORT
                        ).show()
                        Handler().postDelayed({
                            binding.input.requestFocus()
                        }, 300L)
                    } else {
                        // Searches with the untrimmed text.
                        viewModel.search(v.text.toString())
                        v.clearFocus()
                        hideKeyboard()
                    }
                    // Both branches consume the search action; any other action returns false and
                    // keeps its default handling.
                    true
                }
                else -> false
            }
        }
        this.input = input

        // site list
        val adapter = WebTranslatorSiteSearchListAdapter(
            WebTranslatorSiteSearchListItemEventHandler({
                // Item tap: record the site as recently visited, then open it in the browser with
                // English as the language.
                viewModel.addLatestVisitedSite(it)
                findNavController().navigate(
                    WebTranslatorSiteSearchFragmentDirections.actionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment(
                        WebTranslatorLanguage.ENGLISH,
                        it.titleText,
                        it.url
                    )
                )
            }, {
                // Second handler: opens the add-site form prefilled with the item's title and URL,
                // with English as the language.
                findNavController().navigateSafe(
                    viewLifecycleOwner,
                    WebTranslatorSiteSearchFragmentDirections.actionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment(
                        it.titleText, it.url, WebTranslatorLanguage.ENGLISH
                    )
                )
            })
        )
        binding.siteList.adapter = adapter
        // Each emitted list replaces the adapter's contents; observation stops when the view is
        // destroyed.
        viewModel.sites.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 전달 받은 검색어가 있으면 바로 검색
        if (!argument.query.orEmpty().isBlank()) {
            viewModel.search(argument.query!!)
        }
        Handler().postDelayed({
            showKeyboard(input)
        }, 300L)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so focus returns to the input when coming back to this screen.
        input.requestFocus()
    }
}
