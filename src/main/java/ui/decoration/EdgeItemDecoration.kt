/*
 * Adds horizontal gaps in a single-row list: startSpacing before the first item, endSpacing after
 * the last, and innerSpacing after every other item.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgeItemDecoration(
    val startSpacing: Int,
    val endSpacing: Int,
    val innerSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        out: Rect,
        v: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val index = parent.getChildAdapterPosition(v)
        if (index == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1

        // Example with 3 items, start 16, inner 8 and end 16: left/right offsets are 16/8, 0/8 and
        // 0/16. A single item gets both edges.
        out.left = if (index == 0) startSpacing else 0
        out.right = if (index == last) endSpacing else innerSpacing
    }
}
