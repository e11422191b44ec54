/*
 * Shows the checker web page in an AppWebView inside the home modal and lets the user copy the
 * corrected text. After each page load, a script asks the page's appInterface for its result text.
 * The decoded string is stored in SyntaxCorrectorViewModel, which the data-bound layout and the
 * copy button read. While its view exists, the fragment sets the modal toolbar's title and color
 * through the activity-scoped HomeModalViewModel, and it resets the color when the view is
 * destroyed.
 */
package net.daum.android.dictionary.screen.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.SyntaxCorrectorFragmentBinding
import net.daum.android.dictionary.screen.common.AppWebViewFragment
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.webkit.DaumLoginWebViewClient
import org.json.JSONTokener

class SyntaxCorrectorFragment : AppWebViewFragment<AppWebView>() {

    private val viewModel: SyntaxCorrectorViewModel by viewModels()

    private val modalViewModel: HomeModalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: SyntaxCorrectorFragmentBinding = SyntaxCorrectorFragmentBinding.inflate(
            inflater, container, false
        )

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SyntaxCorrectorFragment.viewModel
            modalViewModel = this@SyntaxCorrectorFragment.modalViewModel
        }

        val webView: AppWebView = binding.webView
        webView.initializeWebView(AppWebViewInfo())
        webView.webViewClient = object : DaumLoginWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This reads the fragment's webView property, which is assigned further down
                // before loadUrl starts the first load. It runs after every finished load,
                // including later navigations within the page. When the page exposes no
                // appInterface.getResultText, it yields an empty string, so the stored text
                // becomes empty.
                this@SyntaxCorrectorFragment.webView.evaluateJavascript("""
                    (function() {
                        if (typeof appInterface !== 'undefined' && typeof appInterface.getResultText === 'function') {
                            return appInterface.getResultText(); 
                        } else {
                            return '';
                        }
                    })();
                """.trimIndent()) {
                    // The result comes back as a JSON value; decode it to the text it stands for.
                    val decoded = JSONTokener(it).nextValue().toString()
                    // For example, a raw result of "abc" (quotes included) arrives here as abc,
                    // and the '' fallback arrives as an empty string.
                    viewModel.setResultText(decoded)
                }
            }
        }
        webView.webChromeClient = WebChromeClient()
        AppWebViewSettingsUtils.updateWebViewSettings(webView.context, webView)
        // These are applied after updateWebViewSettings, so multiple windows and zoom stay off
        // whatever that call set.
        webView.settings.apply {
            setSupportMultipleWindows(false)
            setSupportZoom(false)
        }
        this.webView = webView

        binding.copyButton.setOnClickListener {
            // This is null if no load has finished yet and empty if the page gave no text. The
            // toast below is shown even when no ClipboardManager is obtained.
            val resultText = viewModel.resultText.value
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { cm ->
                val clipData = ClipData.newPlainText("", resultText)
                cm.setPrimaryClip(clipData)
            }
            val toast = Toast.makeText(context, "교정문이 복사되었습니다.", Toast.LENGTH_SHORT)
            toast.show()
        }

        // The title and color live in the activity-scoped modal state, which outlives this view,
        // so onDestroyView resets the color.
        modalViewModel.showToolbarWithTitle("맞춤법 검사기")
        modalViewModel.navToolbarBackgroundColorByResourceId(R.color.syntaxCorrectorNavToolbarBackgroundColor)

        webView.loadUrl("https://dic.daum.net/grammar_checker.do")

        return binding.root
    }

    override fun onDestroyView() {
        modalViewModel.resetNavToolbarBackgroundColor()
        super.onDestroyView()
    }

}
