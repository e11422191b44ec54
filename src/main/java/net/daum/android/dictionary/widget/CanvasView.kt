package net.daum.android.dictionary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import net.daum.android.dictionary.R

/**
 * CanvasView: A User can make annotations in this screen
 */
class CanvasView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    /**
     * This class encapsulates compound (multiple contour) geometric paths
     * consisting of straight line segments, quadratic curves, and cubic curves.
     * It can be drawn with canvas.drawPath(path, paint), either filled or stroked
     * (based on the paint's Style), or it can be used for clipping or to draw text
     * on a path.
     */
    private var currentPath: Path = Path()
    private val strokes: MutableList<Path> = arrayListOf()

    private val backgroundLinePaint = Paint()
    private var backgroundLineGap = 0.0f
    private var backgroundLineMargin = 0.0f

    private var startX = 0.0f
    private var startY = 0.0f

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CanvasViewAttributes,
            0, 0
        )

        paint.color = attributes.getColor(5, Color.BLACK)
        // style, join and cap are all read from the same attribute index
        paint.style = when (attributes.getInt(9, 0)) {
            1 -> Paint.Style.STROKE
            2 -> Paint.Style.FILL_AND_STROKE
            else -> Paint.Style.FILL
        }
        paint.strokeJoin =
            when (attributes.getInt(9, 0)) {
                1 -> Paint.Join.ROUND
                2 -> Paint.Join.BEVEL
                else -> Paint.Join.MITER
            }
        paint.strokeCap =
            when (attributes.getInt(9, 0)) {
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }
        paint.strokeWidth = attributes.getDimension(8, 5.0f)
        paint.isAntiAlias = attributes.getBoolean(0, true)

        backgroundLinePaint.color = attributes.getColor(1, Color.TRANSPARENT)
        backgroundLinePaint.strokeWidth = attributes.getDimension(4, 1.0f)
        backgroundLinePaint.isAntiAlias = attributes.getBoolean(0, true)
        backgroundLineGap = attributes.getDimension(2, 50.0f)
        backgroundLineMargin = attributes.getDimension(3, 0.0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        strokes.forEach { canvas.drawPath(it, paint) }
        // The stroke in progress is drawn last, on top of finished ones.
        if (!currentPath.isEmpty) { canvas.drawPath(currentPath, paint) }
    }

    private var currentX = 0f
    private var currentY = 0f
    private fun drawBackground(canvas: Canvas) {
        // The gap must truncate to at least 1 px, since a step of 0 throws.
        for (y in 0..this.height step backgroundLineGap.toInt()) {
            canvas.drawLine(
                backgroundLineMargin,
                y.toFloat(),
                this.width - backgroundLineMargin,
                y.toFloat(),
                backgroundLinePaint
            )
        }
        for (x in 0..this.width step backgroundLineGap.toInt()) {
            canvas.drawLine(
                x.toFloat(),
                backgroundLineMargin,
                x.toFloat(),
                this.height - backgroundLineMargin,
                backgroundLinePaint
            )
        }
    }

    private fun actionDown(x: Float, y: Float) {
        currentPath.moveTo(x, y)
        currentX = x
        currentY = y
        onDrawListener?.onDraw(currentX, currentY)
    }

    private fun actionMove(x: Float, y: Float) {
        // Smooths the stroke: the previous touch point is the control point and the curve ends at
        // the midpoint. For example, from (10,10) to (20,30) it ends at (15,20).
        currentPath.quadTo(currentX, currentY, (x + currentX) / 2, (y + currentY) / 2)
        currentX = x
        currentY = y
        onDrawListener?.onDraw(currentX, currentY)
    }

    /**
     *  In order to make a little bit more tap, additional codes are added
     *  If user input only one tap, it is registered as a line which has literally no length
     *  So if tap value is detected, we add a small line which has 1px size
     */
    private fun actionUp() {
        // The last quad ends at a midpoint, so this finishes the stroke at the final touch point.
        currentPath.lineTo(currentX, currentY)

        // draw a dot if it's just a tap
        if (startX == currentX && startY == currentY) {
            // Adds a 1x2 px outline so a zero-length tap still leaves a visible dot.
            currentPath.lineTo(currentX, currentY + 2)
            currentPath.lineTo(currentX + 1, currentY + 2)
            currentPath.lineTo(currentX + 1, currentY)
        }
        // The finished path is kept for drawing and undo, and a new Path takes the next stroke.
        strokes.add(currentPath)
        currentPath = Path()
        onDrawListener?.onEnd()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            // Start point is recorded after actionDown; actionDown does not read it.
            MotionEvent.ACTION_DOWN -> actionDown(x, y).also {
                startX = x
                startY = y
            }
            MotionEvent.ACTION_MOVE -> actionMove(x, y)
            MotionEvent.ACTION_UP -> actionUp()
        }
        invalidate()
        // Returning true claims the whole gesture, so MOVE and UP keep arriving.
        return true
    }

    var onDrawListener: OnDrawListener? = null

    /**
     * Every callback has an empty default, so implementers override only what they need.
     */
    interface OnDrawListener {
        fun onDraw(x: Float, y: Float) = Unit

        fun onClear() = Unit

        fun onUndo(): Unit = Unit

        fun onEnd(): Unit = Unit
    }

    fun clear() {
        strokes.clear()
        currentPath.reset()
        invalidate()
    }

    fun undo() {
        // With no strokes nothing is removed, but the view still redraws and onUndo still fires.
        strokes.lastOrNull()?.let {
            strokes.remove(it)
            it.reset()
        }
        invalidate()
        onDrawListener?.onUndo()
    }
}
