package net.daum.android.dictionary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws dividers only between items: between the columns (VERTICAL), between the rows
 * (HORIZONTAL) or both (ALL), never on the outer edges of the list.
 */
class MiddleDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val ALL = 2
    }

    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val (right, bottom) = lines(parent, position)
            if (right) {
                // A line at the right edge of every cell except the last column
                divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth.coerceAtLeast(1), child.bottom)
                divider.draw(c)
            }
            if (bottom) {
                // A line at the bottom edge of every cell except the last row
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight.coerceAtLeast(1))
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val divider = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val (right, bottom) = lines(parent, position)
        if (right) {
            outRect.right = divider.intrinsicWidth.coerceAtLeast(1)
        }
        if (bottom) {
            outRect.bottom = divider.intrinsicHeight.coerceAtLeast(1)
        }
    }

    /** Whether the cell at position gets a line at its right edge and at its bottom edge. */
    private fun lines(parent: RecyclerView, position: Int): Pair<Boolean, Boolean> {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = parent.adapter?.itemCount ?: 0
        val rowCount = (itemCount + spanCount - 1) / spanCount
        return (orientation != HORIZONTAL && position % spanCount < spanCount - 1) to
            (orientation != VERTICAL && position / spanCount < rowCount - 1)
    }
}
