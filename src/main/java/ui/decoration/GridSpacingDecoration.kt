/*
 * Spaces a spanCount-column grid so every horizontal gap, outer edges included, equals spacing,
 * and every row after the first gets spacing above it.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val spanCount: Int,
    val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
            .let { if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it }
            .coerceAtLeast(0)
        val column = position % spanCount

        // Example with spanCount 3 and spacing 12: the columns get left/right 12/4, 8/8 and 4/12,
        // so each pair of touching sides sums to 12.
        outRect.left = spacing * (spanCount - column) / spanCount
        outRect.right = spacing * (column + 1) / spanCount
        outRect.top = if (position < spanCount) 0 else spacing
        outRect.bottom = 0
    }
}
