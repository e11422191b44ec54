/*
 * Hosts a web view that loads the page given in the navigation arguments, injects a bundled script
 * after each page finishes, and receives word taps back through a JavaScript bridge. A tapped word
 * goes from ScriptInterface into the view model, comes back out as the search word, and is shown
 * in a layer dictionary snackbar. For every language except ENGLISH, a clipboard listener sends
 * copied text to the view model, and each copied-text emission opens the bottom layer. Web view
 * history is saved in onPause and restored when the view is rebuilt. Back presses close the guide
 * first, then the bottom layer, then step back through the web history.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.databinding.WebTranslatorBrowserFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.screen.common.AppWebViewFragment
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel
import net.daum.android.dictionary.screen.common.SaveWordDelegator
import net.daum.android.dictionary.screen.common.SaveWordInterface
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SaveWordViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.util.trackEventForSearch
import net.daum.android.dictionary.webkit.AppWebView
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.webkit.DaumLoginWebViewClient
import net.daum.android.dictionary.widget.LayerDictionarySnackbar
import kotlin.text.Charsets
import kotlin.text.startsWith

/**
 * Browser screen for web translation; it implements OnBackPressListener so the host can ask it to
 * handle back presses before leaving the screen.
 */
class WebTranslatorBrowserFragment : AppWebViewFragment<AppWebView>(), OnBackPressListener,
    TiaraPageTrackable {

    override val pageName get() = "웹번역_브라우저"

    internal val viewModel: WebTranslatorBrowserViewModel by viewModels()
    private val modalViewModel: HomeModalViewModel by activityViewModels()
    internal val layerDictionaryViewModel: LayerDictionaryViewModel by viewModels()
    internal val soundPlayerModel: SoundPlayerModel by activityViewModels()
    internal val saveWordViewModel: SaveWordViewModel by viewModels()
    private val saveWordSharedViewModel: SaveWordSharedViewModel by activityViewModels()

    private var saveWordDelegator: SaveWordDelegator? = null
    /**
     * Filled on every onPause and read in onCreateView, so a view rebuilt from the back stack
     * restores its history instead of reloading the argument URL.
     */
    private var webViewState: Bundle? = null
    private var scriptInterface: ScriptInterface? = null
    /**
     * Kept in a field so the exact same listener instance can be removed later, both on re-attach
     * and in onDestroy.
     */
    private var onPrimaryClipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    /**
     * Assigned in onCreateView before any URL is loaded, so it is already set by the time
     * onPageFinished reads it.
     */
    private lateinit var script: String
    lateinit var navController: NavController
    /**
     * The currently shown layer dictionary, or null when none is shown; it is also dismissed from
     * the back handler and from the close-layer event.
     */
    var layerDictionarySnackbarView: LayerDictionarySnackbar? = null

    override fun onPause() {
        super.onPause()
        // A new Bundle is made each time, so only the most recent pause is kept.
        webViewState = Bundle()
        webView.saveState(webViewState!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackCurrentPage()
        val binding: WebTranslatorBrowserFragmentBinding =
            WebTranslatorBrowserFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@WebTranslatorBrowserFragment.viewModel
                modalViewModel = this@WebTranslatorBrowserFragment.modalViewModel
            }

        // Lazily reads the arguments; title and language are pushed into the view model before any
        // observer below reads getLanguage().
        val webBrowserFragmentArgs: WebTranslatorBrowserFragmentArgs by navArgs()

        DaumLog.v("argument = $webBrowserFragmentArgs")

        viewModel.setTitle(webBrowserFragmentArgs.title)
        viewModel.setLanguage(webBrowserFragmentArgs.language)

        binding.webView.apply {
            initializeWebView(AppWebViewInfo())

            webViewClient = object : DaumLoginWebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Holds the whole URL despite its name; a null request or URL becomes an empty
                    // string, which fails both prefix checks and is blocked.
                    val scheme = request?.url?.toString() ?: ""
                    // Any URL that is not http or https (for example intent: or mailto:) returns
                    // true, so the web view neither loads it nor passes it on to anything else.
                    if (!scheme.startsWith("http://") && !scheme.startsWith("https://")) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Records each page URL as navigation starts; a null URL is stored as an empty
                    // string.
                    viewModel.setUrl(url ?: "")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs after every page finish, including reloads and history steps. The asset
                    // script is evaluated first, and d7j_range_add_events is called after it.
                    view?.loadUrl("javascript:$script")
                    view?.loadUrl("javascript:d7j_range_add_events();")
                }
            }

            webChromeClient = WebChromeClient()

            // The shared settings are applied first, so the two settings below override whatever
            // the utility chose.
            AppWebViewSettingsUtils.updateWebViewSettings(context, this)

            settings.apply {
                setSupportMultipleWindows(false)
                setSupportZoom(true)
            }

            // 웹 브라우저 스크립트
            script =
                resources.assets.open("html/webtrans_script.js")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }

            // Exposes the bridge to page scripts under the name DAUM_SCRIPT; the instance is also
            // kept in a field.
            scriptInterface = ScriptInterface(viewModel).also {
                addJavascriptInterface(it, "DAUM_SCRIPT")
            }

            // When a state is present, restoreState brings back the saved history and current
            // page, and the argument URL is not loaded again.
            val state = webViewState
            if (state != null) {
                restoreState(state)
            } else {
                loadUrl(webBrowserFragmentArgs.url)
            }
        }

        // The base class's webView now points at this binding's view; the back handler and the
        // close-layer observer act on it.
        webView = binding.webView

        binding.run {
            guideViewPager.adapter = WebTranslatorBrowserGuidePagerAdapter(
                requireContext(),
                viewLifecycleOwner
            )
            // Mirrors the guide's current page index into the view model.
            guideViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@WebTranslatorBrowserFragment.viewModel.setGuidePosition(position)
                }
            })
        }

        viewModel.hideGuide.observe(
            viewLifecycleOwner,
            EventObserver {
                // Hiding the guide brings back the toolbar that was hidden while the guide covered
                // the screen.
                modalViewModel.showToolbarWithTitle("웹번역")
            }
        )

        viewModel.getSearchWord().observe(
            viewLifecycleOwner,
            Observer { word ->
                word?.let {
                    // The non-null assertion relies on setLanguage having run earlier in this
                    // method, before this observer was registered.
                    val language = viewModel.getLanguage().value!!
                    showLayerDictionary(webView, word, language.dictionary)
                }
            }
        )

        navController = findNavController()

        val fragmentActivity = requireActivity()
        // The delegator shares the save-word view models with the snackbar implementation, and it
        // is bound to the view lifecycle rather than the fragment's.
        saveWordDelegator = SaveWordDelegator(
            viewModel = saveWordViewModel,
            sharedViewModel = saveWordSharedViewModel,
            saveWordImpl = WebTranslatorSaveWordSnackbar(this, fragmentActivity)
        ).also {
            it.setLifecycleOwner(viewLifecycleOwner)
        }

        viewModel.getLanguage().observe(viewLifecycleOwner) {
            // Every emission re-evaluates this: any language other than ENGLISH attaches the
            // listener, and ENGLISH removes it.
            if (it != WebTranslatorLanguage.ENGLISH) {
                attachClipboardEvent()
            } else {
                detachClipboardEvent()
            }
        }

        viewModel.getCopiedText().observe(viewLifecycleOwner) {
            // The value is not inspected here; each emission opens the bottom layer.
            viewModel.openBottomLayer()
        }

        viewModel.getNavigateToSiteSearch().observe(
            viewLifecycleOwner,
            EventObserver {
                navController.navigate(
                    WebTranslatorBrowserFragmentDirections.actionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment(
                        it.query
                    )
                )
            }
        )

        viewModel.getNavigateToAddSite().observe(
            viewLifecycleOwner,
            EventObserver {
                navController.navigate(
                    WebTranslatorBrowserFragmentDirections.actionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment(
                        it.title,
                        it.url,
                        it.language
                    )
                )
            }
        )

        viewModel.navigateToWordView.observe(
            viewLifecycleOwner,
            EventObserver {
                navController.navigate(
                    WebTranslatorBrowserFragmentDirections.actionWebTranslatorBrowserFragmentToSearchResultFragment(
                        DetailResultUri(it, null, false)
                    )
                )
                // The click is tracked only after navigate has returned.
                trackEventForClick("레이어사전_표제어클릭")
            }
        )

        viewModel.getCloseWordLayer().observe(
            viewLifecycleOwner,
            EventObserver {
                // Clears the range selection in the page before dismissing the layer, so the page
                // and the layer close together.
                webView.loadUrl("javascript:d7j_range_onReset();")
                layerDictionarySnackbarView?.dismiss()
            }
        )

        viewModel.getOnSiteDeleted().observe(
            viewLifecycleOwner,
            EventObserver {
                Toast.makeText(context, "즐겨찾는 사이트에서 해제되었습니다", Toast.LENGTH_SHORT).show()
            }
        )

        // Restores the toolbar state to match the guide on every view creation, including returns
        // from the back stack.
        if (viewModel.isGuideVisible()) {
            modalViewModel.hideToolbar()
        } else {
            modalViewModel.showToolbarWithTitle("웹번역")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed at fragment destruction, not view destruction, so it stays
        // registered while the fragment sits on the back stack.
        detachClipboardEvent()
    }

    /**
     * Each branch that handles the press returns PREVENT. DEFAULT is returned only when the guide
     * and bottom layer are closed and the web view has no history to go back to.
     */
    override fun onBackPressed(): OnBackPressListener.Propagation {
        return when {
            viewModel.isGuideVisible() -> {
                viewModel.hideGuide()
                OnBackPressListener.Propagation.PREVENT
            }
            viewModel.bottomLayerVisible.value == true -> {
                viewModel.closeBottomLayer()
                OnBackPressListener.Propagation.PREVENT
            }
            else -> {
                // The layer is dismissed on every back press that reaches this branch, whether or
                // not web history exists.
                layerDictionarySnackbarView?.dismiss()
                if (webView.canGoBack()) {
                    webView.goBack()
                    OnBackPressListener.Propagation.PREVENT
                } else {
                    OnBackPressListener.Propagation.DEFAULT
                }
            }
        }
    }

    private fun attachClipboardEvent() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard == null) {
            DaumLog.e("Can't get clipboard service")
            return
        }
        // Removes any earlier listener first, so repeated language emissions never leave more than
        // one registered.
        onPrimaryClipChangedListener?.let { clipboard.removePrimaryClipChangedListener(it) }
        onPrimaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
            if (clipboard.hasPrimaryClip() &&
                (clipboard.primaryClip?.itemCount ?: 0) > 0
            ) {
                // Only the first clip item is read; an item without text is reported as an empty
                // string.
                val item = clipboard.primaryClip?.getItemAt(0)
                viewModel.setCopiedText(item?.text?.toString() ?: "")
            }
        }
        clipboard.addPrimaryClipChangedListener(onPrimaryClipChangedListener)
    }

    private fun detachClipboardEvent() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.removePrimaryClipChangedListener(onPrimaryClipChangedListener)
    }

    private fun showLayerDictionary(webView: WebView?, word: String, dictionary: Dictionary) {
        webView?.let {
            // While a layer is showing, the new lookup waits until the current one reports
            // onDismissed, and then the new layer is shown.
            if (layerDictionarySnackbarView?.isShown == true) {
                // show the new layer only after the current one has been dismissed
                layerDictionarySnackbarView?.addCallback(object :
                    LayerDictionarySnackbar.Callback() {
                    override fun onDismissed(transientBottomBar: LayerDictionarySnackbar,
                                             event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        internalShowLayerDictionary(it, word, dictionary)
                    }
                })
                layerDictionarySnackbarView?.dismiss()
                // The field is cleared at once, so a later check treats the old layer as gone even
                // while its dismiss animation is still running.
                layerDictionarySnackbarView = null
                return
            }

            internalShowLayerDictionary(it, word, dictionary)
        }
    }

    private fun internalShowLayerDictionary(
        webView: WebView,
        word: String,
        dictionary: Dictionary
    ) {
        // The snackbar is created on the caller's thread. The word is looked up and shown, then the
        // snackbar is registered with the modal view model inside the coroutine, in that order.
        layerDictionarySnackbarView = LayerDictionarySnackbar.make(webView, viewLifecycleOwner)
        // The lookup finishes before the snackbar is registered with the modal view model.
        lifecycleScope.launch {
            // lifecycleScope already dispatches on the main thread, so this switch keeps execute
            // on the main thread.
            withContext(Dispatchers.Main) {
                ShowLayerDictionaryCoroutine(this@WebTranslatorBrowserFragment, word, dictionary).execute()
            }
            modalViewModel.registerLayerDictionary(layerDictionarySnackbarView)
            // The field is read again after execute returns; if it was cleared in the meantime,
            // the search is not tracked.
            if (layerDictionarySnackbarView != null) {
                trackEventForSearch("레이어사전_검색", word, dictionary)
            }
        }
    }

    /**
     * The save runs only through loginRequired, and the loader is launched in the fragment's
     * lifecycle scope.
     */
    fun doSaveWord(protocolUri: SaveWordUri) {
        loginRequired {
            lifecycleScope.launch {
                DoSaveWordLoader(this@WebTranslatorBrowserFragment, protocolUri).load()
            }
        }
    }

    /**
     * The WebView invokes these JavascriptInterface methods on its own background thread, not the
     * main thread, so openWordLayer is reached from that thread.
     */
    class ScriptInterface(private val viewModel: WebTranslatorBrowserViewModel) {

        @JavascriptInterface
        fun log(msg: String) {
            DaumLog.v(msg)
        }

        @JavascriptInterface
        fun onClickedWord(word: String, langType: Int) {
            DaumLog.v("onClickedWord ($word, $langType)")
            viewModel.openWordLayer(word)
        }
    }
}
