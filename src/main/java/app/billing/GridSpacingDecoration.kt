/*
 * Supplies per-item offsets for a grid RecyclerView. Each cell gets a fixed bottom gap given in
 * dp, plus left and right insets worked out from its column. The outer edges get the full spacing,
 * and every gap between two columns adds up to exactly that spacing.
 */
package app.billing

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val fragment: PaymentFragment,
    val layoutManager: GridLayoutManager
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Not a column count: this value is converted as dp into the bottom offset below.
        val spanCount = 6.5f

        val spacingPx = fragment.resources.getDimension(2131166161).toInt()
        // Uses the adapter position, falls back to the layout position while that is NO_POSITION,
        // clamps it at 0, then takes it modulo the span count to get the column.
        val spanPos = parent.getChildAdapterPosition(view)
            .let { if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it }
            .coerceAtLeast(0) % layoutManager.spanCount

        val bottomOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spanCount,
            fragment.resources.displayMetrics
        ).toInt()

        outRect.bottom = bottomOffset
        // With spacingPx 12 and 3 spans, columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12, so
        // neighbouring insets such as 4+8 sum to 12.
        outRect.left = spacingPx - spanPos * spacingPx / layoutManager.spanCount
        outRect.right = (spanPos + 1) * spacingPx / layoutManager.spanCount
    }
}
