/*
 * Hosts the main screen: a side drawer, a bottom navigation bar with three tab graphs, and the
 * routing of incoming link URIs into a tab or a modal activity. Most drawer and link actions build
 * a Bundle with a destination_fragment_id and pass it to MainViewModel. The activity observes the
 * view model's navigateHomeModalActivity LiveData, launches HomeModalActivity, and then reports
 * the launch back through the matching Complete call. The view model also drives opening the
 * drawer and the bottom bar's visibility through observed LiveData. The tab controller must exist
 * before a link is routed, so onCreate sets up the bar before it calls onNewIntent.
 */
package net.daum.android.dictionary

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kakao.tiara.data.ActionKind
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.databinding.DrawerHeaderLayoutBinding
import net.daum.android.dictionary.databinding.MainActivityBinding
import net.daum.android.dictionary.model.domain.DetailResultUri
import net.daum.android.dictionary.model.domain.DictionaryProtocolUri
import net.daum.android.dictionary.model.domain.KakaoLinkOpenSimpleCardUri
import net.daum.android.dictionary.model.domain.KakaoLinkOpenTranslateUri
import net.daum.android.dictionary.model.domain.ShowDetailResultUri
import net.daum.android.dictionary.model.domain.WidgetUri
import net.daum.android.dictionary.screen.common.HomeModalActivity
import net.daum.android.dictionary.screen.home.search.SimpleSearchFragmentArgs
import net.daum.android.dictionary.screen.search.TranslateFragmentArgs
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TiaraWrapper
import net.daum.android.dictionary.util.loginRequired
import net.daum.android.dictionary.util.setupWithNavController

class MainActivity : DaumDictionaryBaseActivity() {

    /**
     * Drives the drawer, the bottom bar and the modal launches; the base view model below is a
     * separate instance that the base activity requires.
     */
    private val viewModel by viewModels<MainViewModel>()
    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()

    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Null until setupBottomNavigationBar runs. Its value is the selected tab's controller, so
     * every navigation call goes through ?. and does nothing while no controller exists.
     */
    private var currentNavController: LiveData<NavController>? = null

    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: MainActivityBinding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        bottomNavigationView = binding.bottomNavigationView
        drawerLayout = binding.drawerLayout

        // Pads the drawer by the system bar insets and returns CONSUMED so its children do not
        // receive the insets again; the top coordinator below gets the same handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding.drawerNavigationView) { view, insets ->
            view.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.topCoordinator) { view, insets ->
            view.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // portrait only
        if (resources.getBoolean(R.bool.portrait_only)) {
            // The lock is applied only when the portrait_only boolean resource is true, so
            // resource qualifiers decide which configurations stay portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // drawer header
        val headerBinding = DrawerHeaderLayoutBinding.bind(binding.drawerNavigationView.getHeaderView(0))
        // The header has its own binding, and it needs a lifecycle owner; without one, LiveData
        // expressions in the header layout would not refresh.
        headerBinding.lifecycleOwner = this
        headerBinding.mainViewModel = viewModel
        // Both the character button and the text button start the same login flow, which also
        // records a click event.
        headerBinding.loginCharacterButton.setOnClickListener { startLogin() }
        headerBinding.loginTextButton.setOnClickListener { startLogin() }
        headerBinding.navSettingsButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("destination_fragment_id", R.id.settingFragment)
            // The drawer is closed before the settings screen is requested, so it is already shut
            // when the user returns.
            drawerLayout.closeDrawer(GravityCompat.START)
            viewModel.navigateHomeModalActivity(bundle)

            TiaraWrapper.main()
                .trackEvent("설정아이콘_클릭")
                .page("서랍메뉴")
                .actionKind(ActionKind.ClickContent)
                .track()
        }

        // drawer itemClicked
        binding.drawerNavigationView.setNavigationItemSelectedListener { menuItem ->
            TiaraWrapper.main()
                .trackEvent("${menuItem.title}_클릭")
                .page("서랍메뉴")
                .actionKind(ActionKind.ClickContent)
                .track()

            // The result tells the navigation view whether the item counts as selected; any id not
            // listed here yields false.
            val handled = when (menuItem.itemId) {
                R.id.search_home -> {
                    bottomNavigationView.selectedItemId = R.id.nav_graph_common
                    true
                }
                R.id.my_search_wordbook -> {
                    // These account screens are requested only from within loginRequired, while
                    // the search home and syntax corrector entries below are requested directly.
                    loginRequired {
                        val bundle = Bundle()
                        bundle.putInt(
                            "destination_fragment_id",
                            R.id.mySearchWordDictionaryListFragment
                        )
                        viewModel.navigateHomeModalActivity(bundle)
                    }
                    true
                }
                R.id.my_wordbook -> {
                    loginRequired {
                        val bundle = Bundle()
                        bundle.putInt(
                            "destination_fragment_id",
                            R.id.myWordbookFragment
                        )
                        bundle.putSerializable(
                            "authority",
                            WordbookUserAuthority.OWNER
                        )
                        viewModel.navigateHomeModalActivity(bundle)
                    }
                    true
                }
                R.id.my_example -> {
                    loginRequired {
                        val bundle = Bundle()
                        bundle.putInt(
                            "destination_fragment_id",
                            R.id.myExampleDictionaryListFragment
                        )
                        viewModel.navigateHomeModalActivity(bundle)
                    }
                    true
                }
                R.id.syntax_corrector -> {
                    val bundle = Bundle()
                    bundle.putInt("destination_fragment_id", R.id.syntaxCorrectorFragment)
                    viewModel.navigateHomeModalActivity(bundle)
                    true
                }
                else -> false
            }
            // The drawer closes after every item, including unlisted ones that return false.
            drawerLayout.closeDrawer(GravityCompat.START)
            handled
        }

        // LiveData Observer
        viewModel.currentDrawerState.observe(this) {
            // Null values are skipped. The drawer opens, and the open event is logged, only if it
            // is closed, and openDrawerComplete is reported either way.
            it?.let {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START)

                    TiaraWrapper.main()
                        .trackEvent("서랍메뉴_열기")
                        .page("서랍메뉴")
                        .actionKind(ActionKind.ClickContent)
                        .track()
                }
                viewModel.openDrawerComplete()
            }
        }

        // Turns each non-null bundle into a HomeModalActivity launch carrying its extras, then
        // reports completion so the same bundle is not handled as a new request.
        viewModel.navigateHomeModalActivity.observe(this) { bundle ->
            if (bundle != null) {
                val intent = Intent(this, HomeModalActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                viewModel.navigateHomeModalActivityComplete()
            }
        }

        viewModel.bottomNavigationViewVisible.observe(this) {
            it?.let {
                // These casts assume the layout puts the bottom bar in a CoordinatorLayout with a
                // HideBottomViewOnScrollBehavior; true slides the bar up into view and false
                // slides it down.
                val layoutParams = bottomNavigationView.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as HideBottomViewOnScrollBehavior<View>
                if (it) {
                    behavior.slideUp(binding.bottomNavigationView)
                } else {
                    behavior.slideDown(binding.bottomNavigationView)
                }
            }
        }

        // Runs only on a fresh start; after recreation, onRestoreInstanceState rebuilds the tabs
        // instead, and the launch link and auto-login are not repeated.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()

            // Routes the launching intent's URI through the same path as later intents, after the
            // tab controller exists.
            onNewIntent(intent)

            startAutoLogin()
        }
    }

    /**
     * Starts the simple login and records the click from the drawer page.
     */
    private fun startLogin() {
        DaumLogin.startSimpleLogin(this)
        TiaraWrapper.main()
            .trackEvent("로그인_클릭")
            .page("서랍메뉴")
            .actionKind(ActionKind.ClickContent)
            .track()
    }

    /**
     * onCreate skips the tab setup when saved state exists, so it is done here after the state has
     * been restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtils.d("${viewModel.currentDictionary}")
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        // The order of this list sets the tab order of the three graphs: common, web translator
        // home and wordbook home.
        val navGraphIds = listOf(
            R.navigation.nav_graph_common,
            R.navigation.nav_graph_web_translator_home,
            R.navigation.nav_graph_wordbook_home
        )
        currentNavController = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no tab controller exists yet or the current one cannot navigate up.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without data are ignored. Parsed URI types not matched below fall into the empty
        // else branch, and widget actions other than the two listed do nothing.
        intent.data?.let { data ->
            when (val build = DictionaryProtocolUri.build(data)) {
                is WidgetUri -> {
                    when (build.action) {
                        "openSearchHome" -> {
                            // The common tab is selected, and its host attached, before popping, so
                            // the pop applies to the search tab's controller. With inclusive =
                            // false, searchHomeFragment stays as the top destination.
                            bottomNavigationView.selectedItemId = R.id.nav_graph_common
                            supportFragmentManager.executePendingTransactions()
                            currentNavController?.value?.popBackStack(
                                destinationId = R.id.searchHomeFragment,
                                inclusive = false
                            )
                        }
                        "openWordbookHome" -> bottomNavigationView.selectedItemId = R.id.nav_graph_wordbook_home
                    }
                }
                is KakaoLinkOpenSimpleCardUri -> {
                    LogUtils.d("KakaoLinkOpenSimpleCardUri ${build.dictionary}, ${build.query}")
                    // Switches to the common tab and then opens the simple search screen on the
                    // current controller, passing the parsed URI as the fragment argument.
                    bottomNavigationView.selectedItemId = R.id.nav_graph_common
                    currentNavController?.value?.navigate(
                        R.id.simpleSearchFragment,
                        SimpleSearchFragmentArgs.Builder().setSimpleCardUri(build).build().toBundle()
                    )
                }
                is ShowDetailResultUri -> {
                    LogUtils.d("ShowDetailResultUri ${build.cleanwordId}")
                    // A detail result is not opened in a tab; it goes to the modal activity's
                    // search result screen, with the DetailResultUri built from the link's
                    // cleanwordId.
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination_fragment_id",
                        R.id.searchResultFragment
                    )
                    bundle.putParcelable(
                        "dictionary_search_uri",
                        DetailResultUri(build.cleanwordId, null, false)
                    )
                    viewModel.navigateHomeModalActivity(bundle)
                }
                is KakaoLinkOpenTranslateUri -> {
                    // The destination id is added to the generated argument bundle, so
                    // HomeModalActivity receives the language, the query and the target screen
                    // together.
                    val bundle = TranslateFragmentArgs.Builder().setLanguageCode(build.lang).setQuery(build.query).build().toBundle()
                    bundle.putInt("destination_fragment_id", R.id.translateFragment)
                    viewModel.navigateHomeModalActivity(bundle)
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("${viewModel.currentDictionary.value}")
        // Saves the current dictionary so that onResume can apply it again.
        viewModel.lastDictionaryBeforeOnStop = viewModel.currentDictionary.value
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("${viewModel.currentDictionary.value}")
    }

    /**
     * A saved dictionary is applied once and then cleared; for example, a pause that saved a value
     * and the next resume apply it, and a further resume with no new pause changes nothing.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("${viewModel.currentDictionary.value}")
        // re-apply the dictionary saved in onPause
        viewModel.lastDictionaryBeforeOnStop?.let {
            viewModel.doDictionaryChange(it)
            viewModel.lastDictionaryBeforeOnStop = null
        }
    }

    /** The older screens' way back to the main screen. */
    class Support {
        companion object {
            /** Starts the main screen; DICTIONARY opens its search home through the link it routes. */
            @JvmStatic
            @JvmOverloads
            fun startActivity(activity: Activity, tab: TabInfo? = null) {
                // Only TabInfo.DICTIONARY adds an ACTION_VIEW link. With a null tab the intent has
                // no data, so onNewIntent routes nothing and the default tab shows.
                val intent = Intent(activity, MainActivity::class.java)
                if (tab == TabInfo.DICTIONARY) {
                    intent.setAction(Intent.ACTION_VIEW).data = Uri.parse("daummldapp://openSearchHome")
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * DICTIONARY is the only tab that Support.startActivity can target.
     */
    enum class TabInfo { DICTIONARY }
}
