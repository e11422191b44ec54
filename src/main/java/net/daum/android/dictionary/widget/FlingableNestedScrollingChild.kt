/*
 * Contract a descendant implements so the scroll view can drive it.
 */
package net.daum.android.dictionary.widget

interface FlingableNestedScrollingChild {
    val currentScrollY: Int
    val scrollIdle: Boolean

    fun nestedScrollBy(dx: Int, dy: Int)

    fun stopScrolling()
}
