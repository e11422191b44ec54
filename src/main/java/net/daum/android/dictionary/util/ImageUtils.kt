package net.daum.android.dictionary.util

import android.graphics.Matrix
import kotlin.math.abs

object ImageUtils {
    /**
     * Rotation is about the source centre, then scaling, then a shift to the destination centre.
     * With zero rotation, no translation is applied.
     */
    fun getTransformationMatrix(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, applyRotation: Int, maintainAspectRatio: Boolean): Matrix {
        val matrix = Matrix()
        if (applyRotation != 0) {
            // A rotation that is not a multiple of 90 is only logged and is still applied.
            if (applyRotation % 90 != 0) LogUtils.d("Rotation of $applyRotation % 90 != 0")

            // Translate so center of image is at origin.
            matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f)

            // Rotate around origin.
            matrix.postRotate(applyRotation.toFloat())
        }

        // Account for the already applied rotation, if any, and then determine how
        // much scaling the caller needs to apply.
        val transpose = (abs(applyRotation) + 90) % 180 == 0
        // At ±90 or ±270 width and height swap, so a 640x480 source rotated 90 is measured as
        // 480x640.
        val w = if (transpose) srcHeight else srcWidth
        val h = if (transpose) srcWidth else srcHeight
        if (w != dstWidth || h != dstHeight) {
            val scaleFactorX = dstWidth / w.toFloat()
            val scaleFactorY = dstHeight / h.toFloat()
            if (maintainAspectRatio) {
                // Scale by maximum factor so that dst is filled completely while
                // maintaining the aspect ratio. Some image may fall off the edge.
                val scaleFactor = scaleFactorX.coerceAtLeast(scaleFactorY)
                // For example, 480x640 into 240x240 gives max(0.5, 0.375) = 0.5, which yields
                // 240x320 with the excess cropped vertically.
                matrix.postScale(scaleFactor, scaleFactor)
            } else {
                // Scale exactly to fill dst from src.
                matrix.postScale(scaleFactorX, scaleFactorY)
            }
        }
        if (applyRotation != 0) {
            // Translate back from origin centered reference to destination frame.
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f)
        }
        return matrix
    }
}
