/*
 * Helpers for views: one builds a rounded, shadowed background drawable from resource ids, and the
 * other tests whether a screen point falls inside a view. The background builder resolves the
 * dimension and color resources, then picks padding and a vertical shadow offset from the
 * requested gravity. It wraps the shape in a LayerDrawable inset by the elevation, and it switches
 * the view to a software layer so the paint's shadow layer is rendered.
 */
package net.daum.android.dictionary.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.View.LAYER_TYPE_SOFTWARE

import androidx.core.content.ContextCompat

object ViewUtils {
    fun generateBackgroundWithShadow(
        view: View,
        backgroundColor: Int,
        cornerRadius: Int,
        shadowColor: Int,
        elevation: Int,
        shadowGravity: Int
    ): Drawable {
        // cornerRadius and elevation are dimension resource ids resolved to pixels, and the
        // elevation is truncated to an Int.
        val cornerRadiusValue = view.context.resources.getDimension(cornerRadius)
        val elevationValue = view.context.resources.getDimension(elevation).toInt()
        val shadowColorValue = ContextCompat.getColor(view.context, shadowColor)
        val backgroundColorValue = ContextCompat.getColor(view.context, backgroundColor)
        // Eight values give an x and a y radius for each of the four corners, all equal.
        val radii = floatArrayOf(
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue,
            cornerRadiusValue
        )

        // Specify the shadow inset related values
        val shadowInsetLeft: Int
        val shadowInsetRight: Int
        val shadowInsetTop: Int
        val shadowInsetBottom: Int
        // Stays 0 for CENTER, so the shadow sits evenly around the shape.
        var yOffset = 0

        // Paint object for the rounded rectangle shape
        val paint = Paint()
        paint.style = Paint.Style.FILL

        // Set a shadow
        paint.setShadowLayer(cornerRadiusValue, 0f, 0f, Color.TRANSPARENT)
        when (shadowGravity) {
            Gravity.TOP -> {
                shadowInsetLeft = elevationValue
                shadowInsetRight = elevationValue
                shadowInsetTop = elevationValue * 2
                shadowInsetBottom = elevationValue
                // Example: an elevation of 9 px gives a top inset of 18, 9 on the other sides, and
                // a shadow shifted 3 px up.
                yOffset = elevationValue * -1 / 3
            }

            Gravity.BOTTOM -> {
                shadowInsetLeft = elevationValue
                shadowInsetRight = elevationValue
                shadowInsetTop = elevationValue
                shadowInsetBottom = elevationValue * 2
                yOffset = elevationValue / 3
            }

            Gravity.CENTER -> {
                shadowInsetLeft = elevationValue
                shadowInsetRight = elevationValue
                shadowInsetTop = elevationValue
                shadowInsetBottom = elevationValue
            }

            else -> {
                shadowInsetLeft = elevationValue
                shadowInsetRight = elevationValue
                shadowInsetTop = elevationValue
                shadowInsetBottom = elevationValue * 2
                yOffset = elevationValue / 3
            }
        }

        // Create a ShapeDrawable with RoundRectShape and set paint object
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.setPadding(Rect(shadowInsetLeft, shadowInsetTop, shadowInsetRight, shadowInsetBottom))
        shapeDrawable.paint.color = backgroundColorValue
        // The shadow blur is a third of the corner radius, so a 12 px radius gives a 4 px blur,
        // moved vertically by yOffset.
        shapeDrawable.paint.setShadowLayer(cornerRadiusValue / 3, 0f, yOffset.toFloat(), shadowColorValue)
        view.setLayerType(LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
        val shape = RoundRectShape(radii, null, null)
        shapeDrawable.shape = shape
        val drawables = arrayOf<Drawable>(
            shapeDrawable
        )
        val layerDrawable = LayerDrawable(drawables)
        val insetX = elevationValue
        val insetY = elevationValue
        // Shrinks the drawn shape by the elevation on the left and right and by twice it on the
        // top and bottom, leaving room for the shadow to show.
        layerDrawable.setLayerInset(
            0,
            insetX,
            insetY * 2,
            insetX,
            insetY * 2
        )
        return layerDrawable
    }

    /**
     * Works in screen coordinates: the drawing rect is shifted by the view's on-screen position,
     * so the point must also be given in screen pixels.
     */
    fun isPointInsideViewBounds(view: View, point: Point): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect.contains(point.x, point.y)
    }
}
