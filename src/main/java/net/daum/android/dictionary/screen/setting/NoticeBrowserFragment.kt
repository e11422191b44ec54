/*
 * Shows a single notice in a web view inside a data-bound layout. onCreateView wires the binding
 * to the fragment's own NoticeBrowserViewModel and the activity-wide HomeModalViewModel, sets the
 * toolbar title from the args, then observes the notice and requests it. Each non-null notice that
 * arrives is loaded into the web view as HTML.
 */
package net.daum.android.dictionary.screen.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.NoticeBrowserFragmentBinding
import net.daum.android.dictionary.screen.common.AppWebViewFragment
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils

/**
 * One notice or guide: fetched by type and id, its HTML content shown in the web view under the
 * list's title.
 */
class NoticeBrowserFragment : AppWebViewFragment<AppWebView>() {
    private val viewModel by viewModels<NoticeBrowserViewModel>()
    /**
     * Activity-scoped, so the toolbar state it holds is the one other screens of this activity
     * see.
     */
    private val modalViewModel by activityViewModels<HomeModalViewModel>()
    private val args by navArgs<NoticeBrowserFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NoticeBrowserFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NoticeBrowserFragment.viewModel
            modalViewModel = this@NoticeBrowserFragment.modalViewModel

            browser.initializeWebView(AppWebViewInfo())
            browser.webViewClient = WebViewClient()
            browser.webChromeClient = WebChromeClient()
            AppWebViewSettingsUtils.updateWebViewSettings(browser.context, browser)
        }
        // Assigned before the observer below reads webView.
        webView = binding.browser

        modalViewModel.showToolbarWithTitle(args.type.title)

        viewModel.notice.observe(viewLifecycleOwner) { notice ->
            notice?.let {
                // No base URL or history URL; a notice with null content loads an empty page.
                webView.loadDataWithBaseURL(null, it.content ?: "", "text/html", "utf-8", null)
            }
        }
        // Called on every view creation, so each new view fetches the notice again.
        viewModel.fetchNotice(args.type, args.id)

        return binding.root
    }
}
