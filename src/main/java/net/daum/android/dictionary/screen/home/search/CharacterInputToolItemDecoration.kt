/*
 * Forwards RecyclerView drawing and item offset requests unchanged to a
 * MiddleDividerItemDecoration.
 */
package net.daum.android.dictionary.screen.home.search

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.widget.MiddleDividerItemDecoration

/**
 * Draws the grid lines of the character input tool through the wrapped decoration.
 */
class CharacterInputToolItemDecoration(
    private val decoration: MiddleDividerItemDecoration
) : RecyclerView.ItemDecoration() {
    /**
     * onDraw runs before the items are drawn, so the lines sit beneath them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDraw(c, parent, state)
    }

    /**
     * Spacing comes wholly from the wrapped decoration.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        decoration.getItemOffsets(outRect, view, parent, state)
    }
}
