/*
 * Shows one web page whose title and URL come from navigation arguments. The title is used as the
 * page name for tracking and as the toolbar title, which is set through a view model shared across
 * the activity. The URL is loaded into the web view from the inflated layout. In onCreateView,
 * that web view gets a fresh info object, default clients and the shared settings, and then three
 * settings are turned off. It is stored on the base class before the URL loads.
 */
package net.daum.android.dictionary.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.daum.android.dictionary.databinding.SimpleAppWebFragmentBinding
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils

class SimpleAppWebFragment : AppWebViewFragment<AppWebView>(), TiaraPageTrackable {
    /**
     * A new info object is made on each onCreateView, so every new view gets its own.
     */
    private var webViewInfo: AppWebViewInfo? = null
    private val viewModel: SimpleAppWebViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar title set here is shared beyond this fragment.
     */
    private val modalViewModel: HomeModalViewModel by activityViewModels()

    private val args: SimpleAppWebFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on each access, so tracking uses the same title the
     * toolbar shows.
     */
    override val pageName: String
        get() = args.title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()

        webViewInfo = AppWebViewInfo()
        val binding = SimpleAppWebFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.modalViewModel = modalViewModel

        with(binding.webView) {
            initializeWebView(webViewInfo!!)
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            AppWebViewSettingsUtils.updateWebViewSettings(context, this)

            // Applied after the shared settings update, so these three values replace whatever it
            // set.
            settings.apply {
                /**
                 * window.open() 호출 시 새 웹뷰를 붙이는 기능 비활성
                 */
                setSupportMultipleWindows(false)
                /**
                 * 브라우저 확대/축소 비활성
                 */
                setSupportZoom(false)
                /**
                 * 웹뷰 좌우 스크롤바 비활성
                 */
                isHorizontalScrollBarEnabled = false
            }
            // Kept on the base class before loading, so base-class code can use this web view.
            this@SimpleAppWebFragment.webView = this
        }

        modalViewModel.showToolbarWithTitle(args.title)
        // Loading comes last, after clients and settings are in place.
        binding.webView.loadUrl(args.url)

        return binding.root
    }
}
