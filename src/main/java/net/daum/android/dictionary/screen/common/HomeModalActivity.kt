/*
 * Hosts a modal navigation screen whose start destination and its arguments are chosen at launch
 * from intent extras, and turns view-model events into activity actions. onCreate sets up binding,
 * insets, orientation, the gesture detector and the nav graph, then starts observing.
 * onBackPressed lets the topmost fragment in the nav host veto a back press. dispatchTouchEvent
 * passes each non-null touch to the detector before normal dispatch, so a scroll that starts
 * outside a shown layer dictionary dismisses it. lastSearchedDictionary comes from the intent, or
 * else from the first non-null dictionary the view model reports.
 */
package net.daum.android.dictionary.screen.common

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import kotlin.math.roundToInt
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.DaumDictionaryBaseViewModel
import net.daum.android.dictionary.OnBackPressListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.HomeModalActivityBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.model.domain.DictionarySearchUri
import net.daum.android.dictionary.screen.search.SearchResultFragmentArgs
import net.daum.android.dictionary.screen.search.TranslateFragmentArgs
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorBrowserFragmentArgs
import net.daum.android.dictionary.screen.webtranslator.WebTranslatorSiteSearchFragmentArgs
import net.daum.android.dictionary.screen.wordbook.LearningModalActivity
import net.daum.android.dictionary.screen.wordbook.MyWordbookFragmentArgs
import net.daum.android.dictionary.screen.wordbook.ThemeListFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookWordListFragmentArgs
import net.daum.android.dictionary.util.ViewUtils

class HomeModalActivity : DaumDictionaryBaseActivity() {

    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()

    /**
     * Bound into the layout in onCreate, where its close, back, navigation and app-bar events are
     * also observed; the gesture listener reads its currentLayerDictionary.
     */
    val viewModel by viewModels<HomeModalViewModel>()

    /**
     * Assigned in onCreate; dispatchTouchEvent relies on it being set before any touch arrives.
     */
    private lateinit var detector: GestureDetectorCompat

    /**
     * Readable from outside but written only here; once it is non-null, the currentDictionary
     * observer no longer replaces it, so a value from the intent wins.
     */
    var lastSearchedDictionary: Dictionary? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<HomeModalActivityBinding>(this, R.layout.home_modal_activity)
            .apply {
                lifecycleOwner = this@HomeModalActivity
                viewModel = this@HomeModalActivity.viewModel
            }

        // Applies the system bar heights as margins on the top coordinator and returns CONSUMED,
        // so children receive no further insets; for example, a 24px status bar and a 48px
        // navigation bar give a top margin of 24 and a bottom margin of 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topCoordinator) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom
            // Reassigning layoutParams requests a new layout, so the changed margins take effect.
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        // Locks the screen to portrait only when the resource flag is true; otherwise the
        // requested orientation is left as it is.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The !! throws if the layout holds no NavHostFragment under this id; all graph setup
        // below depends on it.
        val navHostFragment = (supportFragmentManager
            .findFragmentById(R.id.home_modal_nav_host_fragment) as? NavHostFragment)!!
        val navController = navHostFragment.navController
        // An absent extra falls back to the search result screen, which then requires
        // DICTIONARY_SEARCH_URI.
        val destinationFragmentId = intent.getIntExtra(DESTINATION_FRAGMENT_ID, R.id.searchResultFragment)
        // The safe cast gives null when the extra is absent or is not a Dictionary.
        lastSearchedDictionary = intent.getSerializableExtra(LAST_SEARCHED_DICTIONARY) as? Dictionary

        detector = GestureDetectorCompat(
            this, object : GestureDetector.SimpleOnGestureListener() {
                // Dismisses only when a layer dictionary is shown, the scroll's first event is
                // known, lies outside the layer's view and is an ACTION_DOWN; the super result is
                // returned, so nothing is consumed here.
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // Dismiss the shown layer dictionary when the gesture starts outside of it
                    viewModel.currentLayerDictionary?.takeIf { it.isShown }?.apply {
                        e1?.also {
                            // Raw coordinates are screen-based and are rounded to whole pixels,
                            // e.g. 120.6 becomes 121.
                            val point = Point(e1.rawX.roundToInt(), e1.rawY.roundToInt())
                            if (!ViewUtils.isPointInsideViewBounds(view, point)) {
                                if (e1.actionMasked == MotionEvent.ACTION_DOWN) {
                                    dismissByScroll()
                                }
                            }
                        }
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                // The detector's return value is ignored in dispatchTouchEvent, so returning true
                // here does not consume touches.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }
            }
        )

        navController.apply {
            // Each branch sets the start destination before calling setGraph, because setGraph
            // creates the start destination right away with the arguments given.
            val navGraph = navInflater.inflate(R.navigation.nav_graph_common).apply {
                when (destinationFragmentId) {
                    R.id.wordbookWordListFragment -> {
                        setStartDestination(destinationFragmentId)
                        // AUTHORITY and DICTIONARY_TYPE are required here, and a missing or
                        // wrongly typed value makes the cast throw; WORDBOOK_ID defaults to 0 and
                        // an absent TITLE becomes empty.
                        val authority = intent.getSerializableExtra(AUTHORITY) as WordbookUserAuthority
                        val wordbookId = intent.getIntExtra(WORDBOOK_ID, 0)
                        val title = intent.getStringExtra(TITLE) ?: ""
                        val dictionaryTypeSerializable = intent.getSerializableExtra(DICTIONARY_TYPE) as WordbookDictionaryType
                        setGraph(
                            this,
                            WordbookWordListFragmentArgs.Builder(authority, wordbookId, title, dictionaryTypeSerializable).build().toBundle()
                        )
                    }
                    R.id.myWordbookFragment -> {
                        setStartDestination(destinationFragmentId)
                        val authority = intent.getSerializableExtra(AUTHORITY) as WordbookUserAuthority
                        setGraph(this, MyWordbookFragmentArgs.Builder(authority).build().toBundle())
                    }
                    R.id.themeListFragment -> {
                        setStartDestination(destinationFragmentId)
                        val dictionaryTypeSerializable = intent.getSerializableExtra(DICTIONARY_TYPE) as WordbookDictionaryType
                        setGraph(this, ThemeListFragmentArgs.Builder(dictionaryTypeSerializable).build().toBundle())
                    }
                    R.id.searchResultFragment -> {
                        setStartDestination(destinationFragmentId)
                        val dictionarySearchUri = intent.getParcelableExtra<DictionarySearchUri>(DICTIONARY_SEARCH_URI)
                        // The !! throws when DICTIONARY_SEARCH_URI is absent, which includes
                        // launches that relied on the default destination.
                        setGraph(this, SearchResultFragmentArgs.Builder(dictionarySearchUri!!).build().toBundle())
                    }
                    R.id.translateFragment -> {
                        setStartDestination(destinationFragmentId)
                        // Arguments are parsed from the whole extras bundle, so callers must use
                        // the keys TranslateFragmentArgs expects, and the extras must not be null.
                        setGraph(this, TranslateFragmentArgs.fromBundle(intent.extras!!).toBundle())
                    }
                    R.id.webTranslatorBrowserFragment -> {
                        setStartDestination(destinationFragmentId)
                        // LANGUAGE, TITLE and URL are all required; the cast or the !! throws if
                        // any of them is missing.
                        val languageSerializable = intent.getSerializableExtra(LANGUAGE) as WebTranslatorLanguage
                        val title = intent.getStringExtra(TITLE)
                        val url = intent.getStringExtra(URL)
                        setGraph(
                            this,
                            WebTranslatorBrowserFragmentArgs.Builder(languageSerializable, title!!, url!!).build().toBundle()
                        )
                    }
                    R.id.webTranslatorSiteSearchFragment -> {
                        setStartDestination(destinationFragmentId)
                        val query = intent.getStringExtra(QUERY)
                        // The query is passed through as read and may be null.
                        setGraph(this, WebTranslatorSiteSearchFragmentArgs.Builder(query).build().toBundle())
                    }
                    else -> {
                        // Any other destination starts with no arguments.
                        setStartDestination(destinationFragmentId)
                        setGraph(this, null)
                    }
                }
            }
        }

        viewModel.apply {
            // doBack goes through this activity's onBackPressed, so the top fragment can veto it
            // just as it can for the system back button.
            doClose.observe(this@HomeModalActivity, EventObserver { finish() })
            doBack.observe(this@HomeModalActivity, EventObserver { this@HomeModalActivity.onBackPressed() })
            // Copies the event's extras onto a new LearningModalActivity intent; this activity is
            // not finished and stays beneath it.
            navigateLearningModalActivity.observe(this@HomeModalActivity, EventObserver {
                with(Intent(this@HomeModalActivity, LearningModalActivity::class.java)) {
                    putExtras(it)
                    startActivity(this)
                }
            })
            // Expands the app bar only when the selector becomes visible; false or null leaves the
            // app bar as it is.
            dictionarySelectorVisible.observe(this@HomeModalActivity, Observer {
                if (it == true) {
                    binding.navigationAppbar.setExpanded(true)
                }
            })
            // Fills lastSearchedDictionary only while it is still null: after a launch without
            // LAST_SEARCHED_DICTIONARY, the first non-null value is kept and later changes are
            // ignored.
            currentDictionary.observe(this@HomeModalActivity, Observer {
                if (it != null && this@HomeModalActivity.lastSearchedDictionary == null) {
                    this@HomeModalActivity.lastSearchedDictionary = it
                }
            })
        }
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.home_modal_nav_host_fragment) as? NavHostFragment
        // Takes the last fragment in the nav host's child manager as the top one; the result is
        // null if there is no host, the list is empty, or the fragment is not an
        // OnBackPressListener.
        val fragment = navHostFragment?.childFragmentManager?.fragments?.takeIf { it.size > 0 }?.let { it[it.lastIndex] } as? OnBackPressListener
        // Only an explicit PREVENT stops the press; a null fragment or any other result falls
        // through to default back handling.
        if (fragment?.onBackPressed() != OnBackPressListener.Propagation.PREVENT) {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The detector sees each non-null event first and its result is discarded, so gesture
        // handling never blocks normal dispatch to children.
        ev?.let { detector.onTouchEvent(it) }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Intent extra keys; which ones a caller must set depends on the DESTINATION_FRAGMENT_ID it
     * passes.
     */
    companion object {
        const val DESTINATION_FRAGMENT_ID = "destination_fragment_id"
        const val LAST_SEARCHED_DICTIONARY = "last_searched_dictionary"

        const val DICTIONARY_TYPE = "dictionaryType"

        const val AUTHORITY = "authority"
        const val WORDBOOK_ID = "wordbook_id"
        const val TITLE = "title"

        const val DICTIONARY = "dictionary"
        const val LANGUAGE = "language"
        const val URL = "url"
        const val QUERY = "query"

        const val DICTIONARY_SEARCH_URI = "dictionary_search_uri"
    }
}
