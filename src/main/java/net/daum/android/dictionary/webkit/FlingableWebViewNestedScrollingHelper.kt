/*
 * Adds nested scrolling and flinging to a WebView by sitting in its touch path. The host passes
 * each MotionEvent to onTouchEvent, which waits until the touch slop is passed, classes the drag
 * as vertical or horizontal, and offers vertical moves to a nested-scrolling parent before passing
 * an adjusted copy on through touchEvent. The NestedScrollingChild3 overrides forward to a
 * NestedScrollingChildHelper bound to the WebView. On ACTION_UP the tracked velocity starts an
 * OverScroller fling, and nestedScrollingFlinger advances it once per animation frame. Gesture
 * state sits in fields that are reset on ACTION_DOWN and in endTouch, so events must arrive in
 * gesture order.
 */
package net.daum.android.dictionary.webkit

import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import android.view.animation.Interpolator
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt

/**
 * verticalScrollRange supplies the largest scrollY that a nested fling may reach. touchEvent hands
 * an event to the WebView's own handling, and its result becomes the result of onTouchEvent unless
 * the helper has taken the gesture.
 */
class FlingableWebViewNestedScrollingHelper(
    val webView: WebView,
    val verticalScrollRange: () -> Int,
    val touchEvent: (MotionEvent) -> Boolean
) : NestedScrollingChild3 {

    /**
     * Created on first use without locking, and used only from onTouchEvent and stopFling.
     */
    private val velocityTracker: VelocityTracker by lazy(LazyThreadSafetyMode.NONE) { VelocityTracker.obtain() }
    private val childHelper = NestedScrollingChildHelper(webView)
    /**
     * A pointer must move more than this many pixels on either axis before CHECKING picks a drag
     * direction.
     */
    private val touchSlop: Int = ViewConfiguration.get(webView.context).scaledTouchSlop
    /**
     * startFling does nothing unless the absolute velocity is greater than this value.
     */
    private val minFlingVelocity: Int =
        ViewConfiguration.get(webView.context).scaledMinimumFlingVelocity
    /**
     * Upper limit passed to computeCurrentVelocity, in pixels per second.
     */
    private val maxFlingVelocity: Int =
        ViewConfiguration.get(webView.context).scaledMaximumFlingVelocity
    /**
     * Output arrays reused by the touch-phase dispatches, where index 1 holds the vertical part.
     * The flinger keeps its own pair, so frame callbacks and touch moves do not overwrite each
     * other's results.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)
    /**
     * Pointer position of the last handled move, in the shifted coordinates of vtev.
     */
    private var lastTouch = PointF()
    /**
     * Set once, when the direction is decided, to the distance moved while CHECKING, and added to
     * every later event. For example, a down at y=500 that is decided at y=470 gives 30, so a
     * later move at y=460 reaches the WebView as 490 and the slop never shows as a jump.
     */
    private var checkingOffset = PointF()
    private var touchStatus = TouchStatus.CHECKING
    /**
     * Vertical delta of the current move, positive when the finger moves up, reduced by whatever
     * the parent pre-scrolled.
     */
    private var dyUnconsumed = 0
    /**
     * While true, onTouchEvent returns true without calling touchEvent(vtev), so the WebView does
     * not see moves that the parent has taken.
     */
    private var consumed = false
    private var isNestedScrolled = false
    /**
     * Stays set for the whole gesture once the parent has taken any move, and is cleared in
     * endTouch. It picks the fling mode and makes ACTION_UP send ACTION_CANCEL to the WebView.
     */
    private var hasBeenNestedScrolled = false
    /**
     * Running sum of the shifts applied to the velocity-tracker copies on nested-scrolled moves.
     * It is reset on ACTION_DOWN and applied to every later event, so the tracked path has no
     * jumps.
     */
    private var velocityTrackerOffsetY = 0f

    // Quintic ease-out interpolator for the fling
    private val scroller = OverScroller(
        webView.context,
        Interpolator { t: Float ->
            var result = t
            // Gives (t-1)^5 + 1. For example t=0.5 gives -0.03125 + 1 = 0.96875, so most of the
            // distance is covered early.
            result -= 1.0f
            result * result * result * result * result + 1.0f
        }
    )

    /**
     * Advances the fling one animation frame per run. Each run turns the change in currY since
     * lastFlingY into a delta, applies it, and posts itself again until the scroller finishes or
     * is aborted.
     */
    private val nestedScrollingFlinger = object : Runnable {

        // Copied from the outer flag in startFling, so the fling mode stays fixed for the whole
        // fling.
        private var hasBeenNestedScrolled = false
        private lateinit var scrollConsumed: IntArray
        private lateinit var scrollOffset: IntArray

        init {
            this.scrollConsumed = IntArray(2)
            this.scrollOffset = IntArray(2)
        }

        // A positive velocityY means the content moves toward its bottom, because the caller
        // negates the tracker's velocity. If the parent never took part in the gesture, zero and
        // positive velocities return without starting a fling.
        fun startFling(velocityY: Float, hasBeenNestedScrolled: Boolean) {
            if (abs(velocityY) > this@FlingableWebViewNestedScrollingHelper.minFlingVelocity) {
                if (!hasBeenNestedScrolled && velocityY >= 0.0f) return
                this.hasBeenNestedScrolled = hasBeenNestedScrolled

                ViewCompat.startNestedScroll(
                    this@FlingableWebViewNestedScrollingHelper.webView,
                    ViewCompat.SCROLL_AXIS_VERTICAL,
                    ViewCompat.TYPE_NON_TOUCH
                )

                // Reset so that the first frame measures its delta from the fling's origin at 0.
                this@FlingableWebViewNestedScrollingHelper.lastFlingY = 0
                // Flings from the origin with unbounded limits. Only the frame-to-frame change in
                // currY is used, and the real bounds are applied each frame.
                this@FlingableWebViewNestedScrollingHelper.scroller.fling(
                    0,
                    0,
                    0,
                    velocityY.toInt(),
                    Int.MIN_VALUE,
                    Int.MAX_VALUE,
                    Int.MIN_VALUE,
                    Int.MAX_VALUE
                )
                this.postOnAnimation()
            }
        }

        override fun run() {
            if (this.hasBeenNestedScrolled) {
                flingAfterNestedScroll()
            } else {
                flingAfterWebViewScroll()
            }
        }

        // Each frame offers the delta to the parent's pre-scroll, sends the remainder as
        // unconsumed distance, then scrolls the WebView, clamped to 0..verticalScrollRange. For
        // example, dy=40 with 25 consumed leaves 15; with scrollY 990 and a range of 1000 that
        // gives 1005, so the view is set to 1000 and the fling stops.
        private fun flingAfterNestedScroll() {
            val scroller = this@FlingableWebViewNestedScrollingHelper.scroller
            if (scroller.isOverScrolled) {
                scroller.abortAnimation()
            }
            if (scroller.computeScrollOffset()) {
                val shouldBeOnY: Int = scroller.currY
                var dy: Int
                dy = shouldBeOnY - this@FlingableWebViewNestedScrollingHelper.lastFlingY
                this@FlingableWebViewNestedScrollingHelper.lastFlingY = shouldBeOnY
                if (ViewCompat.dispatchNestedPreScroll(
                        this@FlingableWebViewNestedScrollingHelper.webView,
                        0, dy,
                        this.scrollConsumed,
                        null, ViewCompat.TYPE_NON_TOUCH
                    )
                ) {
                    dy -= this.scrollConsumed[1]
                }
                if (ViewCompat.dispatchNestedScroll(
                        this@FlingableWebViewNestedScrollingHelper.webView,
                        0, 0, 0, dy,
                        this.scrollOffset,
                        ViewCompat.TYPE_NON_TOUCH
                    )
                ) {
                    // Adds the shift in window position that the parent reported.
                    dy += this.scrollOffset[1]
                }
                val newScrollY: Int = this@FlingableWebViewNestedScrollingHelper.webView.scrollY + dy
                val verticalScrollRange: Int =
                    this@FlingableWebViewNestedScrollingHelper.verticalScrollRange()
                if (dy < 0 && newScrollY < 0) {
                    this@FlingableWebViewNestedScrollingHelper.webView.scrollTo(0, 0)
                    scroller.abortAnimation()
                } else if (dy > 0 && newScrollY > verticalScrollRange) {
                    this@FlingableWebViewNestedScrollingHelper.webView.scrollTo(
                        0,
                        verticalScrollRange
                    )
                    scroller.abortAnimation()
                } else {
                    this@FlingableWebViewNestedScrollingHelper.webView.scrollBy(0, dy)
                }
                // An abort above leaves the scroller finished, so a clamped frame ends the fling
                // in that same frame.
                if (scroller.isFinished) {
                    endFling()
                } else {
                    postOnAnimation()
                }
                return
            }
            endFling()
        }

        // Does not scroll the WebView itself. It follows the fling alongside the WebView, and when
        // the projected scrollY goes above the top, it offers the negative overshoot to the
        // parent. For example, scrollY 10 with dy -30 gives willBeY -20.
        private fun flingAfterWebViewScroll() {
            val scroller = this@FlingableWebViewNestedScrollingHelper.scroller
            if (scroller.isOverScrolled) {
                scroller.abortAnimation()
            }
            if (scroller.computeScrollOffset()) {
                val scrollY = scroller.currY
                val dy = scrollY - this@FlingableWebViewNestedScrollingHelper.lastFlingY
                this@FlingableWebViewNestedScrollingHelper.lastFlingY = scrollY
                var willBeY: Int =
                    this@FlingableWebViewNestedScrollingHelper.webView.scrollY + dy
                if (dy < 0 && willBeY < 0) {
                    if (ViewCompat.dispatchNestedPreScroll(
                            this@FlingableWebViewNestedScrollingHelper.webView,
                            0, willBeY,
                            this.scrollConsumed,
                            null, ViewCompat.TYPE_NON_TOUCH
                        )
                    ) {
                        willBeY -= this.scrollConsumed[1]
                    }
                    if (ViewCompat.dispatchNestedScroll(
                            this@FlingableWebViewNestedScrollingHelper.webView,
                            0, 0, 0, willBeY,
                            this.scrollOffset,
                            ViewCompat.TYPE_NON_TOUCH
                        )
                    ) {
                        willBeY += this.scrollOffset[1]
                    }
                }
                // This holds, for example, when the WebView is at scrollY 0 and the parent changed
                // nothing. Then neither side moved, and the fling is stopped.
                if (willBeY == dy) {
                    scroller.abortAnimation()
                }
                if (scroller.isFinished) {
                    endFling()
                } else {
                    postOnAnimation()
                }
                return
            }
            endFling()
        }

        // Also called from stopFling on every ACTION_DOWN, even when no fling is running.
        fun endFling() {
              this@FlingableWebViewNestedScrollingHelper.webView.removeCallbacks(this)
              ViewCompat.stopNestedScroll(
                  this@FlingableWebViewNestedScrollingHelper.webView,
                  ViewCompat.TYPE_NON_TOUCH
              )
        }

        // Removing the callback first keeps at most one frame callback queued.
        private fun postOnAnimation() {
            this@FlingableWebViewNestedScrollingHelper.webView.removeCallbacks(this)
            ViewCompat.postOnAnimation(this@FlingableWebViewNestedScrollingHelper.webView, this)
        }
    }

    /**
     * The scroller's currY at the last handled frame, shared by startFling and both frame methods.
     */
    private var lastFlingY = 0

    private enum class TouchStatus { CHECKING, VERTICAL_DRAGGING, HORIZONTAL_DRAGGING }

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

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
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

    override fun stopNestedScroll(type: Int) {
        return childHelper.stopNestedScroll(type)
    }

    override fun stopNestedScroll() {
        return childHelper.stopNestedScroll()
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

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    /**
     * Works on two copies of the event. vtev is shifted by checkingOffset and by nested-scroll
     * movement, and goes to the WebView. The other copy is shifted by velocityTrackerOffsetY and
     * goes to the velocity tracker. Both copies are recycled before returning.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        val vtev = MotionEvent.obtain(event)
        val eventAddedToVelocityTracker = MotionEvent.obtain(event)
        val action = event.actionMasked
        // Resets the offsets and stops any running fling before the shifts below are applied, so a
        // new gesture starts from raw coordinates.
        if (action == MotionEvent.ACTION_DOWN) {
            checkingOffset.set(0.0f, 0.0f)
            velocityTrackerOffsetY = 0f
            stopFling()
        }
        vtev.offsetLocation(checkingOffset.x, checkingOffset.y)
        eventAddedToVelocityTracker.offsetLocation(0f, velocityTrackerOffsetY)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(event.x, event.y)
                ViewCompat.setNestedScrollingEnabled(webView, true)
                touchStatus = TouchStatus.CHECKING
                velocityTracker.addMovement(eventAddedToVelocityTracker)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = vtev.x
                val y = vtev.y
                var offsetX = lastTouch.x - x
                var offsetY = lastTouch.y - y
                when (touchStatus) {
                    TouchStatus.CHECKING -> {
                        if (abs(offsetX) > touchSlop || abs(
                                offsetY
                            ) > touchSlop
                        ) {
                            // The offsets are last minus current, so they are negated to give the
                            // finger's direction, and abs folds the angle into 0..180. A straight
                            // downward drag with offsetY -30 and offsetX 0 gives 90 degrees, which
                            // is vertical. offsetX -30 with offsetY -10 gives about 18.4 degrees,
                            // which is horizontal.
                            val angle = abs(
                                Math.toDegrees(
                                    atan2(
                                        -offsetY.toDouble(),
                                        -offsetX.toDouble()
                                    )
                                )
                            )
                            touchStatus = if (45.0 <= angle && angle <= 135.0) {
                                TouchStatus.VERTICAL_DRAGGING
                            } else {
                                TouchStatus.HORIZONTAL_DRAGGING
                            }
                        }
                        // isNotKitKat() returns true, so this always runs. Adding last minus
                        // current moves this event back onto lastTouch, so the WebView sees no
                        // movement until the direction is fixed.
                        if (isNotKitKat()) {
                            vtev.offsetLocation(offsetX, offsetY)
                        }
                        if (touchStatus !== TouchStatus.CHECKING) {
                            // PointF's set operator makes this set(offsetX, offsetY).
                            checkingOffset[offsetX] = offsetY
                            if (touchStatus === TouchStatus.VERTICAL_DRAGGING) {
                                ViewCompat.startNestedScroll(
                                    webView,
                                    ViewCompat.SCROLL_AXIS_VERTICAL,
                                    ViewCompat.TYPE_TOUCH
                                )
                                // Stops the parent from intercepting the rest of this vertical
                                // drag.
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                    // lastTouch follows the pointer each time the slop is passed, so a later steep
                    // stretch can still switch the gesture to vertical.
                    TouchStatus.HORIZONTAL_DRAGGING -> {
                        if (abs(offsetX) > touchSlop || abs(
                                offsetY
                            ) > touchSlop
                        ) {
                            val angle =
                                abs(Math.toDegrees(atan2(-offsetY.toDouble(), -offsetX.toDouble())))
                            lastTouch.set(x, y)
                            if (45.0 <= angle && angle <= 135.0) {
                                touchStatus = TouchStatus.VERTICAL_DRAGGING
                                ViewCompat.startNestedScroll(
                                    webView,
                                    ViewCompat.SCROLL_AXIS_VERTICAL,
                                    ViewCompat.TYPE_TOUCH
                                )
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                    TouchStatus.VERTICAL_DRAGGING -> {
                        isNestedScrolled = false

                        dyUnconsumed = offsetY.roundToInt()
                            lastTouch.set(x, y)
                        if (ViewCompat.dispatchNestedPreScroll(
                                webView,
                                0,
                                dyUnconsumed,
                                scrollConsumed, scrollOffset,
                                ViewCompat.TYPE_TOUCH
                            )
                        ) {
                            // What is left after the parent's pre-scroll. offsetY becomes about
                            // the consumed part; for example, 20 with 12 consumed leaves
                            // dyUnconsumed 8 and offsetY 12.
                            dyUnconsumed -= scrollConsumed[1]
                            offsetY -= dyUnconsumed.toFloat()
                            lastTouch.y -= scrollOffset[1].toFloat()
                            isNestedScrolled = true
                            vtev.offsetLocation(0.0f, -scrollOffset[1].toFloat())
                        }
                        // Only an upward overscroll at the top is handed to the nested parent
                        if (dyUnconsumed + webView.scrollY > 0) {
                            dyUnconsumed = 0
                        }
                        // Counts as nested only if the parent actually moved the view in its
                        // window.
                        if (ViewCompat.dispatchNestedScroll(
                                webView,
                                0,
                                0,
                                0,
                                dyUnconsumed, scrollOffset,
                                ViewCompat.TYPE_TOUCH
                            )
                            && (scrollOffset[0] != 0 || scrollOffset[1] != 0)
                        ) {
                            offsetY -= (offsetY.toInt() + scrollOffset[1]).toFloat()
                            lastTouch.y -= scrollOffset[1].toFloat()
                            isNestedScrolled = true
                            vtev.offsetLocation(0.0f, -scrollOffset[1].toFloat())
                        }
                        // Once the parent has taken part, the WebView gets ACTION_CANCEL to end
                        // its own drag. The tracker copy is shifted by -offsetY and that shift is
                        // kept for later events.
                        if (isNestedScrolled) {
                            eventAddedToVelocityTracker.offsetLocation(0f, -offsetY)
                            velocityTrackerOffsetY -= offsetY
                            val cancelEvent = MotionEvent.obtain(vtev)
                            cancelEvent.action = MotionEvent.ACTION_CANCEL
                            touchEvent(cancelEvent)
                            cancelEvent.recycle()
                            consumed = true
                            hasBeenNestedScrolled = true
                        } else {
                            // When the parent stops taking moves after having consumed them, the
                            // WebView gets a fresh ACTION_DOWN at the current point so it can drag
                            // again from there.
                            if (consumed && isNotKitKat()) {
                                val downEvent = MotionEvent.obtain(vtev)
                                downEvent.action = MotionEvent.ACTION_DOWN
                                touchEvent(downEvent)
                                downEvent.recycle()
                            }
                            consumed = false
                        }
                    }
                }
                velocityTracker.addMovement(eventAddedToVelocityTracker)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Only the lifting of pointer index 0 is handled. lastTouch jumps to pointer 1 so
                // that the next move's delta is not the distance between the fingers.
                if (vtev.pointerCount > 1) {
                    val actionIndex = vtev.actionIndex
                    if (actionIndex == 0) {
                        val newIndex = 1
                        lastTouch.set(vtev.getX(newIndex), vtev.getY(newIndex))
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The WebView gets a cancel instead of this up, because the gesture was shared
                // with the parent.
                if (hasBeenNestedScrolled) {
                    val cancelEvent = MotionEvent.obtain(vtev)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    touchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                velocityTracker.addMovement(eventAddedToVelocityTracker)
                // Velocity is measured in pixels per second and then negated on the next line, so
                // a finger moving up gives a positive fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                nestedScrollingFlinger.startFling(-velocityTracker.yVelocity, hasBeenNestedScrolled)
                // Runs after startFling because endTouch clears hasBeenNestedScrolled, which
                // startFling has just read.
                this@FlingableWebViewNestedScrollingHelper.endTouch()
            }
            MotionEvent.ACTION_CANCEL -> this@FlingableWebViewNestedScrollingHelper.endTouch()
        }
        result = consumed || touchEvent(vtev)
        vtev.recycle()
        eventAddedToVelocityTracker.recycle()
        return result
    }

    /**
     * Leaves checkingOffset and velocityTrackerOffsetY as they are; the next ACTION_DOWN resets
     * them.
     */
    private fun endTouch() {
        velocityTracker.clear()
        ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_TOUCH)
        touchStatus = TouchStatus.CHECKING
        consumed = false
        hasBeenNestedScrolled = false
    }

    fun stopFling() {
        velocityTracker.clear()
        scroller.abortAnimation()
        nestedScrollingFlinger.endFling()
    }

    /**
     * Also true before any fling has started, since a new OverScroller starts out finished.
     */
    fun isFinished(): Boolean {
        return scroller.isFinished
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
        childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    /**
     * Always true, so every branch guarded by it runs.
     */
    private fun isNotKitKat(): Boolean {
        return true
    }
}
