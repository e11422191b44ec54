// Local stand-in for TouchImageView (com.ortiz.touchview.TouchImageView), written from the app's callers.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its image whole and centred, where imageMatrix maps image pixels to
 * the view. Pinch and pan zoom are not rebuilt, so the image is always at its reset zoom.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Back to the whole image, centred. */
    fun resetZoom() {
        scaleType = ScaleType.FIT_CENTER
        requestLayout()
        invalidate()
    }
}
