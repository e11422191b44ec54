/*
 * ConstraintLayout whose background is built once at construction by ViewUtils from a surface
 * color, a zero dimension, a shadow color and the default elevation, with the shadow gravity set
 * to top.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import net.daum.android.dictionary.R
import net.daum.android.dictionary.util.ViewUtils

class FlatTopShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        background = ViewUtils.generateBackgroundWithShadow(this,
            R.color.surfaceColor,
            R.dimen.zero,
            R.color.button_shadow,
            R.dimen.default_elevation,
            Gravity.TOP
            )
    }
}
