/*
 * A vertical container that stacks its children and scrolls itself within a clamped range. It
 * joins the nested-scrolling chain both as a parent of inner scrollers and as a child of an outer
 * one. Touch drags and the flings after them are split the same way: the outer parent goes first,
 * then this view scrolls, then a found FlingableNestedScrollingChild takes what is left at the
 * edge, and any remainder goes back to the parent. NestedScrollingFlinger drives the fling frame
 * by frame after ACTION_UP. ScrollIdleChecker polls the scroll position every 100 ms and, once
 * everything has stopped, fires onScrollIdleCallback and the pin-mode snap.
 */
package net.daum.android.dictionary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import java.util.ArrayDeque
import java.util.Deque
import kotlin.math.abs

class FlingableNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), NestedScrollingParent2, NestedScrollingChild2 {
    /**
     * Carries this view's role as a nested-scrolling child to its ancestors; nested scrolling must
     * be enabled (done in init) or startNestedScroll and every dispatch call return false.
     */
    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)
    /**
     * Only records accepted axes for this view's role as a nested-scrolling parent.
     */
    private val parentHelper = NestedScrollingParentHelper(this)

    // Touch
    private var activePointerId = INVALID_POINTER

    // speed
    private val configuration = ViewConfiguration.get(getContext())

    /**
     * Internal so NestedScrollingFlinger can compare a release velocity against it; in pixels per
     * second.
     */
    internal var minimumVelocity = configuration.scaledMinimumFlingVelocity.toFloat()

    /**
     * Cap passed to computeCurrentVelocity so the measured release velocity never exceeds the
     * platform maximum.
     */
    private var maximumVelocity = configuration.scaledMaximumFlingVelocity.toFloat()

    /**
     * Created on first use and reused for the view's lifetime; endDrag clears it instead of
     * recycling it.
     */
    private val velocityTracker: VelocityTracker by lazy(LazyThreadSafetyMode.NONE) {
        VelocityTracker.obtain()
    }

    /**
     * Reused out-parameter arrays for the dispatch calls; index 1 holds the vertical value.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Distance in pixels the finger must travel before a gesture counts as a drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // flags
    private var nestedChildType = NestedChildType.SCROLLING
    /**
     * Internal so ScrollIdleChecker can ask whether a fling is still running.
     */
    internal val nestedScrollingFlinger = NestedScrollingFlinger(this)
    private val scrollIdleChecker: ScrollIdleChecker =
        ScrollIdleChecker(this)

    init {
        // Without this the outer parent would never see this view's scrolls or flings.
        childHelper.isNestedScrollingEnabled = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In pin mode children are measured a second time, after the normal pass has set their
        // measured heights.
        if (nestedChildType == NestedChildType.PIN) {
            adjustChildHeight(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Stacks visible children top to bottom at x 0, ignoring padding and the given bounds; GONE
     * children take no space. For heights 300 and 500 the second child spans 300 to 800. The
     * nested child is looked up after layout, once the hierarchy is attached.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childTop = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val childWidth = child.measuredWidth
                val childBottom = childTop + child.measuredHeight
                child.layout(0, childTop, childWidth, childBottom)
                childTop = childBottom
            }
        }
        findNestedChild()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = childHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type
    )

    override fun startNestedScroll(axes: Int, type: Int): Boolean =
        childHelper.startNestedScroll(axes, type)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean =
        childHelper.hasNestedScrollingParent(type)


    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts any nested scroll that includes the vertical axis, from touch or non-touch
        // sources.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * The outer parent consumes first, then this view scrolls by what remains, and its own
     * movement is added to consumed[1] so the inner scroller only gets the rest. Example: dy 40,
     * parent takes 10, this view moves 25 before its clamp, consumed[1] ends at 35.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Makes sure the outer chain is active for this input type before dispatching to it.
        if (!hasNestedScrollingParent(type)) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        }
        dispatchNestedPreScroll(dx, dy, consumed, null, type)

        val scrollYBefore = scrollY
        scrollByInternal(dy - consumed[1])
        val offsetY = scrollY - scrollYBefore
        consumed[1] += offsetY
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Ends both roles for this input type: as parent of the inner scroller and as child of the
        // outer one.
        parentHelper.onStopNestedScroll(target, type)

        stopNestedScroll(type)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
    }

    /**
     * Leftover scroll from an inner scroller is applied here, clamped to 0..range, and what this
     * view cannot use goes outward. Example: scrollY 30, range 100, dyUnconsumed 90 scrolls by 70
     * and dispatches 70 consumed and 20 unconsumed.
     */
    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        if (!hasNestedScrollingParent(type)) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        }
        // Position before scrolling; this.scrollY below reads the new one.
        val scrollY = scrollY
        val range = getNestedScrollRange()
        if (dyUnconsumed > 0) {
            if (scrollY + dyUnconsumed < range) scrollBy(0, dyUnconsumed)
            else scrollBy(0, range - scrollY)
        } else {
            if (scrollY + dyUnconsumed > 0) scrollBy(0, dyUnconsumed)
            else scrollBy(0, -scrollY)
        }
        val offsetY = this.scrollY - scrollY
        val unscrollY = dyUnconsumed - offsetY
        dispatchNestedScroll(0, offsetY, 0, unscrollY, null, type)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)


    override fun dispatchNestedFling(
        velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean = childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    /**
     * Re-measures every child with its measured height reduced by the pin height.
     */
    private fun adjustChildHeight(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // The width spec is reused as given; the height becomes EXACTLY so each child takes
            // exactly the reduced size.
            child.measure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    child.measuredHeight - getNestedPinHeight(), MeasureSpec.EXACTLY
                )
            )
        }
    }

    /**
     * Intercepts only once the finger has moved more than touchSlop from the down point, so
     * children keep receiving taps until then. Returning isBeingDragged keeps a drag in progress
     * intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                activePointerId = ev.getPointerId(0)

                // A new touch stops any running fling and any inner scroller before the gesture
                // starts.
                nestedScrollingFlinger.stopFling()
                velocityTrackerOffsetY = 0f
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                nestedScrollingChild?.stopScrolling()
            }

            MotionEvent.ACTION_MOVE -> {
                // A move from a pointer not found in the event is not intercepted.
                val pointer = getTouchPointer(ev) ?: return false
                val y = (pointer.y)

                val deltaY = abs(lastTouchY - y)
                if (deltaY > touchSlop) {
                    isBeingDragged = true
                    scrollIdleChecker.startScrollCheck()
                }
            }
        }

        return isBeingDragged
    }

    /**
     * Set when the outer parent moved this view during the drag; passed to startFling, where
     * without it only flings with negative velocity start. Cleared by endDrag.
     */
    private var hasBeenNestedScrolled = false

    /**
     * Each drag step is split into nested pre-scroll, own scroll,
     * nested child scroll and nested scroll of the remainder.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        // Events are not handled while no active pointer is known or it is missing from the event.
        var pointer: PointF = getTouchPointer(ev) ?: return false

        var y = pointer.y

        // Copy fed to the velocity tracker, shifted by the accumulated window offset so velocity
        // is measured in coordinates that do not jump when the parent moves this view. Recycled at
        // the end of the method.
        val ev2: MotionEvent = MotionEvent.obtain(ev)
        val action = ev.actionMasked

        ev2.offsetLocation(0f, velocityTrackerOffsetY)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = y
                activePointerId = ev.getPointerId(0)
                nestedScrollingFlinger.stopFling()
                velocityTrackerOffsetY = 0f
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                nestedScrollingChild?.stopScrolling()

                velocityTracker.addMovement(ev2)
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive dy means the finger moved up, so content scrolls down. It stays a Float
                // until each dispatch truncates it with toInt.
                var dy = lastTouchY - y

                if (abs(dy) > touchSlop) {
                    isBeingDragged = true
                    scrollIdleChecker.startScrollCheck()
                }

                if (isBeingDragged) {
                    lastTouchY = y
                    // The parent's share is removed from dy, and its shift of this view in the
                    // window is subtracted from lastTouchY so the next delta does not count that
                    // shift again.
                    if (dispatchNestedPreScroll(
                            0, dy.toInt(), scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH
                        )
                    ) {
                        dy -= scrollConsumed[1]
                        val dy2 = scrollOffset[1]
                        hasBeenNestedScrolled = true
                        ev2.offsetLocation(0f, -dy2.toFloat())
                        lastTouchY -= dy2
                        velocityTrackerOffsetY += dy2
                    }
                    val oldY = scrollY
                    scrollByInternal(dy.toInt())
                    var usedDy = scrollY - oldY

                    var unconsumedDy = (dy - usedDy)

                    // Leftover goes to the nested child when scrolling down at the end of the
                    // range, or when scrolling up with scrollY above 0, which happens when
                    // scrollByInternal held back because the child is scrolled. The child is then
                    // counted as having used all of it.
                    if (unconsumedDy > 0 && scrollY >= getNestedScrollRange() || unconsumedDy < 0 && scrollY > 0) {
                        nestedScrollingChild?.nestedScrollBy(0, unconsumedDy.toInt())
                        usedDy += unconsumedDy.toInt()
                        unconsumedDy = 0f
                    }

                    // What is still unconsumed is offered to the outer parent; its window shift is
                    // applied the same way as after the pre-scroll.
                    if (dispatchNestedScroll(
                            0,
                            usedDy,
                            0,
                            unconsumedDy.toInt(),
                            scrollOffset,
                            ViewCompat.TYPE_TOUCH
                        )
                    ) {
                        hasBeenNestedScrolled = true
                        lastTouchY -= scrollOffset[1]
                        ev2.offsetLocation(0F, scrollOffset[1].toFloat())
                        velocityTrackerOffsetY += scrollOffset[1]
                    }
                }
                velocityTracker.addMovement(ev2)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Must come before onSecondaryPointerUp, which resets lastTouchY when the active
                // pointer is the one lifting.
                lastTouchY = y
                onSecondaryPointerUp(ev)
                velocityTracker.addMovement(ev2)
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker.addMovement(ev2)
                // Units of 1000 give pixels per second; the value is negated so it has the same
                // sign as dy, where positive scrolls content down.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity)
                nestedScrollingFlinger.startFling(-velocityTracker.yVelocity, hasBeenNestedScrolled)
                activePointerId = INVALID_POINTER
                endDrag()
            }

            // Cancel ends the drag without starting a fling.
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER
                endDrag()
                velocityTracker.addMovement(ev2)
            }

            // The new pointer becomes active and lastTouchY moves to it, so the next move delta
            // does not jump.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                lastTouchY = ev.getY(index)
                activePointerId = ev.getPointerId(index)
                velocityTracker.addMovement(ev2)
            }

            else -> velocityTracker.addMovement(ev2)
        }
        // Every handled event restarts the idle check; returning true keeps the rest of the
        // gesture coming here.
        scrollIdleChecker.startScrollCheck()
        ev2.recycle()
        return true
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // A real scroll change starts an idle check if none is running.
        scrollIdleChecker.onScrollChangedForScrollCheck(l, t, oldl, oldt)
    }

    /**
     * Set once by findNestedChild and never cleared; null when no descendant implements the
     * interface.
     */
    internal var nestedScrollingChild: FlingableNestedScrollingChild? = null

    /**
     * Finds the first FlingableNestedScrollingChild among the descendants.
     */
    private fun findNestedChild() {
        // Searches only while nothing has been found, and only when this view has a ViewGroup
        // parent. push and poll both act on the head of the deque, so the walk is last-in
        // first-out and the first match in that order wins.
        if (nestedScrollingChild == null) {
            val queue: Deque<View> = ArrayDeque()
            if (parent is ViewGroup) {
                queue.push(this)
            }
            while (!queue.isEmpty()) {
                val view = queue.poll() as ViewGroup
                val childCount = view.childCount

                for (i in 0 until childCount) {
                    val child = view.getChildAt(i)
                    if (child is FlingableNestedScrollingChild) {
                        nestedScrollingChild = child
                        return
                    }
                    if (child is ViewGroup) {
                        queue.push(child)
                    }
                }
            }
        }
    }


    /**
     * Invoked by ScrollIdleChecker once scrolling has stopped, before the pin snap.
     */
    var onScrollIdleCallback: (() -> Unit)? = null

    /**
     * Upper bound of this view's own scroll, used by every clamp in this file.
     */
    internal fun getNestedScrollRange() = 0

    /**
     * Runs a fling by posting itself each animation frame and feeding the scroller's per-frame
     * delta through the same pre-scroll, own-scroll, child-scroll and nested-scroll steps as a
     * drag.
     */
    class NestedScrollingFlinger(private val view: FlingableNestedScrollView) : Runnable {
        private var lastFlingY = 0
        private val scroller: OverScroller = run {
            // Quintic ease-out (t - 1)^5 + 1. For example, t 0.5 gives 0.96875, so most of the
            // distance is covered early.
            OverScroller(view.context, Interpolator { t ->
                val t1 = t - 1.0f
                t1 * t1 * t1 * t1 * t1 + 1.0f
            })
        }

        private val scrollConsumed = IntArray(2)
        private val scrollOffset = IntArray(2)

        /**
         * unspecified range of Y make vertical scroll as infinite.
         */
        fun startFling(velocityY: Float, hasBeenNestedScrolled: Boolean) {
            // The fling starts at 0 with unbounded limits, so scroller positions matter only as
            // deltas from lastFlingY.
            if (abs(velocityY) > view.minimumVelocity && (hasBeenNestedScrolled || velocityY < 0)) {
                view.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
                lastFlingY = 0
                scroller.fling(
                    0,
                    0,
                    0,
                    velocityY.toInt(),
                    Int.MIN_VALUE,
                    Int.MAX_VALUE,
                    Int.MIN_VALUE,
                    Int.MAX_VALUE
                )
                postOnAnimation()
            }
        }

        override fun run() {
            val overScroller = scroller
            if (overScroller.isOverScrolled) {
                overScroller.abortAnimation()
            }
            if (overScroller.computeScrollOffset()) {
                val currY = overScroller.currY
                // Example: currY 120 after lastFlingY 90 gives dy 30 for this frame.
                var dy = currY - lastFlingY
                lastFlingY = currY

                if (view.dispatchNestedPreScroll(
                        0, dy, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH
                    )
                ) {
                    dy -= scrollConsumed[1]
                }
                val oldY = view.getScrollY()
                view.scrollByInternal(dy)
                var usedDy = view.getScrollY() - oldY

                var unconsumedDy = (dy - usedDy)

                if (view.childCount > 1 && (unconsumedDy > 0 && view.getScrollY() >= view.getNestedScrollRange()) || (unconsumedDy < 0 && view.getScrollY() > 0)) {
                    view.nestedScrollingChild?.nestedScrollBy(0, unconsumedDy)
                    usedDy += unconsumedDy
                    unconsumedDy = 0
                }

                // Unlike the drag path, the window offset returned here is not applied.
                view.dispatchNestedScroll(
                    0, usedDy, 0, unconsumedDy, scrollOffset, ViewCompat.TYPE_NON_TOUCH
                )


                // The next frame is posted while the scroller runs; when it ends, the non-touch
                // nested scroll is stopped.
                if (!overScroller.isFinished) {
                    postOnAnimation()
                } else {
                    endFling()
                }
            } else {
                endFling()
            }
        }

        fun isFinished(): Boolean {
            return scroller.isFinished
        }

        fun stopFling() {
            scroller.abortAnimation()
            endFling()
        }

        private fun endFling() {
            // Removing pending frames keeps a stale frame from running after stopFling.
            view.removeCallbacks(this)
            view.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }

        private fun postOnAnimation() {
            // Removing first keeps at most one frame pending.
            view.removeCallbacks(this)
            ViewCompat.postOnAnimation(view, this)
        }
    }

    /**
     * Polls every 100 ms until the position stays the same for one interval, with no drag, the
     * fling finished, and the nested child reporting scrollIdle; then it reports idle once and
     * stops. Idle is reported only when a nested child exists; otherwise the check is posted
     * again.
     */
    class ScrollIdleChecker(private val view: FlingableNestedScrollView) : Runnable {
        private var lastScrollY: Int = 0
        private var lastScrollX: Int = 0
        private var isScrollingBeingChecked: Boolean = false

        override fun run() {
            if (!isScrollingBeingChecked) return

            if (!view.isBeingDragged && view.nestedScrollingFlinger.isFinished() && lastScrollX == view.getScrollX() && lastScrollY == view.getScrollY()) {
                val child = view.nestedScrollingChild
                if (child != null && child.scrollIdle) {
                    // dispatch Idle
                    isScrollingBeingChecked = false
                    dispatchScrollIdle()
                    return
                }
            }

            // need to wait
            startScrollCheckInternal()
        }

        fun onScrollChangedForScrollCheck(l: Int, t: Int, oldl: Int, oldt: Int) {
            // Skips when a check is already running or nothing moved.
            if (isScrollingBeingChecked || (l == oldl && t == oldt)) return
            isScrollingBeingChecked = true
            startScrollCheckInternal()
        }

        fun startScrollCheck() {
            startScrollCheckInternal()
        }

        private fun startScrollCheckInternal() {
            // need to check scrolling, wait 100ms
            lastScrollX = view.getScrollX()
            lastScrollY = view.getScrollY()
            isScrollingBeingChecked = true
            // An unchanged position after this 100 ms delay counts as stopped.
            view.postDelayed(this, 100)
        }

        private fun dispatchScrollIdle() {
            isScrollingBeingChecked = false
            view.onScrollIdleCallback?.invoke()
            view.onScrollIdle()
        }
    }

    internal fun onScrollIdle() {
        nestedChildSnapIfNeed()
    }

    /**
     * In pin mode, snaps over 100 ms to whichever end is nearer. Example: range 200, scrollY 120
     * is more than 100, so it animates to 200; scrollY 80 animates to 0.
     */
    private fun nestedChildSnapIfNeed() {
        if (nestedChildType == NestedChildType.PIN) {
            val endPlace = getNestedScrollRange()

            val endAnim: ValueAnimator
            endAnim = if (scrollY > endPlace * 0.5) {
                ValueAnimator.ofInt(scrollY, endPlace)
            } else {
                ValueAnimator.ofInt(scrollY, 0)
            }
            endAnim.duration = 100
            endAnim.addUpdateListener {
                // ofInt values arrive boxed as Any and are turned back into an Int through their
                // string form.
                scrollTo(0, it.animatedValue.toString().toInt())
            }
            endAnim.start()
        }
    }

    private var lastTouchY: Float = 0f
    private var velocityTrackerOffsetY: Float = 0f

    /**
     * Takes effect on the next measure pass and idle snap; it does not request layout itself.
     */
    fun setNestedChildType(type: NestedChildType) {
        nestedChildType = type
    }

    private fun getNestedPinHeight(): Int = 0

    /**
     * Clamps this view's scroll to 0..range. While the nested child's scrollY is above 0, upward
     * movement (negative dy) is ignored so the child scrolls back first. Example: scrollY 50, dy
     * -80 gives -30, clamped to 0.
     */
    internal fun scrollByInternal(dy: Int) {
        val range = getNestedScrollRange()
        val nestedScrollingChild = nestedScrollingChild
        if ((nestedScrollingChild?.currentScrollY ?: 0) > 0 && dy < 0) {
            // wait scroll nested
            return
        }
        var scroll = scrollY + dy
        if (scroll > range) scroll = range
        if (scroll < 0) scroll = 0
        scrollTo(0, scroll)
    }


    /**
     * Returns null when no pointer is active or the active one is not in this event.
     */
    private fun getTouchPointer(ev: MotionEvent): PointF? {
        val pointer = PointF()
        if (activePointerId == INVALID_POINTER) {
            return null
        }
        val pointerIndex = ev.findPointerIndex(activePointerId).let {
            if (it == -1) {
                return null
            } else {
                it
            }
        }

        pointer.set(ev.getX(pointerIndex), ev.getY(pointerIndex))
        return pointer
    }


    /**
     * Called on UP and CANCEL to reset the drag state and end the touch-type nested scroll; a
     * non-touch fling started just before keeps running.
     */
    private fun endDrag() {
        isBeingDragged = false
        hasBeenNestedScrolled = false
        velocityTracker.clear()

        stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    internal var isBeingDragged: Boolean = false


    /**
     * When the active pointer lifts, tracking moves to index 1 if the lifted one was index 0,
     * otherwise to index 0.
     */
    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        if (ev.getPointerId(pointerIndex) == activePointerId) {
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastTouchY = ev.getY(newPointerIndex)
            activePointerId = ev.getPointerId(newPointerIndex)
        }
    }


    companion object {
        private const val INVALID_POINTER = -1
    }
}
