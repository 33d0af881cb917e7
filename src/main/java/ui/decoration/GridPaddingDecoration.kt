/*
 * Spaces a two-span grid whose positions fill each column's pair first: items 0 and 1 share column
 * 0, items 2 and 3 column 1. Outer columns get the edge values, inner sides get innerSpacing, and
 * a column's two items split verticalSpacing between them.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridPaddingDecoration(
    val startEdge: Int,
    val endEdge: Int,
    val innerSpacing: Int,
    val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val index = parent.getChildAdapterPosition(view)
        if (index == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: return

        val column = index / spanCount
        val row = index % spanCount
        // Example with 5 items: lastColumn is 2, so index 4 (column 2, row 0) gets left
        // innerSpacing, right endEdge and bottom verticalSpacing / 2.
        val lastColumn = (itemCount - 1) / spanCount

        outRect.left = if (column == 0) startEdge else innerSpacing
        outRect.right = if (column == lastColumn) endEdge else innerSpacing

        outRect.top = if (row == 1) verticalSpacing / 2 else 0
        outRect.bottom = if (row == 0) verticalSpacing / 2 else 0
    }
}
