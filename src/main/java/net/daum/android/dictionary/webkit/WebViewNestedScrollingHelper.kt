/*
 * Routes a WebView's touch stream through AndroidX nested scrolling so that a scrolling parent can
 * share vertical drags with the page. The NestedScrollingChild3 overrides forward straight to a
 * NestedScrollingChildHelper bound to the WebView. onTouchEvent runs a small direction state
 * machine: it waits until movement passes the touch slop, classifies the drag by its angle, and
 * for vertical drags offers each step to the parent before and after the page. Any event the
 * helper does not mark as handled goes to the touchEvent callback as a copy, which may have
 * shifted coordinates. The owner must feed every touch event, starting with ACTION_DOWN, because
 * that event resets lastTouch and touchStatus for each gesture.
 */
package net.daum.android.dictionary.webkit

import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView

import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

import kotlin.math.roundToInt

import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.LogUtils

/**
 * touchEvent receives each event copy that the helper does not handle itself, and its result
 * becomes the return value of onTouchEvent.
 */
class WebViewNestedScrollingHelper(
    val webView: WebView,
    val touchEvent: (event: MotionEvent) -> Boolean
) : NestedScrollingChild3 {


    /**
     * All the NestedScrollingChild3 overrides delegate to this helper, while onTouchEvent calls
     * ViewCompat on webView directly.
     */
    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(webView)
    /**
     * This is the distance in pixels a pointer must move on either axis before the drag direction
     * is decided or checked again.
     */
    private val touchSlop = ViewConfiguration.get(webView.context).scaledTouchSlop
    /**
     * Holds the state for each gesture and is reset to CHECKING on ACTION_DOWN, ACTION_UP and
     * ACTION_CANCEL. HORIZONTAL_DRAGGING can change to VERTICAL_DRAGGING, but VERTICAL_DRAGGING
     * lasts until the gesture ends.
     */
    private var touchStatus = TouchStatus.CHECKING

    private enum class TouchStatus {
        CHECKING,
        VERTICAL_DRAGGING,
        HORIZONTAL_DRAGGING
    }

    /**
     * Reused output arrays for the dispatch calls, with index 0 for x and index 1 for y, so no
     * move allocates new arrays.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)
    /**
     * Reference point for deltas, in view coordinates. Each delta is lastTouch minus the current
     * position, so a finger moving up gives a positive dy, the same sign as scrolling the content
     * down.
     */
    private var lastTouch = PointF()
    /**
     * The vertical distance of the current move that is still left after the parent's pre-scroll
     * share has been subtracted.
     */
    private var dyUnconsumed: Int = 0

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Works on a copy because offsetLocation below shifts its coordinates. The copy is
        // recycled at the end, and the caller's event is left untouched.
        val eventCopy = MotionEvent.obtain(event)

        var touchEventHandled = false
        DaumLog.v("onTouchEvent x: ${event.x}, y: ${event.y} actionMask: ${event.actionMasked}")
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                lastTouch.x = event.x
                lastTouch.y = event.y

                // Nested scrolling is turned on for each new gesture, and nothing in this class
                // turns it off again.
                ViewCompat.setNestedScrollingEnabled(webView, true)
                touchStatus = TouchStatus.CHECKING
            }


            MotionEvent.ACTION_POINTER_UP -> {
                // When the pointer at index 0 lifts while others stay down, tracking moves to
                // index 1, which becomes index 0 in later events, so the next delta does not jump.
                // Move handling uses only the first pointer's position.
                if (eventCopy.pointerCount > 1 && eventCopy.actionIndex == 0) {
                    lastTouch.x = eventCopy.getX(1)
                    lastTouch.y = eventCopy.getY(1)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = eventCopy.x
                val currentY = eventCopy.y
                val dx = lastTouch.x - currentX
                val dy = lastTouch.y - currentY
                LogUtils.d("TouchStatus: ${touchStatus.name}, dx: $dx, dy: $dy, touchSlop: ${touchSlop} " +
                        "degree: ${Math.abs(Math.toDegrees(Math.atan2(-dy.toDouble(), -dx.toDouble())))}")

                when (touchStatus) {
                    TouchStatus.CHECKING -> {
                        // lastTouch is not moved while in CHECKING, so the slop is measured as the
                        // total distance from the ACTION_DOWN point.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            // atan2(-dy, -dx) is the angle of the finger's movement, and abs folds
                            // it into the range 0..180. An angle in 45..135 means the vertical
                            // part is at least as large as the horizontal part. Example: 3 right
                            // and 20 down gives atan2(20, 3) ≈ 81.5°, which is vertical. 20 right
                            // and 5 down gives about 14°, which is horizontal.
                            val degrees = Math.abs(Math.toDegrees(Math.atan2(-dy.toDouble(), -dx.toDouble())))
                            touchStatus = if (degrees in 45.0..135.0) {
                                TouchStatus.VERTICAL_DRAGGING
                            } else TouchStatus.HORIZONTAL_DRAGGING

                        }
                        when (touchStatus) {
                            TouchStatus.CHECKING -> {
                                // direction not decided yet (still within touch slop)
                            }
                            TouchStatus.VERTICAL_DRAGGING -> {
                                // Kotlin's indexed assignment calls PointF.set(x, y), so this line
                                // moves the reference point to the current position.
                                lastTouch[currentX] = currentY
                                ViewCompat.startNestedScroll(
                                    webView,
                                    ViewCompat.SCROLL_AXIS_VERTICAL,
                                    ViewCompat.TYPE_TOUCH
                                )
                                DaumLog.v("startNestedScroll    VERTICAL_DRAGGING")
                                // Stops the parent from intercepting the rest of this gesture once
                                // it counts as a vertical drag.
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }

                            TouchStatus.HORIZONTAL_DRAGGING -> {
                                lastTouch[currentX] = currentY
                            }
                        }
                    }

                    TouchStatus.HORIZONTAL_DRAGGING -> {
                        // Each horizontal step is measured from the last reset point. Once a step
                        // passes the slop, the point is reset whatever the angle, and a step steep
                        // enough changes the state to vertical.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            val degrees =
                                Math.abs(Math.toDegrees(Math.atan2(-dy.toDouble(), -dx.toDouble())))
                            lastTouch[currentX] = currentY
                            if (degrees in 45.0..135.0) {
                                touchStatus = TouchStatus.VERTICAL_DRAGGING
                                ViewCompat.startNestedScroll(
                                    webView,
                                    ViewCompat.SCROLL_AXIS_VERTICAL,
                                    ViewCompat.TYPE_TOUCH
                                )
                                DaumLog.v("startNestedScroll    VERTICAL_DRAGGING IN HORIZONTAL_DRAGGING")
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }

                    TouchStatus.VERTICAL_DRAGGING -> {
                        // The whole rounded delta goes to the parent first through pre-scroll, and
                        // the parent may take part of it.
                        val consumedY = dy.roundToInt()
                        dyUnconsumed = consumedY
                        lastTouch[currentX] = currentY

                        DaumLog.v("VERTICAL_DRAGGING  dyUnconsumed: $dyUnconsumed, webView.scrollY: ${webView.scrollY}")

                        if (ViewCompat.dispatchNestedPreScroll(
                                webView,
                                0,
                                dyUnconsumed,
                                scrollConsumed,
                                scrollOffset,
                                ViewCompat.TYPE_TOUCH
                            )
                        ) {
                            // Subtracts the parent's share and shifts for any window movement, so
                            // the next delta and the copy passed on match where the view now is.
                            // Marking the event handled skips the touchEvent callback for this
                            // move.
                            dyUnconsumed -= scrollConsumed[1]
                            lastTouch.y -= scrollOffset[1]
                            eventCopy.offsetLocation(0f, -scrollOffset[1].toFloat())
                            touchEventHandled = true
                            DaumLog.v("dispatchNestedPreScroll VERTICAL_DRAGGING dyUnconsumed: $dyUnconsumed")
                        }

                        // The remainder goes to the parent as unconsumed only when it would carry
                        // the page to its top or above it. Example: scrollY 0 with -15 keeps -15,
                        // and scrollY 200 with -15 gives 185 > 0, so 0 is sent. Any positive
                        // remainder at scrollY 0 also becomes 0.
                        if (webView.scrollY + dyUnconsumed > 0) {
                            dyUnconsumed = 0
                        }

                        DaumLog.v("dispatchNestedScroll    VERTICAL_DRAGGING dyUnconsumed: $dyUnconsumed")
                        // The consumed values are passed as 0 for both axes, and only the vertical
                        // unconsumed remainder is reported.
                        if (ViewCompat.dispatchNestedScroll(
                                webView,
                                0,
                                0,
                                0,
                                dyUnconsumed,
                                scrollOffset,
                                ViewCompat.TYPE_TOUCH
                            )
                        ) {
                            DaumLog.v("dispatchNestedScroll success VERTICAL_DRAGGING dyUnconsumed: $dyUnconsumed")
                            // If the parent's scroll moved the WebView in the window, this shifts
                            // the reference point and the copy by the same amount and skips the
                            // callback.
                            if (scrollOffset[0] != 0 || scrollOffset[1] != 0) {
                                lastTouch.y -= scrollOffset[1]
                                touchEventHandled = true
                                DaumLog.v("dispatchNestedScroll  success VERTICAL_DRAGGING consumed offset: ${-scrollOffset[1].toFloat()}")
                                eventCopy.offsetLocation(0f, -scrollOffset[1].toFloat())
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // Ends the nested scroll and resets direction checking, and ACTION_CANCEL below
                // does the same.
                endTouch()
            }

            MotionEvent.ACTION_CANCEL -> {
                endTouch()
            }
        }

        // Every event not marked handled reaches the callback, which includes every DOWN, UP and
        // CANCEL event.
        if (!touchEventHandled) {
            touchEventHandled = touchEvent(eventCopy)
        }
        eventCopy.recycle()
        return touchEventHandled
    }

    /**
     * Leaves lastTouch and the nested-scrolling flag alone, because the next ACTION_DOWN sets both
     * again.
     */
    private fun endTouch() {
        ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_TOUCH)
        touchStatus = TouchStatus.CHECKING
    }

}
