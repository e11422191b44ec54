/*
 * Shows a zoomable image with OCR word boxes tinted over it and turns taps on those boxes into
 * word lookups. initBitmapBufferWith must run first, since every redraw reads bitmapBuffer and
 * writes drawBitmapBuffer. setKakaoOcrResults then stores the converted OCR data, paints the boxes
 * and installs tap handling. A tap is mapped back into bitmap coordinates and matched against each
 * entry's touch polygon. On a hit, that entry is selected, the boxes are repainted with it in its
 * own colour, and the listener is asked to show the word.
 */
package net.daum.android.dictionary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.ortiz.touchview.TouchImageView
import kotlin.text.trimIndent
import net.daum.android.dictionary.R
import net.daum.android.dictionary.model.api.KakaoOcrApiDataContainer
import net.daum.android.dictionary.model.api.asDomainModel
import net.daum.android.dictionary.model.domain.KakaoOcrData
import net.daum.android.dictionary.model.domain.KakaoOcrDataContainer
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.colorToScalar
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

@SuppressLint("ClickableViewAccessibility")
class ImageAnalysisView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TouchImageView(context, attrs, defStyleAttr) {
    /**
     * Reused by every redraw: the source copy that gets the outlines, a copy that gets the filled
     * shapes, and the blended result.
     */
    private val previewMat = Mat()
    private val overlayMat = Mat()
    private val weightedMat = Mat()
    lateinit var bitmapBuffer: Bitmap
    lateinit var drawBitmapBuffer: Bitmap

    private var gestureDetector: GestureDetectorCompat? = null

    private var kakaoOcrDataContainer: KakaoOcrDataContainer? = null

    private var wordListener:OnWordListener? = null
    interface OnWordListener{
        fun showLayerDictionary(v: View, word: String)
        fun dismissLayerDictionary(event: MotionEvent)
    }

    fun setWordListener(listener: OnWordListener) {
        this.wordListener = listener
    }


    fun initialize() {
        // Only the first pass is drawn afterwards, so no entry gets the selected colour here.
        if (kakaoOcrDataContainer != null) {
            kakaoOcrDataContainer!!.initialize()
            drawRects(true)
        }
    }

    fun drawRects(isFirstDraw: Boolean) {
        Utils.bitmapToMat(bitmapBuffer, previewMat)
        previewMat.copyTo(overlayMat)
        drawRects(previewMat, overlayMat, weightedMat, false)
        // The second pass draws on the same mats the first pass already marked, so the final
        // bitmap shows the other boxes and the selected box together.
        if (isFirstDraw.not()) {
            drawRects(previewMat, overlayMat, weightedMat, true)
        }
    }

    private fun drawRects(srcMat: Mat, overlayMat: Mat, targetMat: Mat, isSelected: Boolean) {
        if (kakaoOcrDataContainer == null) return
        val color = if (isSelected) {
            ContextCompat.getColor(context, R.color.selected_line).colorToScalar()
        } else {
            ContextCompat.getColor(context, R.color.detected_line).colorToScalar()
        }
        // One density-independent pixel converted with the system display metrics and truncated;
        // for example, density 2.75 gives 2 pixels.
        val thickness =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
                .toInt()

        // With a selection, the selected pass uses only that box and the other pass uses every box
        // but it. When nothing is selected, either pass uses every box.
        val results = if (isSelected && kakaoOcrDataContainer!!.selectedIndex != null) {
            listOf(kakaoOcrDataContainer!!.ocrDatas[kakaoOcrDataContainer!!.selectedIndex!!].box)
        } else {
            kakaoOcrDataContainer!!.ocrDatas.filterIndexed { index, _ ->
                kakaoOcrDataContainer!!.selectedIndex == null || index != kakaoOcrDataContainer!!.selectedIndex
            }.map { it.box }
        }
        Imgproc.polylines(
            srcMat,
            results,
            true,
            color,
            thickness
        )
        Imgproc.fillPoly(
            overlayMat,
            results,
            color
        )
        // Each channel becomes 0.2 × overlay + 0.8 × source, so a fill value of 100 over a pixel
        // of 200 gives 180, leaving the boxes faintly tinted.
        Core.addWeighted(overlayMat, 0.2, srcMat, 0.8, 0.0, targetMat)
        Utils.matToBitmap(targetMat, drawBitmapBuffer)
        setImageBitmap(drawBitmapBuffer)
    }

    fun setKakaoOcrResults(kakaoOcrApiDataContainer:KakaoOcrApiDataContainer) {
        this.kakaoOcrDataContainer = kakaoOcrApiDataContainer.asDomainModel()
        drawRects(true)

        // Each call replaces any previous detector and tap listener with fresh ones.
        gestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true lets the touch listener consume ACTION_DOWN, so the rest of the
                // gesture keeps reaching the detector.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    LogUtils.d("event.x : ${e.x}, event.y : ${e.y} event.rawX : ${e.rawX}, event.rawY : ${e.rawY}")
                    // map the touch point from view coordinates into bitmap coordinates
                    val transformation = floatArrayOf(e.x, e.y)
                    // imageMatrix maps bitmap to view coordinates, including the current zoom and
                    // pan, so its inverse undoes them. For example, scale 2 with a 100-pixel shift
                    // sends view x 300 to bitmap x 100.
                    val invertMatrix = Matrix()
                    imageMatrix.invert(invertMatrix)
                    invertMatrix.mapPoints(transformation)
                    LogUtils.d(
                        """
                        imageMatrix : $imageMatrix
                        invertMatrix : $invertMatrix
                        [0] transformation.x : ${transformation[0]}, transformation.y : ${transformation[1]}
                        """.trimIndent()
                    )

                    if (kakaoOcrDataContainer != null) {
                        // Without distance, pointPolygonTest returns 1 inside, 0 on the edge and
                        // -1 outside, so edge hits count. The touchBox is tested rather than the
                        // drawn box, and the first match wins where boxes overlap.
                        val touchInRectIndex = kakaoOcrDataContainer!!.ocrDatas.indexOfFirst {
                            Imgproc.pointPolygonTest(
                                MatOfPoint2f(*(it.touchBox.toArray())),
                                Point(transformation[0].toDouble(), transformation[1].toDouble()),
                                false
                            ) >= 0
                        }
                        // A tap on the already selected entry, or outside every entry, dismisses
                        // the lookup instead of reselecting.
                        if (touchInRectIndex != -1 && kakaoOcrDataContainer!!.isSelected(touchInRectIndex).not()) {
                            kakaoOcrDataContainer!!.setSelected(touchInRectIndex)
                            val ocrData = kakaoOcrDataContainer!!.ocrDatas[touchInRectIndex]
                            LogUtils.d("finded : ${kakaoOcrDataContainer!!.ocrDatas[touchInRectIndex].recognitionWord}")
                            drawRects(false)
                            wordListener?.showLayerDictionary(this@ImageAnalysisView,
                                ocrData.recognitionWord)
                        } else {
                            LogUtils.d("nothings")
                            wordListener?.dismissLayerDictionary(e)
                        }
                    }
                    return super.onSingleTapUp(e)
                }
            }
        )
        setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
        }
    }


    fun initBitmapBufferWith(bitmap:Bitmap) {
        // Earlier buffers are recycled before being replaced, and the draw buffer is sized like
        // the input so later Mat-to-bitmap conversions match.
        if (::bitmapBuffer.isInitialized && !bitmapBuffer.isRecycled) {
            bitmapBuffer.recycle()
        }
        bitmapBuffer = Bitmap.createBitmap(bitmap)

        if (::drawBitmapBuffer.isInitialized && !drawBitmapBuffer.isRecycled) {
            drawBitmapBuffer.recycle()
        }
        drawBitmapBuffer = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // Zoom state left from a previous image is cleared before the new one is shown.
        resetZoom()
    }


}
