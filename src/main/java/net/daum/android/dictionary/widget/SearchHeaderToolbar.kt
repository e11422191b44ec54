/*
 * Drives a search header that is a motion layout placed inside an AppBarLayout, moving it between
 * three header states (set1 expanded, set2 fully collapsed, set3 half expanded) as the app
 * initializes, edits or searches. When attached, it registers itself for the app bar's offset
 * changes, keeps the parent app bar, and runs the initial animation. Each state change goes
 * through performAnimation, which holds one mutex in the activity's lifecycle scope and disables
 * clicks on the shared view model for the whole transition. Because of the lock, overlapping
 * requests run one at a time in call order. The app bar's height and scroll flags are rewritten
 * through its layout params before or after each transition.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.android.dictionary.MainActivity
import net.daum.android.dictionary.MainViewModel
import net.daum.android.dictionary.R
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.bindView

/**
 * Also listens to the parent app bar's vertical offset so that scrolling can drive the motion
 * progress directly.
 */
class SearchHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiListenerMotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set only when the parent is an AppBarLayout; while null, the onInit, onEdit and onSearch
     * blocks do nothing except toggle clicks.
     */
    internal var mAppBarLayout: AppBarLayout? = null
    private var mMainViewModel: MainViewModel? = null
    /**
     * The lock is fair, so an animation requested while another is running waits and then runs in
     * order instead of interleaving transitions.
     */
    internal val mAnimMutex = Mutex()
    private val mLanguageSelector: MaterialButton by bindView(R.id.dictionary_selector_button)
    /**
     * While true, offset changes are ignored and only the explicit transitions move the header.
     */
    private var mScrollMotionBlocked = true
    /**
     * Chooses the offset-to-progress ratio in onOffsetChanged; only the two setScroll methods that
     * enable scrolling change it, so setScrollNone leaves the last value in place.
     */
    private var mScrollFlags: ScrollFlags = ScrollFlags.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED

    // onOffsetChanged

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to -totalScrollRange; with range 200 and offset -100, the
        // ratio 1.4 gives progress 0.7 and the ratio 1 gives 0.5, so the enter-always mode reaches
        // the end state before the bar has fully scrolled.
        val verticalOffsetRatio = when (mScrollFlags) {
            ScrollFlags.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED -> 1.4f
            ScrollFlags.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED -> 1f
        }
        if (!mScrollMotionBlocked) {
            Log.d("onOffsetChanged", "progress: $progress, verticalOffset: $verticalOffset, totalScrollRange: ${appBarLayout?.totalScrollRange?.toFloat()}")
            progress = (verticalOffset * -1 * verticalOffsetRatio) / (appBarLayout?.totalScrollRange?.toFloat())!!

        }

    }

    // setViewModel

    fun setViewModel(mainViewModel: MainViewModel) {
        this.mMainViewModel = mainViewModel
    }


    // onAttachedToWindow

    override fun onAttachedToWindow() {
        DaumLog.v("onAttachedToWindow")
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.let {
            DaumLog.v("addOffsetChangedListener")
            it.addOnOffsetChangedListener(this)
            enableClicks()
        }
        mAppBarLayout = parent as? AppBarLayout
        onInit()
    }

    // setAppBarHeight

    internal fun setAppBarHeight(height: Int) {
        // The cast requires this view to be laid out in an AppBarLayout; reassigning layoutParams
        // is what makes the new value take effect.
        val params = layoutParams as AppBarLayout.LayoutParams
        params.height = height
        layoutParams = params
    }

    // setScrollExitUntilCollapsed

    private fun setScrollExitUntilCollapsed() {
        val params = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        layoutParams = params
        // Recorded so that onOffsetChanged uses the 1:1 ratio for this scroll mode.
        mScrollFlags = ScrollFlags.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }


    // setScrollEnterAlwaysCollapsed

    private fun setScrollEnterAlwaysCollapsed() {
        val params = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        layoutParams = params
        mScrollFlags = ScrollFlags.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
    }

    // setScrollNone

    internal fun setScrollNone() {
        val params = layoutParams as AppBarLayout.LayoutParams
        // Scrolling is turned off before each transition, so the app bar does not move the header
        // while it animates.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        layoutParams = params
    }


    // performAnimation: runs the block under the animation lock with clicks disabled

    private inline fun performAnimation(crossinline block: suspend () -> Unit) {
        (context as MainActivity).lifecycleScope.launch {
            mAnimMutex.withLock {
                disableClicks()
                block()
                // Clicks come back only after the block, including any wait for the transition,
                // has returned.
                enableClicks()
            }
        }
    }


    // enableClicks

    internal fun enableClicks() {
        mMainViewModel?.enableClicks()
    }


    // disableClicks

    internal fun disableClicks() {
        mMainViewModel?.disableClicks()
    }


    // onInit

    internal fun onInit() {
        performAnimation {
            mAppBarLayout?.let {
                DaumLog.v("onInit")
                // Restores the starting height before the transition back to set1.
                setAppBarHeight(resources.getDimension(R.dimen.toolbar_height_start).toInt())
                setScrollNone()
                when (currentState) {
                    R.id.header_set2_fully_collapsed -> {
                        setTransition(
                            R.id.header_set2_fully_collapsed,
                            R.id.header_set1_expanded
                        )
                        transitionToEnd()
                        DaumLog.v("[OnInit1] Transition Start to  Header Set1 Expanded")
                        awaitTransitionComplete(R.id.header_set1_expanded)
                        DaumLog.v("[OnInit1] Transition Complete to  Header Set1 Expanded")
                    }
                    R.id.header_set3_half_expanded -> {
                        setTransition(
                            R.id.header_set3_half_expanded,
                            R.id.header_set1_expanded
                        )
                        transitionToEnd()
                        DaumLog.v("[OnInit2] Transition Start to  Header Set1 Expanded")
                        awaitTransitionComplete(R.id.header_set1_expanded)
                        DaumLog.v("[OnInit2] Transition Complete to  Header Set1 Expanded")
                    }
                    else -> {
                        // Any unrecognized state is treated as if the header were in set2 and
                        // animated from there to set1.
                        setTransition(
                            R.id.header_set2_fully_collapsed,
                            R.id.header_set1_expanded
                        )
                        transitionToEnd()
                        DaumLog.v("[OnInit3] Transition Start to  Header Set1 Expanded")
                        awaitTransitionComplete(R.id.header_set1_expanded)
                        DaumLog.v("[OnInit3] Transition Complete to  Header Set1 Expanded")
                    }
                }
            }
        }
    }


    // onEdit

    internal fun onEdit() {
        performAnimation {
            DaumLog.v("onEditing")
            mAppBarLayout?.let {
                setScrollNone()
                // In any other state no transition is started, but the wait below still targets
                // set2; this covers the case where the header is already collapsed.
                when (currentState) {
                    R.id.header_set1_expanded -> {
                        setTransition(
                            R.id.header_set1_expanded,
                            R.id.header_set2_fully_collapsed
                        )
                        transitionToEnd()
                    }
                    R.id.header_set3_half_expanded -> {
                        setTransition(
                            R.id.header_set3_half_expanded,
                            R.id.header_set2_fully_collapsed
                        )
                        transitionToEnd()
                    }
                    else -> {
                        // do nothing
                    }
                }
                DaumLog.v("[OnEditing] Transition Start to  Header Set2 Fully Collapsed")
                awaitTransitionComplete(R.id.header_set2_fully_collapsed)
                DaumLog.v("[OnEditing] Transition Complete to  Header Set2 Fully Collapsed")
                // The height drops to zero only after the collapse has completed, so the animation
                // stays visible while it runs.
                setAppBarHeight(0)
            }
        }
    }



    // onSearch

    internal fun onSearch(searchText: String) {
        performAnimation {
            DaumLog.v("onSearch")
            mAppBarLayout?.let {
                // The height changes to the middle size before the transition starts, so the
                // half-expanded state has room as it animates in.
                setAppBarHeight(resources.getDimension(R.dimen.toolbar_height_mid).toInt())
                setScrollNone()
                if (currentState == R.id.header_set2_fully_collapsed) {
                    setTransition(
                        R.id.header_set2_fully_collapsed,
                        R.id.header_set3_half_expanded
                    )
                    transitionToEnd()
                    DaumLog.v("[OnSearch] Transition Start to  Header Set3 Half Expanded")
                    awaitTransitionComplete(R.id.header_set3_half_expanded)
                    DaumLog.v("[OnSearch] Transition Complete to  Header Set3 Half Expanded")
                } else {
                    // Both branches set up the same set2 to set3 transition, so the header ends in
                    // set3 whatever state it started from.
                    setTransition(
                        R.id.header_set2_fully_collapsed,
                        R.id.header_set3_half_expanded
                    )
                    transitionToEnd()
                    DaumLog.v("[OnSearch] Transition Start to  Header Set3 Half Expanded")
                    awaitTransitionComplete(R.id.header_set3_half_expanded)
                    DaumLog.v("[OnSearch] Transition Complete to  Header Set3 Half Expanded")
                }
            }
        }
    }
}
