/*
 * Sets a rounded, shadowed background on a ConstraintLayout at construction, replacing any
 * background given by XML attributes. ViewUtils builds it from the edit text background colour,
 * card radius, shadow colour and default elevation resources, with Gravity.BOTTOM.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import net.daum.android.dictionary.R
import net.daum.android.dictionary.util.ViewUtils

class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        background = ViewUtils.generateBackgroundWithShadow(this,
            R.color.editTextBackgroundColor,
            R.dimen.card_radius,
            R.color.shadow,
            R.dimen.default_elevation, Gravity.BOTTOM)
    }
}
