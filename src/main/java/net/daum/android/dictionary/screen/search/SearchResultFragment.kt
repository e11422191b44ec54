/*
 * Runs the dictionary search-result screen: a ViewPager2 of WebViews, one per search URI held by
 * SearchResultViewModel, with detail tabs, a collapsible search toolbar and a header of
 * pronunciation and word-info rows. onCreateView builds the binding and the pager, then wires
 * LiveData observers in a chain: a page change sets the current search URI, and
 * syncSearchParameters pushes that URI into the shared HomeModalViewModel query and dictionary, or
 * into a detail fetch whose result redraws the header. Links raised by the WebViews come back
 * through dispatchUrlLoading, which turns app protocol URIs into actions and hands every other URL
 * to the view model. The start, stop and destroy-view callbacks are forwarded to the WebView
 * adapter, and onRetry reloads the first URI after a network failure.
 */
package net.daum.android.dictionary.screen.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialContainerTransform
import kotlinx.coroutines.launch
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.PronunciationType
import net.daum.android.dictionary.constant.WordCpType
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.DetailResultItemDescriptionBinding
import net.daum.android.dictionary.databinding.SearchResultFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.api.WordInfoData
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.DictionaryProtocolUri
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.model.domain.IntentUri
import net.daum.android.dictionary.model.domain.OpenFeedbackUri
import net.daum.android.dictionary.model.domain.SaveExampleUri
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.model.domain.SearchResultUri
import net.daum.android.dictionary.model.domain.ShowLayerDictionaryUri
import net.daum.android.dictionary.screen.common.HomeModalViewModel
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel
import net.daum.android.dictionary.screen.common.SaveWordDelegator
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SaveWordViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.CameraRequestableFragment
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.onClick
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.stripTags
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.webkit.AppWebViewInfo
import net.daum.android.dictionary.webkit.AppWebViewSettingsUtils
import net.daum.android.dictionary.widget.AddWordbookListener
import net.daum.android.dictionary.widget.ClickHeadwordListener
import net.daum.android.dictionary.widget.LayerDictionarySnackbar
import net.daum.android.dictionary.widget.SearchBarToolbar
import net.daum.android.dictionary.widget.SearchToolbarState
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

class SearchResultFragment : CameraRequestableFragment(), OnRetryListener, TiaraPageTrackable {

    /**
     * Tracking label chosen by the kind of URI this fragment was opened with; the when has no else
     * branch, so these two cases must cover every DictionarySearchUri.
     */
    override val pageName: String
        get() = when (args.dictionarySearchUri) {
            is SearchResultUri -> "검색웹뷰"
            is DetailResultUri -> "상세웹뷰"
        }

    /**
     * The base class reads the selected dictionary through this, so it shares the activity-scoped
     * modal model with the other screens.
     */
    override val dictionaryViewModel: DictionaryGettable
        get() = modalViewModel

    internal val viewModel by viewModels<SearchResultViewModel> {
        // The factory is given the application and the navigation arguments, so the view model can
        // start from the URI this fragment was opened with.
        ArgumentsAndroidViewModelFactory(
            requireActivity().application,
            navArgs<SearchResultFragmentArgs>()
        )
    }
    /**
     * Models created with activityViewModels are shared with other fragments of the same activity;
     * those created with viewModels belong to this fragment alone.
     */
    private val modalViewModel by activityViewModels<HomeModalViewModel>()
    internal val layerDictionaryViewModel by viewModels<LayerDictionaryViewModel>()
    private val soundPlayerModel by activityViewModels<SoundPlayerModel>()
    internal val saveWordViewModel by viewModels<SaveWordViewModel>()
    private val saveWordSharedViewModel by activityViewModels<SaveWordSharedViewModel>()

    /**
     * Both lateinit fields are set in onCreateView; any use before that throws.
     */
    private lateinit var binding: SearchResultFragmentBinding
    private lateinit var searchBarToolbar: SearchBarToolbar
    private val args by navArgs<SearchResultFragmentArgs>()
    /**
     * Created in onCreateView and bound to the view lifecycle, so each new view gets a fresh
     * delegator.
     */
    private var saveWordDelegator: SaveWordDelegator? = null

    /**
     * Assigned only by bindViewPager; onStart, onStop and onDestroyView all call into it, so
     * onCreateView must have run first.
     */
    internal lateinit var webViewAdapter: SearchBrowserWebViewAdapter

    /**
     * Snackbar currently showing a layer dictionary entry, if any; showLayerDictionary checks it
     * so that only one entry is on screen at a time.
     */
    internal var layerDictionarySnackbarView: LayerDictionarySnackbar? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Header rows added by bindFlexibleDetailDescription, tracked so that the next call can remove
     * exactly those views from the container.
     */
    private val referenceViews = mutableListOf<View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackCurrentPage()
        // Setting the lifecycle owner lets LiveData bound in the layout follow the view's
        // lifecycle rather than the fragment's.
        binding = SearchResultFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchResultFragment.viewModel
            modalViewModel = this@SearchResultFragment.modalViewModel
        }
        searchBarToolbar = binding.searchBarToolbarInclude.searchBarCollapsibleToolbar
        // Creates webViewAdapter and registers the dictionarySearchUris observer, which starts the
        // chain of observers registered below.
        bindViewPager(binding)
        saveWordDelegator =
            SaveWordDelegator(
                saveWordViewModel,
                saveWordSharedViewModel,
                SaveWordInterfaceImpl(this@SearchResultFragment, requireActivity())
            ).apply {
                setLifecycleOwner(viewLifecycleOwner)
            }
        modalViewModel.showDictionarySelector()

        // A null value clears the header rows. For a non-null entry, the first cpType code must
        // name a WordCpType constant; an empty list or an unknown code throws. Tab info is set
        // only when no tab already holds that detail URI, so a refetch of the same entry does not
        // add it again.
        viewModel.detailResultApiData.observe(viewLifecycleOwner) {
            viewModel.printDebugStatus()
            bindFlexibleDetailDescription(it?.entry?.wordInfo)
            it?.let { apiData ->
                val savedDetailDataUrl = DetailResultUri(
                    apiData.entry.id,
                    WordCpType.valueOf(apiData.entry.cpTypes[0].code)
                )

                if (viewModel.hasDictionaryUriInTab(savedDetailDataUrl).not()) {
                    viewModel.setDetailTabInfo(apiData)
                }
                // Rebound on each new value, so the button always saves the entry that is shown
                // last.
                binding.detailResultDescriptionInclude.wordbookAddButton.setOnClickListener {
                    doSaveWord(apiData.entry.id, apiData.entry.wordbookDictionaryType)
                }
            }
        }
        // A change of logged-in id refetches the current detail data.
        viewModel.currentLoggedInId.observe(viewLifecycleOwner) {
            viewModel.refreshCurrentDetailResultApiData()
        }
        // Page changes are ignored until the search URIs are initialized; after that the index
        // selects from dictionarySearchUris, so it must stay within that list.
        viewModel.currentPageIndex.observe(viewLifecycleOwner) {
            viewModel.printDebugStatus()
            it?.let { index ->
                if (viewModel.isInitializedSearchUri.value!!) {
                    viewModel.setCurrentSearchUri(viewModel.dictionarySearchUris.value!![index])
                }
            }
        }
        viewModel.currentSearchUri.observe(viewLifecycleOwner) {
            viewModel.printDebugStatus()
            // currentPageIndex must already hold a value here, because the !! throws on null.
            val currentIndex = viewModel.currentPageIndex.value!!
            syncSearchParameters(it, currentIndex)
        }
        // Only the entry under key 0 becomes the current detail data; a non-null map without that
        // key throws.
        viewModel.detailResultDataMap.observe(viewLifecycleOwner) {
            viewModel.printDebugStatus()
            it?.let {
                viewModel.setCurrentDetailResultApiData(it[0]!!)
            }
        }
        modalViewModel.navigateToSearchBar.observe(
            viewLifecycleOwner,
            EventObserver { navigateToSearchBarFragment(activeInputMethod = it) })
        modalViewModel.navigateToDictionarySelect.observe(
            viewLifecycleOwner,
            EventObserver { navigateToDictionarySelectFragment() })
        modalViewModel.navigateToCameraSearchEvent.observe(
            viewLifecycleOwner,
            EventObserver { requestCameraPermission() })
        // The wordbook is always opened with OWNER authority.
        viewModel.navigateToMyWordBook.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    SearchResultFragmentDirections.actionSearchResultFragmentToMyWordbookFragment(
                        WordbookUserAuthority.OWNER
                    )
                )
            }
        )
        // Opens a new instance of this fragment for the URI carried by the event.
        viewModel.navigateToSelf.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    SearchResultFragmentDirections.actionSearchResultFragmentSelf(
                        it.dictionarySearchUri
                    )
                )
            }
        )

        // On failure the view model is prepared first and the dialog is shown after; the dialog's
        // retry comes back through onRetry.
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.prepareRetry()
                showRetryDialog()
            }
        })

        return binding.root
    }

    private fun buildContainerTransformation(
        binding: SearchResultFragmentBinding
    ): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            setContainerColor(
                MaterialColors.getColor(binding.root, R.attr.colorSecondary)
            )
            scrimColor = Color.TRANSPARENT
            duration = 300L
            interpolator = FastOutSlowInInterpolator()
            fadeMode = MaterialContainerTransform.FADE_MODE_IN
        }
    }

    /**
     * WebViews resume when the fragment becomes visible and are paused again in onStop.
     */
    override fun onStart() {
        super.onStart()
        webViewAdapter.onResume()
    }

    override fun onStop() {
        super.onStop()
        webViewAdapter.onStop()
        // A layer dictionary snackbar that is still shown is dismissed when the screen stops, so
        // it does not stay over another screen.
        layerDictionarySnackbarView?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebViews of this view; the next onCreateView builds a new adapter through
        // bindViewPager.
        webViewAdapter.onDestroy()
    }

    /**
     * Returns true when the URL is an app protocol URI handled here. URLs for which build returns
     * null or another subtype fall through to viewModel.loadUrl, and its Boolean becomes the
     * result.
     */
    internal fun dispatchUrlLoading(view: WebView?, url: String): Boolean {
        LogUtils.d("shouldOverrideUrlLoading : $url")
        val dictionaryUri = DictionaryProtocolUri.build(url)
        dictionaryUri?.let {
            when (it) {
                is ShowLayerDictionaryUri -> {
                    showLayerDictionary(view, it)
                    return true
                }
                is SaveWordUri -> {
                    doSaveWord(it)
                    return true
                }
                is SaveExampleUri -> {
                    doSaveExample(it)
                    return true
                }
                is OpenFeedbackUri -> {
                    // Feedback is filed with the WebView's current page URL, or an empty string
                    // when there is no view or no URL.
                    openFeedback(view?.url ?: "")
                    return true
                }
                is IntentUri -> {
                    it.startActivity(requireContext())
                    return true
                }
                else -> Unit
            }
        }
        LogUtils.d("shouldOverrideUrlLoading : $url")
        return viewModel.loadUrl(url)
    }

    private fun bindViewPager(binding: SearchResultFragmentBinding) {
        // The lambda configures each WebView the adapter creates: app settings, a result client
        // built with this fragment, a plain chrome client, zoom on and multiple windows off.
        webViewAdapter = SearchBrowserWebViewAdapter { webView ->
            webView.initializeWebView(AppWebViewInfo())
            // 검색결과 웹뷰의 관련 클라이언트 설정
            webView.webViewClient =
                SearchResultWebViewClient(this@SearchResultFragment)
            webView.webChromeClient = WebChromeClient()
            AppWebViewSettingsUtils.updateWebViewSettings(
                webView.context,
                webView
            )
            webView.settings.apply {
                setSupportMultipleWindows(false)
                setSupportZoom(true)
            }
        }
        binding.viewPager.apply {
            // Swiping is off, so pages change only through the tabs or in code; each selection
            // still reaches currentPageIndex and drives the observer chain.
            isUserInputEnabled = false
            adapter = webViewAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.setCurrentPageIndex(position)
                }
            })
        }
        // Acts only before any URI is current, or when isAlreadySearched accepts the first URI;
        // uris must be non-empty. When initialized, the list goes to the adapter and the first URI
        // becomes current. Otherwise the first URI is cast to DetailResultUri, which throws for
        // any other type, and its detail is fetched first.
        viewModel.dictionarySearchUris.observe(viewLifecycleOwner) { uris ->
            viewModel.printDebugStatus()
            if (viewModel.currentSearchUri.value == null || viewModel.isAlreadySearched(uris[0])) {
                viewModel.setInitializeState(uris[0])
                if (viewModel.isInitializedSearchUri.value!!) {
                    webViewAdapter.submitList(uris)
                    viewModel.setCurrentSearchUri(uris[0])
                    bindTabTitles(viewModel.detailTabTitles)
                } else {
                    (uris[0] as DetailResultUri).let { detailUri ->
                        viewModel.doDetailSearch(
                            detailUri.cleanwordId
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the first WordbookDictionaryType whose dictionary contains the protocol's dictionary;
     * if none matches, the !! throws.
     */
    private fun doSaveWord(protocolUri: SaveWordUri) {
        doSaveWord(
            protocolUri.cleanwordId,
            WordbookDictionaryType.values().firstOrNull { it.dictionary.contains(protocolUri.dictionary) }!!
        )
    }

    private fun doSaveWord(
        cleanwordId: String,
        wordbookDictionaryType: WordbookDictionaryType
    ) {
        // The save runs in the fragment's lifecycleScope inside the login gate. The click event
        // below is outside the block passed to loginRequired, so it is tracked on every call.
        loginRequired {
            lifecycleScope.launch {
                saveWordCoroutine(
                    this@SearchResultFragment,
                    cleanwordId,
                    wordbookDictionaryType
                )
            }
        }
        trackEventForClick("단어저장_클릭")
    }

    private fun doSaveExample(protocolUri: SaveExampleUri) {
        // Same flow as saving a word: the save is gated on login, and the click is tracked outside
        // that block.
        loginRequired {
            lifecycleScope.launch {
                saveExampleCoroutine(this@SearchResultFragment, protocolUri)
            }
        }
        trackEventForClick("예문저장_클릭")
    }

    /**
     * With no WebView nothing happens. If a snackbar is already shown, the new entry opens only
     * from the old one's onDismissed callback. The field is cleared at once, so a second tap
     * before that callback runs does not chain another callback onto the old snackbar.
     */
    private fun showLayerDictionary(webView: WebView?, protocolUri: ShowLayerDictionaryUri) {
        webView?.let {
            if (layerDictionarySnackbarView?.isShown == true) {
                layerDictionarySnackbarView?.addCallback(object :
                    LayerDictionarySnackbar.Callback() {
                    override fun onDismissed(
                        transientBottomBar: LayerDictionarySnackbar,
                        event: Int
                    ) {
                        super.onDismissed(transientBottomBar, event)
                        internalShowLayerDictionary(webView, protocolUri)
                    }
                })
                layerDictionarySnackbarView?.dismiss()
                layerDictionarySnackbarView = null
                return
            }
            internalShowLayerDictionary(webView, protocolUri)
        }
    }

    private fun internalShowLayerDictionary(
        webView: WebView,
        protocolUri: ShowLayerDictionaryUri
    ) {
        // Anchored to the activity's top_coordinator when that view exists, otherwise to the
        // WebView itself.
        layerDictionarySnackbarView = LayerDictionarySnackbar.make(
            activity?.findViewById<View>(R.id.top_coordinator)
                ?: webView, viewLifecycleOwner
        )
        // The outer else branch runs only when the field is null by the time the coroutine runs,
        // because apply returns its non-null receiver. The inner else branch runs when
        // bindCleanWord returns null. In both cases a no-result toast is shown and the field is
        // registered with the modal model.
        lifecycleScope.launch {
            layerDictionarySnackbarView?.apply {
                bindCleanWord(
                    layerDictionaryViewModel,
                    soundPlayerModel,
                    protocolUri.cleanwordId,
                    ClickHeadwordListener {
                        // Tapping the headword loads the detail URL for that id and closes the
                        // snackbar.
                        this@SearchResultFragment.viewModel.loadUrl(DetailResultUri(it, null).url)
                        layerDictionarySnackbarView?.dismiss()
                    }, AddWordbookListener {
                        // Uses the entry's cleanwordId, or its docId when cleanwordId is null.
                        doSaveWord(SaveWordUri(it.dictionaryType.dictionary, it.cleanwordId ?: it.docId))
                    },
                    LayerDictionaryCallbackImpl(this@SearchResultFragment)
                )?.show() ?: kotlin.run {
                    Toast.makeText(
                        this@SearchResultFragment.context,
                        this@SearchResultFragment.resources.getString(R.string.no_result_without_query),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                modalViewModel.registerLayerDictionary(layerDictionarySnackbarView)
            } ?: kotlin.run {
                Toast.makeText(
                    context,
                    resources.getString(R.string.no_result_without_query),
                    Toast.LENGTH_SHORT
                ).show()

                modalViewModel.registerLayerDictionary(layerDictionarySnackbarView)
            }
        }
        trackEventForClick("레이어사전_보여주기")
    }

    private fun openFeedback(url: String) {
        // Opens the feedback screen with the page URL passed in.
        findNavController().navigate(
            SearchResultFragmentDirections.actionSearchResultFragmentToFeedbackFragment(
                url
            )
        )
        trackEventForClick("제보하기_클릭")
    }

    /**
     * Null titles hide the tab toolbar and leave any existing mediator attached. Otherwise a new
     * mediator is built over the pager. Positions past the end of the list keep empty tab text:
     * with 3 pages and 2 titles, the third tab has no label.
     */
    private fun bindTabTitles(detailTabTitles: List<String>?) {
        if (detailTabTitles != null) {
            LogUtils.d("bindTabTitles : $detailTabTitles")
            binding.detailTabsToolbar.visibility = View.VISIBLE
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.detailTabs,
                binding.viewPager,
                TabConfigurationStrategy { tab, position ->
                    if (position < detailTabTitles.size) {
                        tab.text = detailTabTitles[position]
                    }
                }
            )
            tabLayoutMediator?.attach()
        } else {
            LogUtils.d("bindTabTitles : $detailTabTitles")
            binding.detailTabsToolbar.visibility = View.GONE
        }
    }

    /**
     * 현재 search uri에 맞춰 툴바 상태, 검색어, 사전을 동기화합니다.
     */
    private fun syncSearchParameters(
        uri: DictionarySearchUri,
        pageIndex: Int = 0
    ) {
        // A search URI clears detail state and tabs. A detail URI takes its headword and
        // dictionary from detail data key 0, which may still be the previous entry if the new one
        // has not loaded yet. It then runs updateDetailSearch with the page index.
        when (uri) {
            is SearchResultUri -> {
                viewModel.resetDetailInfo()
                viewModel.setDetailTabInfo(null)
                searchBarToolbar.doStateChanged(SearchToolbarState.SEARCH_RESULT)

                // Values are pushed only when they differ from the modal model's, and the view
                // model records the last searched value first, so an unchanged query or dictionary
                // is never set again.
                if (modalViewModel.currentDictionary.value != uri.dictionary) {
                    viewModel.lastSearchedDictionary = uri.dictionary
                    modalViewModel.doDictionaryChange(uri.dictionary)
                }
                if (modalViewModel.queryText.value != uri.query) {
                    viewModel.lastSearchedWord = uri.query
                    modalViewModel.setQuery(uri.query)
                }
            }
            is DetailResultUri -> {
                searchBarToolbar.doStateChanged(SearchToolbarState.DETAIL_RESULT)

                // 상세 결과의 표제어와 사전으로 검색어와 사전을 맞춥니다.
                val detailApiResultData = viewModel.detailResultDataMap.value?.get(0)

                detailApiResultData
                    ?.entry
                    ?.let { entry ->
                        if (modalViewModel.queryText.value != entry.headword) {
                            viewModel.lastSearchedWord = entry.headword
                            modalViewModel.setQuery(entry.headword)
                        }
                        if (modalViewModel.currentDictionary.value != entry.dictionaryType.dictionary) {
                            viewModel.lastSearchedDictionary = entry.dictionaryType.dictionary
                            modalViewModel.doDictionaryChange(entry.dictionaryType.dictionary)
                        }
                    }

                lifecycleScope.launch {
                    viewModel.updateDetailSearch(
                        uri.cleanwordId,
                        uri.cpType,
                        uri.forExample,
                        pageIndex
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the header rows from wordInfo, or clears them when it is null. Each row gets a
     * generated id because a ConstraintLayout Flow refers to its views by id.
     */
    private fun bindFlexibleDetailDescription(wordInfo: WordInfoData?) {
        val container = binding.detailResultDescriptionInclude.detailResultDescriptionToolbar
        val pronunciationFlow = binding.detailResultDescriptionInclude.pronunciationFlow

        if (wordInfo != null) {
            // 기존에 inflate된 data가 있다면 전부 지워준다.
            referenceViews.forEach {
                container.removeView(it)
            }
            referenceViews.clear()

            wordInfo.pronunciations?.forEachIndexed { index, pronunciation ->
                val inflatedPronunciationBinding = DetailResultItemDescriptionBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                ).apply {
                    lifecycleOwner = viewLifecycleOwner
                    soundModel = soundPlayerModel
                    // The row's index string is the key passed to the sound player, together with
                    // the pronunciation URL.
                    this.index = index.toString()
                    // UK and US get their own labels; every other type gets a generic
                    // pronunciation label.
                    titleText.text = when (pronunciation.type) {
                        PronunciationType.UK -> "영국"
                        PronunciationType.US -> "미국"
                        else -> "발음"
                    }
                    // A blank symbol hides the text; otherwise the symbol is shown through the
                    // template with its tags stripped.
                    if (pronunciation.symbol.isNullOrBlank()) {
                        descriptionText.visibility = View.GONE
                    } else {
                        descriptionText.text =
                            resources.getString(
                                R.string.pronunciation_template,
                                pronunciation.symbol.stripTags()
                            )
                    }
                    // The play button is shown only when the pronunciation has a URL, and each tap
                    // is tracked.
                    pronunciation.url?.let {
                        pronunciationButton.visibility = View.VISIBLE
                        pronunciationButton.onClick {
                            soundPlayerModel.play(index.toString(), pronunciation.url, 2)

                            trackEventForClick("발음듣기_클릭")
                        }
                    } ?: kotlin.run {
                        pronunciationButton.visibility = View.GONE
                    }
                }

                inflatedPronunciationBinding.root.id = View.generateViewId()
                referenceViews.add(inflatedPronunciationBinding.root)
            }

            when (wordInfo.cpType.dictionaryType.dictionary) {
                // 상세 description에 매핑되는 value들은 dictionary 별로 상이합니다.
                Dictionary.KOREAN -> {
                    // Morphology and inflection rows are added only when their text is non-blank.
                    if (wordInfo.struct.isNullOrBlank().not()) {
                        val inflatedDescriptionBinding =
                            DetailResultItemDescriptionBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    titleText.text = "형태분석"
                                    descriptionText.text = wordInfo.struct
                                }
                        inflatedDescriptionBinding.root.id = View.generateViewId()
                        referenceViews.add(inflatedDescriptionBinding.root)
                    }

                    if (wordInfo.variant.isNullOrBlank().not()) {
                        val inflatedDescriptionBinding =
                            DetailResultItemDescriptionBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    titleText.text = "변화"
                                    descriptionText.text = wordInfo.variant
                                }
                        inflatedDescriptionBinding.root.id = View.generateViewId()
                        referenceViews.add(inflatedDescriptionBinding.root)
                    }
                }
                Dictionary.CHINESE -> {
                    // One alternate-reading row is added per sub-pronunciation, and its button is
                    // shown only when that entry has a URL.
                    wordInfo.subPronunciations?.forEach {
                        val inflatedDescriptionBinding =
                            DetailResultItemDescriptionBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    titleText.text = "다른독음"
                                    if (it.symbol.isNullOrBlank()) {
                                        descriptionText.visibility = View.GONE
                                    } else {
                                        descriptionText.text =
                                            resources.getString(
                                                R.string.pronunciation_template,
                                                it.symbol.stripTags()
                                            )
                                    }
                                    pronunciationButton.visibility =
                                        if (it.url != null) View.VISIBLE else View.GONE
                                }
                        inflatedDescriptionBinding.root.id = View.generateViewId()
                        referenceViews.add(inflatedDescriptionBinding.root)
                    }
                    // Added only when otherPronunciation is non-blank.
                    if (wordInfo.otherPronunciation.isNullOrBlank().not()) {
                        val inflatedDescriptionBinding =
                            DetailResultItemDescriptionBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    titleText.text = "이음"
                                    descriptionText.text = wordInfo.otherPronunciation
                                }
                        inflatedDescriptionBinding.root.id = View.generateViewId()
                        referenceViews.add(inflatedDescriptionBinding.root)
                    }
                }
                Dictionary.JAPANESE -> {
                    // One row is added when either reading exists; a missing side is filled with
                    // placeholder text. For example, with only the on-reading present, the
                    // kun-reading slot shows the placeholder.
                    if (wordInfo.hanjaSoundRead.isNullOrBlank()
                            .not() || wordInfo.hanjaMeaningRead.isNullOrBlank().not()
                    ) {
                        val inflatedDescriptionBinding =
                            DetailResultItemDescriptionBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    titleText.text = "음독/훈독"
                                    descriptionText.text =
                                        resources.getString(
                                            R.string.hanja_sound_meaning_template,
                                            wordInfo.hanjaSoundRead ?: "없음",
                                            wordInfo.hanjaMeaningRead ?: "없음"
                                        )
                                }
                        inflatedDescriptionBinding.root.id = View.generateViewId()
                        referenceViews.add(inflatedDescriptionBinding.root)
                    }
                }
                else -> Unit
            }

            // Each row is added to the container and then to the flow, in the order built:
            // pronunciations first, then the dictionary-specific rows.
            referenceViews.forEach {
                container.addView(it)
                pronunciationFlow.addView(it)
            }
        } else {
            referenceViews.forEach {
                container.removeView(it)
            }
            referenceViews.clear()

            // With no word info the flow's references are emptied as well as the container rows.
            pronunciationFlow.referencedIds = intArrayOf()
        }
    }

    private fun navigateToSearchBarFragment(activeInputMethod: Boolean) {
        // Nothing happens until a current dictionary is known; the argument decides whether the
        // search bar opens with input active.
        modalViewModel.currentDictionary.value?.let {
            findNavController().navigateSafe(
                viewLifecycleOwner,
                SearchResultFragmentDirections.actionSearchResultFragmentToSearchBarModalFragment(
                    it
                ).apply {
                    setActiveInputMethod(activeInputMethod)
                }
            )
        }
    }

    private fun navigateToDictionarySelectFragment() {
        // Opens the dictionary selection screen through navigateSafe, bound to the view lifecycle.
        findNavController().navigateSafe(
            viewLifecycleOwner,
            SearchResultFragmentDirections.actionSearchResultFragmentToDictionarySelectFragment()
        )
    }

    override fun getFragmentNavigationId(): Int = R.id.searchResultFragment

    override fun onRetry() {
        // Reloads the first URI and refreshes the adapter; when the list is null or empty, nothing
        // is retried.
        viewModel.dictionarySearchUris.value?.get(0)?.let {
            viewModel.loadUrl(it)
            webViewAdapter.doRefresh()
        }
    }
}
