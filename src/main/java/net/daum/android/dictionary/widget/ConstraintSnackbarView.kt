/*
 * Snackbar content view that inflates its own layout into itself and fades in when the snackbar
 * animates it onto the screen.
 */
package net.daum.android.dictionary.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import net.daum.android.dictionary.R

class ConstraintSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        inflate(context, R.layout.constraint_snackbar, this)
        // Children are not clipped to the padding area.
        clipToPadding = false
    }

    /**
     * The delay and duration passed in are ignored; alpha always goes from 0 to 1 over 500 ms with
     * deceleration.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            setDuration(500)
            playTogether(fadeIn)
            start()
        }
    }

    /**
     * No exit animation runs for this content.
     */
    override fun animateContentOut(delay: Int, duration: Int) { }
}
