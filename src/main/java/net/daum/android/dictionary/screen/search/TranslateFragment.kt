/*
 * Shows the web translator in an app WebView, opened with an optional language code and query from
 * navigation arguments. onCreateView binds both view models, configures the WebView and its
 * clients, stores the view in the inherited webView property and loads the page once the cookie
 * callback fires. The deprecated String-based loading callback sends URLs through
 * dispatchUrlLoading, which starts intent links as activities.
 */
package net.daum.android.dictionary.screen.search

import android.net.Uri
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
import net.daum.android.dictionary.databinding.TranslateFragmentBinding
import net.daum.android.dictionary.model.domain.DictionaryProtocolUri
import net.daum.android.dictionary.model.domain.IntentUri
import net.daum.android.dictionary.screen.common.AppWebViewFragment
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.util.BrowserCookieUtils
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.webkit.DaumLoginWebViewClient

private const val BASE_URL = "https://translate.kakao.com"

private const val PARAM_LANG = "lang"

private const val PARAM_QUERY = "q"

class TranslateFragment : AppWebViewFragment<AppWebView>() {
    private val viewModel: TranslateViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar title set below is shared with the host screen and
     * any fragment using the same activity.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TranslateFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TranslateFragment.viewModel
            modalViewModel = this@TranslateFragment.modalViewModel
        }

        binding.webView.run {
            initializeWebView(AppWebViewInfo())

            webViewClient = object : DaumLoginWebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        return dispatchUrlLoading(view, it)
                    }

                    // Reached only when url is null; returning true cancels that load instead of
                    // letting the WebView proceed.
                    return true
                }

                // This overload defers to DaumLoginWebViewClient and does not call
                // dispatchUrlLoading itself.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webChromeClient = WebChromeClient()

            AppWebViewSettingsUtils.updateWebViewSettings(context, this)
            // Applied after the shared settings helper so these two switches stay off whatever
            // that helper set.
            settings.apply {
                setSupportMultipleWindows(false)
                setSupportZoom(false)
            }
        }

        // Assigned before the cookie callback below because that callback loads through this
        // property.
        webView = binding.webView

        modalViewModel.showToolbarWithTitle("번역")
        val args: TranslateFragmentArgs by navArgs()
        Uri.parse(BASE_URL).buildUpon().also { uri ->
            args.languageCode?.let {
                uri.appendQueryParameter(PARAM_LANG, it)
            }
            args.query?.let {
                uri.appendQueryParameter(PARAM_QUERY, it)
            }

            // Load the page only once the login cookies are in place
            BrowserCookieUtils.setGlueCookies(requireContext()) {
                webView.loadUrl(uri.build().toString())
            }
        }

        return binding.root
    }

    /**
     * Returns true only after starting the activity for a URL that DictionaryProtocolUri.build
     * turns into an IntentUri; any other protocol type, or a null build result, returns false so
     * the WebView loads the URL itself.
     */
    private fun dispatchUrlLoading(view: WebView?, url: String): Boolean {
        LogUtils.d("shouldOverrideUrlLoading : $url")

        return DictionaryProtocolUri.build(url)?.let {
            when (it) {
                is IntentUri -> {
                    it.startActivity(requireContext())
                    true
                }
                else -> false
            }
        } ?: run {
            LogUtils.d("shouldOverrideUrlLoading : $url")
            false
        }
    }
}
