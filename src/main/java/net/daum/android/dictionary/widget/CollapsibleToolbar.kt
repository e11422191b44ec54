/*
 * Drives a MotionLayout's progress from how far an app bar has collapsed; subclasses supply the
 * AppBarLayout, and this view registers as its offset listener once attached to a window.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

abstract class CollapsibleToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    abstract val appBarLayout: AppBarLayout?

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to minus the total scroll range, so progress goes from 0 to
        // 1; for example, offset -150 with range 300 gives 0.5.
        progress = -verticalOffset / (appBarLayout?.totalScrollRange?.toFloat())!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        appBarLayout?.addOnOffsetChangedListener(this)
    }
}
