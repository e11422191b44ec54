package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import net.daum.android.dictionary.R
import net.daum.android.dictionary.util.ViewUtils

/**
 * Same rounded, shadowed background as the constraint layout variant, but with dark gray fill and
 * card elevation on a MultiListenerMotionLayout base.
 */
class RoundMotionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiListenerMotionLayout(context, attributeSet, defStyleAttr) {
    init {
        background = ViewUtils.generateBackgroundWithShadow(this,
            R.color.dark_gray,
            R.dimen.card_radius,
            R.color.shadow,
            R.dimen.card_elevation, Gravity.BOTTOM)
    }
}
