/*
 * Makes a collapsible toolbar that follows app bar scrolling only in its detail state. The owner
 * calls doStateChanged to switch states, and later offset callbacks read that state.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class SearchBarToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsibleToolbar(context, attrs, defStyleAttr) {

    /**
     * Starts in SEARCH_RESULT, so offset changes are ignored until the state is switched.
     */
    private var currentState: SearchToolbarState = SearchToolbarState.SEARCH_RESULT

    /**
     * Forwards offsets to CollapsibleToolbar only in DETAIL_RESULT; in SEARCH_RESULT the toolbar
     * does not react.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (currentState) {
            SearchToolbarState.SEARCH_RESULT -> {
            }
            SearchToolbarState.DETAIL_RESULT -> {
                super.onOffsetChanged(appBarLayout, verticalOffset)
            }
        }
    }

    override val appBarLayout: AppBarLayout?
        get() {
            // Checks the grandparent, not the direct parent, and returns null unless it is an
            // AppBarLayout.
            val parent = parent.parent
            if (parent is AppBarLayout) {
                return parent
            }
            return null
        }

    /**
     * Calls with the current state change nothing.
     */
    fun doStateChanged(state: SearchToolbarState) {
        if (currentState != state) {
            currentState = state
            when (state) {
                SearchToolbarState.SEARCH_RESULT -> {

                }
                SearchToolbarState.DETAIL_RESULT -> {
                }
            }
        }
    }

}
