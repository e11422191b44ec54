/*
 * Shows a compact search card for the query held in the activity-wide main view model. It runs
 * searches through its own view model, lists the results through a list adapter, and offers chips
 * for alternative queries and for other dictionaries. The fragment stores "last" snapshots in the
 * view model (results, other dictionaries, expand state, login status), so observers that fire
 * again after the view is recreated do not rebuild or re-animate what is already on screen.
 * onCreateView inflates the binding, restores chips, registers observers and then starts the first
 * search. onPause and onResume bracket a refresh of the wordbook saved status once the screen
 * comes back.
 */
package net.daum.android.dictionary.screen.home.search

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.android.material.chip.Chip
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.partner.share.shareCustomForPartner
import com.kakao.sdk.share.ShareClient
import com.kakao.tiara.data.ActionKind
import java.util.Arrays
import kotlinx.coroutines.launch
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.databinding.SimpleSearchFragmentBinding
import net.daum.android.dictionary.lifecycle.ArgumentsAndroidViewModelFactory
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.screen.common.SaveWordDelegator
import net.daum.android.dictionary.screen.common.SaveWordInterface
import net.daum.android.dictionary.screen.common.SaveWordSharedViewModel
import net.daum.android.dictionary.screen.common.SaveWordViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.CameraRequestableFragment
import net.daum.android.dictionary.util.DaumUtils
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.TiaraWrapper
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.navigateSafe
import net.daum.android.dictionary.util.onClick
import net.daum.android.dictionary.util.setDivider
import net.daum.android.dictionary.util.showRetryDialog
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.util.trackEventForClick
import net.daum.android.dictionary.R

class SimpleSearchFragment : CameraRequestableFragment(), OnRetryListener, TiaraPageTrackable {

    /**
     * Activity-scoped, so the header text, the current dictionary and the navigation events are
     * shared with other screens hosted by the same activity.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Fragment-scoped; the factory receives the nav args, so viewModel.args.simpleCardUri can be
     * read in onCreateView.
     */
    val viewModel: SimpleSearchViewModel by viewModels {
        ArgumentsAndroidViewModelFactory(requireActivity().application, navArgs<SimpleSearchFragmentArgs>())
    }
    private lateinit var simpleViewAdapter: SimpleViewListAdapter

    /**
     * Activity-scoped player shared with the list adapter; playback is stopped in onStop.
     */
    private val soundPlayerModel: SoundPlayerModel by activityViewModels<SoundPlayerModel>()
    val saveWordViewModel: SaveWordViewModel by viewModels()
    private val saveWordSharedViewModel by activityViewModels<SaveWordSharedViewModel>()
    /**
     * Rebuilt in every onCreateView and tied to that view's lifecycle owner.
     */
    private lateinit var saveWordDelegator: SaveWordDelegator

    lateinit var binding: SimpleSearchFragmentBinding
    /**
     * Set in onPause and cleared in onResume after the saved-status refresh; the currentDictionary
     * observer also reads it to decide whether to keep lastDictionaryBeforeOnStop.
     */
    private var haveToRefresh: Boolean = false
    lateinit var navController: NavController
    /**
     * Duration of the chevron rotation animated when the other-dictionaries section is toggled.
     */
    private var toggleAnimDuration: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toggleAnimDuration = resources.getInteger(R.integer.toggleAnimDuration).toLong()
        // The enter and return transitions both use the platform move transition to animate the
        // search bar card shared with the search bar screen; each stays null when the fragment has
        // no context.
        sharedElementEnterTransition =
            context?.let {
                TransitionInflater.from(it)
                    .inflateTransition(android.R.transition.move)
                    ?.apply {
                        duration = resources.getInteger(R.integer.transition_shortAnimTime).toLong()
                        interpolator = AccelerateDecelerateInterpolator()
                    }
            }
        sharedElementReturnTransition =
            context?.let {
                TransitionInflater.from(it)
                    .inflateTransition(android.R.transition.move)
                    ?.apply {
                        duration = resources.getInteger(R.integer.transition_shortAnimTime).toLong()
                        interpolator = AccelerateDecelerateInterpolator()
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Page tracking runs each time a view is created, including when returning from the back
        // stack.
        trackCurrentPage()

        // The view lifecycle owner lets data-binding observers stop when the view is destroyed,
        // while the fragment itself may live on in the back stack.
        binding = SimpleSearchFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.mainViewModel = mainViewModel
            it.viewModel = viewModel
            it.soundPlayerModel = soundPlayerModel
        }

        // Restore the other-dictionary chips when the view is recreated
        with(binding.otherDictionaries.otherDictionriesChips) {
            // Chips are restored only into an empty group and only when a list was stored earlier;
            // bindOtherDictionaries skips a list equal to the stored one, so without this the new
            // view would show no chips.
            if (childCount == 0 && viewModel.lastOtherDictionaries != null) {
                val otherDict = viewModel.lastOtherDictionaries!!
                otherDict.second.forEach { dictionary ->
                    binding.otherDictionaries.otherDictionriesChips.addView(Chip(this@SimpleSearchFragment.context).apply {
                        text = context.resources.getString(
                            R.string.dictionary_template,
                            dictionary.description
                        )
                        setOnClickListener {
                            viewModel.navigateToSearchResult(
                                dictionary,
                                viewModel.lastSearchedWord.value!!
                            )
                            mainViewModel.doDictionaryChange(dictionary)
                        }
                    })
                }
                // State is applied directly, without animation: a stored true gives visible chips
                // and a chevron at 180 degrees, anything else gives hidden chips at 0 degrees.
                binding.otherDictionaries.otherDictionriesChips.visibility =
                    if (viewModel.lastOtherDictChipsExpand == true) View.VISIBLE else View.GONE
                binding.otherDictionaries.chevron.rotation =
                    if (viewModel.lastOtherDictChipsExpand == true) 180f else 0f
            }
        }

        navController = findNavController()
        mainViewModel.showBottomNavigationView()
        saveWordDelegator = SaveWordDelegator(
            saveWordViewModel,
            saveWordSharedViewModel,
            SimpleSearchSnackbar(this, requireActivity())
        ).also {
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        // Only a switch between logged in and logged out counts, for example a null id followed by
        // a non-null one turns false into true; even then, saved statuses are refreshed only if
        // results are already loaded.
        viewModel.currentLoggedInId.observe(viewLifecycleOwner, { newLoggedInId ->
            val isLoggedIn = newLoggedInId != null
            if (viewModel.lastLoggedInStatus != isLoggedIn) {
                viewModel.lastLoggedInStatus = isLoggedIn
                viewModel.searchWordResultList.value?.run {
                    viewModel.printDebugStatus()
                    lifecycleScope.launch {
                        viewModel.updateAllCurrentWordbookSavedStatus(false)
                    }
                }
            }
        })
        // Animates only when the value differs from the stored state, so a value delivered again
        // after view recreation is ignored, since the rotation was already set above.
        viewModel.otherDictChipsExpand.observe(viewLifecycleOwner, {
            it?.let {
                if (viewModel.lastOtherDictChipsExpand != it) {
                    TransitionManager.beginDelayedTransition(binding.simpleSearchLayout)
                    viewModel.printDebugStatus()
                    viewModel.lastOtherDictChipsExpand = it
                    // Expanding animates the fraction from 0 to 1, turning the chevron from 0 to
                    // 180 degrees; collapsing runs the fraction from 1 to 0, turning it from 180
                    // back to 0.
                    val start = if (it) 0f else 1f
                    val end = if (it) 1f else 0f

                    ValueAnimator.ofFloat(start, end).also { animator ->
                        animator.addUpdateListener { valueAnimator ->
                            binding.otherDictionaries.chevron.rotation =
                                180f * (valueAnimator.animatedValue as Float)
                        }
                        animator.duration = toggleAnimDuration
                        animator.interpolator = DecelerateInterpolator()
                        animator.start()
                    }
                }
                // The bottom navigation is shown on every false value, even when the stored state
                // did not change.
                if (!it)
                    mainViewModel.showBottomNavigationView()
            }
        })
        mainViewModel.navigateToSearchBar.observe(viewLifecycleOwner, EventObserver {
            navigateToSearchBar(it)
        })
        mainViewModel.navigateToCameraSearchEvent.observe(viewLifecycleOwner, EventObserver {
            requestCameraPermission()
        })
        // Result navigation goes through the main view model as a bundle carrying the destination
        // id and the search URI, not through this fragment's nav controller.
        viewModel.navigateToSearchResult.observe(
            viewLifecycleOwner,
            EventObserver { args ->
                mainViewModel.navigateHomeModalActivity(
                    Bundle().apply {
                        putInt("destination_fragment_id", R.id.searchResultFragment)
                        putParcelable("dictionary_search_uri", args.dictionarySearchUri)
                    }
                )
            }
        )
        viewModel.isNetworkFailed.observe(viewLifecycleOwner, EventObserver { isNetworkFailed ->
            if (isNetworkFailed) showRetryDialog()
        })
        // While lastDictionaryBeforeOnStop is set (it is recorded in onPause), any other
        // dictionary value is ignored. A matching value clears the marker, but only when no
        // refresh is pending. A search then runs only for a dictionary not yet searched and a
        // non-blank header text.
        mainViewModel.currentDictionary.observe(viewLifecycleOwner, { currentDictionary ->
            currentDictionary?.let {
                if (viewModel.lastDictionaryBeforeOnStop != null) {
                    if (viewModel.lastDictionaryBeforeOnStop != it) return@observe
                    if (!haveToRefresh) viewModel.lastDictionaryBeforeOnStop = null
                }
                if (!viewModel.isAlreadySearchedDictionary(it)) {
                    if (mainViewModel.searchHeaderText.value.isNullOrBlank()) return@observe
                    viewModel.printDebugStatus()
                    viewModel.searchAnswer(it, mainViewModel.searchHeaderText.value!!)
                }
            }
        })
        // These register further observers on the binding created above, so they must run after
        // it.
        bindSearchResult()
        bindOtherDictionaries()
        bindAlternativeQueries()

        mainViewModel.navigateToDictionarySelect.observe(
            viewLifecycleOwner,
            EventObserver {
                navController.navigateSafe(
                    viewLifecycleOwner,
                    SimpleSearchFragmentDirections
                        .actionSimpleSearchFragmentToLanguageSelectFragment()
                )
            }
        )
        // A simple-card URI argument takes priority: a non-blank query is searched in its
        // dictionary and pushed into the main view model as the header text and the current
        // dictionary, while a blank query does nothing.
        if (viewModel.args.simpleCardUri != null) {
            val query = viewModel.args.simpleCardUri!!.query
            val dictionary = viewModel.args.simpleCardUri!!.dictionary
            if (query.isNotBlank()) {
                viewModel.searchAnswer(dictionary, query)
                mainViewModel.setSearchHeaderText(query)
                mainViewModel.doDictionaryChange(dictionary)
            }
        } else {
            // Without a URI, the header text is searched again only if it has not been searched
            // yet, and only when a current dictionary exists.
            if (!mainViewModel.searchHeaderText.value.isNullOrBlank() &&
                !viewModel.isAlreadySearchedWord(mainViewModel.searchHeaderText.value!!)
            ) {
                mainViewModel.currentDictionary.value?.let {
                    lifecycleScope.launch {
                        viewModel.searchAnswer(it, mainViewModel.searchHeaderText.value!!)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Does nothing without a current dictionary; the name "searchBarCardLayout" pairs the card
     * with the destination's shared element, and the dictionary is passed as the navigation
     * argument.
     */
    private fun navigateToSearchBar(activeInputMethod: Boolean) {
        mainViewModel.currentDictionary.value?.run {
            val extras = FragmentNavigatorExtras(
                binding.searchBarCardLayout to "searchBarCardLayout"
            )
            navController.navigateSafe(
                viewLifecycleOwner,
                SimpleSearchFragmentDirections.actionSimpleSearchFragmentToSearchBarFragment(this)
                    .setActiveInputMethod(activeInputMethod),
                null,
                extras,
            )
        }
    }

    /**
     * Gives the base class this screen's destination id.
     */
    override fun getFragmentNavigationId(): Int {
        return R.id.simpleSearchFragment
    }

    /**
     * Builds five item callbacks for the adapter, each taking one result item; the headword and
     * "more" callbacks both navigate by cleanwordId, falling back to docId when it is null.
     */
    private fun bindSearchResult() {
        val listener = SimpleSearchListener { searchWordApiData ->
            soundPlayerModel.play(
                searchWordApiData.docId,
                searchWordApiData.getProperPronunciationUrl(viewModel.accent.value),
                2
            )
            trackEventForClick("발음버튼_클릭")
        }
        val navResultListener = SimpleSearchListener { searchWordApiData ->
            viewModel.navigateToSearchResult(searchWordApiData.cleanwordId ?: searchWordApiData.docId)
            trackEventForClick("표제어_클릭")
        }
        // Saving is gated by login, and the loader runs in a coroutine tied to the fragment's
        // lifecycle.
        val saveListener = SimpleSearchListener { searchWordApiData ->
            loginRequired {
                lifecycleScope.launch {
                    AutoSaveLoader(
                        this@SimpleSearchFragment,
                        searchWordApiData
                    ).run()
                }
            }
            trackEventForClick("단어저장_클릭")
        }
        val detailSearchResultListener = SimpleSearchListener { searchWordApiData ->
            viewModel.navigateToSearchResult(searchWordApiData.cleanwordId ?: searchWordApiData.docId)
            trackEventForClick("더보기_클릭")
        }
        val shareKakaotalkListener = SimpleSearchListener { searchWordApiData ->
            viewModel.shareToKakaotalk(searchWordApiData)
            TiaraWrapper.main()
                .trackEvent("톡공유하기_클릭")
                .page(pageName)
                .actionKind(ActionKind.Share)
                .track()
        }
        simpleViewAdapter = SimpleViewListAdapter(
            viewLifecycleOwner,
            soundPlayerModel,
            listener,
            navResultListener,
            saveListener,
            detailSearchResultListener,
            shareKakaotalkListener
        )
        // Seeds the adapter with the current list, which may be null, before the observer below is
        // attached.
        simpleViewAdapter.submitSearchResultContainer(
            if (viewModel.searchWordResultList.value == null) null else viewModel.searchWordResultList.value!!
        )
        binding.simpleSearchList.adapter = simpleViewAdapter
        binding.simpleSearchList.setDivider(R.drawable.simple_view_list_divider)
        // Arrays.equals compares element by element, so a list with the same content delivered
        // again is not resubmitted. In that case, if the saved-status flag is set, the flag is
        // reset and all rows are redrawn so their save state updates.
        viewModel.searchWordResultList.observe(viewLifecycleOwner, {
            viewModel.printDebugStatus()
            if (Arrays.equals(it, viewModel.lastSearchWordResults).not()) {
                // update to currentData
                viewModel.lastSearchWordResults = it
                simpleViewAdapter.submitSearchResultContainer(it)
            } else {
                if (viewModel.wordSaveStatusChanged == true) {
                    viewModel.wordSaveStatusChanged = false
                    simpleViewAdapter.notifyDataSetChanged()
                }
            }
        })
        // Each share event carries template arguments that are sent with the fixed template id
        // from the view model.
        viewModel.simpleSearchTemplateArgs.observe(viewLifecycleOwner, EventObserver { templateArg ->
            doKakaoShare(SimpleSearchViewModel.SIMPLE_SEARCH_TEMPLATE_ID, templateArg)
        })
    }

    /**
     * Sends a partner custom template, reading the target app key from the application metadata.
     * On failure it logs the error and shows a toast only for a KakaoSdkError that has a message.
     * On success it starts the returned intent and logs the SDK's warning and argument messages.
     */
    private fun doKakaoShare(outlinkId: Long, templateArgs: Map<String, String>) {
        ShareClient.instance.shareCustomForPartner(
            context = requireContext(),
            targetAppKey = DaumUtils.getApplicationMeta(requireContext(), "com.kakao.sdk.ExtraAppKey"),
            templateId = outlinkId,
            templateArgs = templateArgs
        ) { sharingResult, error ->
            if (error != null) {
                LogUtils.e( "카카오링크 보내기 실패", error)
                (error as? KakaoSdkError)?.let{kakaoError ->
                    kakaoError.msg?.let { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
                }
            } else if (sharingResult != null) {
                LogUtils.d( "카카오링크 보내기 성공 ${sharingResult.intent}")
                startActivity(sharingResult.intent)
                LogUtils.w( "Warning Msg: ${sharingResult.warningMsg}")
                LogUtils.w( "Argument Msg: ${sharingResult.argumentMsg}")
            }
        }
    }

    /**
     * Each non-null list replaces every existing chip; a null value leaves the current chips
     * untouched. Each chip's click is routed to an AlternativeQueryClick built for its own query.
     */
    private fun bindAlternativeQueries() {
        viewModel.alternativeQueries.observe(viewLifecycleOwner, {
            if (it != null) {
                viewModel.printDebugStatus()
                with(binding.alternativeQueries.alternativeQueriesChips) {
                    if (this.childCount != 0) binding.alternativeQueries.alternativeQueriesChips.removeAllViews()
                    it.forEach { alternativeQuery ->
                        binding.alternativeQueries.alternativeQueriesChips.addView(Chip(this@SimpleSearchFragment.context).apply {
                            text = alternativeQuery
                            onClick(AlternativeQueryClick(this@SimpleSearchFragment, alternativeQuery)::onClick)
                        })
                    }
                }
            }
        })
    }

    /**
     * Chips are rebuilt only for a non-null list different from the stored one. The list is stored
     * first so onCreateView can restore the chips later. Each chip searches the last searched word
     * in its dictionary and switches the main dictionary.
     */
    private fun bindOtherDictionaries() {
        viewModel.otherDictionaries.observe(viewLifecycleOwner, { dicts ->
            if (dicts != null && viewModel.lastOtherDictionaries != dicts) {
                viewModel.printDebugStatus()
                viewModel.lastOtherDictionaries = dicts
                with(binding.otherDictionaries.otherDictionriesChips) {
                    if (this.childCount != 0) this.removeAllViews()
                    dicts.second.forEach { dictionary ->
                        binding.otherDictionaries.otherDictionriesChips.addView(Chip(this@SimpleSearchFragment.context).apply {
                            text = context.resources.getString(
                                R.string.dictionary_template,
                                dictionary.description
                            )
                            setOnClickListener {
                                viewModel.navigateToSearchResult(
                                    dictionary,
                                    viewModel.lastSearchedWord.value!!
                                )
                                mainViewModel.doDictionaryChange(dictionary)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Records the last searched dictionary, so the currentDictionary observer ignores other
     * dictionary values until that one is delivered again.
     */
    override fun onPause() {
        super.onPause()
        haveToRefresh = true
        viewModel.lastDictionaryBeforeOnStop = viewModel.lastSearchedDictionary
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped whenever the screen is no longer visible.
        soundPlayerModel.stop()
    }

    override fun onResume() {
        super.onResume()

        // The saved-status refresh runs at most once per pause and resume cycle, using the default
        // arguments, unlike the login observer, which passes false.
        if (haveToRefresh) {
            lifecycleScope.launch {
                viewModel.updateAllCurrentWordbookSavedStatus()
            }
            haveToRefresh = false
        }
    }

    override val pageName: String get() = "심플카드"

    /**
     * The main view model serves as the dictionary source for page tracking.
     */
    override val dictionaryViewModel: DictionaryGettable get() = mainViewModel

    /**
     * Retries the search with the current dictionary and header text from the main view model.
     */
    override fun onRetry() {
        viewModel.searchAnswer(
            mainViewModel.currentDictionary.value!!,
            mainViewModel.searchHeaderText.value!!
        )
    }
}
