/*
 * Shows a simple in-app browser screen that loads the URL passed as a navigation argument.
 * onCreateView inflates the binding, connects both view models, and sets up the web view with a
 * login-aware client and fixed settings. It then sets the toolbar title and loads the URL once the
 * glue cookies are set. The deprecated string-URL callback sends links through dispatchUrlLoading,
 * which launches intent URIs as activities and leaves every other URL to the web view.
 */
package net.daum.android.dictionary.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.SimpleBrowserFragmentBinding
import net.daum.android.dictionary.model.domain.DictionaryProtocolUri
import net.daum.android.dictionary.model.domain.IntentUri
import net.daum.android.dictionary.util.BrowserCookieUtils
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.webkit.DaumLoginWebViewClient

class SimpleBrowserFragment : AppWebViewFragment<AppWebView>() {
    private val viewModel: SimpleBrowserViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so the same instance is shared with other
     * fragments of that activity.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SimpleBrowserFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SimpleBrowserFragment.viewModel
            modalViewModel = this@SimpleBrowserFragment.modalViewModel

            webView.initializeWebView(AppWebViewInfo())
            webView.webViewClient = object : DaumLoginWebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null URL returns true, which cancels the load instead of passing it to the
                    // web view.
                    return url?.let { dispatchUrlLoading(view, it) } ?: true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // This request-based overload skips dispatchUrlLoading, so its behaviour comes
                    // entirely from DaumLoginWebViewClient.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webView.webChromeClient = WebChromeClient()

            // Shared settings are applied first, so the two overrides below replace whatever this
            // call set for windows and zoom.
            AppWebViewSettingsUtils.updateWebViewSettings(webView.context, webView)
            webView.settings.apply {
                // With multiple windows off, links that ask for a new window open in this same web
                // view.
                setSupportMultipleWindows(false)
                setSupportZoom(false)
            }
        }

        // set web view
        webView = binding.webView
        modalViewModel.showToolbarWithTitle("브라우저")

        // load url
        val url = navArgs<SimpleBrowserFragmentArgs>().value.url
        // With no URL argument, nothing is loaded and the page stays blank.
        url?.let {
            BrowserCookieUtils.setGlueCookies(requireContext()) {
                // The URL loads inside the callback, so the request is sent only after the cookies
                // are set.
                webView.loadUrl(url)
            }
        }
        return binding.root
    }

    private fun dispatchUrlLoading(view: WebView?, url: String): Boolean {
        LogUtils.d("shouldOverrideUrlLoading : $url")
        // A null result means the URL is not a dictionary protocol URI, so the web view loads it
        // itself.
        val dictionaryProtocolUri = DictionaryProtocolUri.build(url)
        when (dictionaryProtocolUri) {
            null -> {
                LogUtils.d("shouldOverrideUrlLoading : $url")
                return false
            }
            is IntentUri -> {
                dictionaryProtocolUri.startActivity(requireContext())
                // Returning true stops the web view from also trying to load the intent URI.
                return true
            }
            else -> {
                // Protocol URIs that are not intent URIs are recognised but not handled here, so
                // the web view gets them.
                return false
            }
        }
    }

}
