package app.animation

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives certain spacing between RecyclerView items laid out in a grid.
 *
 * It handles two traits,
 *  decoration is handling the first and last offsets of the vertical size.
 *  create offsets for the given number of spans.
 * */
class GridSpacingDecoration2(
    val spanCount: Int,
    resources: Resources,
    @DimenRes firstRowTopRes: Int,
    @DimenRes lastRowBottomRes: Int,
    @DimenRes rowTopRes: Int,
    @DimenRes rowBottomRes: Int,
    @DimenRes leftSpacingRes: Int,
    @DimenRes rightSpacingRes: Int
) : RecyclerView.ItemDecoration() {

    val firstRowTop = resources.getDimension(firstRowTopRes).toInt()
    val lastRowBottom = resources.getDimension(lastRowBottomRes).toInt()
    val rowTop = resources.getDimension(rowTopRes).toInt()
    val rowBottom = resources.getDimension(rowBottomRes).toInt()
    val leftSpacing = resources.getDimension(leftSpacingRes).toInt()
    val rightSpacing = resources.getDimension(rightSpacingRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Kotlin integer division truncates toward zero: NO_POSITION gives -1 / spanCount = 0 and
        // is treated as the first row. A spanCount of 0 throws ArithmeticException.
        val position = parent.getChildAdapterPosition(view)

        val currentRow = position / spanCount
        // Example: spanCount 3 and 7 items give totalRow = 6 / 3 = 2. Positions 0–2 are row 0 and
        // position 6 is row 2. This assumes each item takes one span.
        val totalRow = ((parent.layoutManager?.itemCount ?: 0) - 1) / spanCount

        when (currentRow) {
            // Row 0 is matched first, so a grid with a single row gets firstRowTop with rowBottom
            // and never gets lastRowBottom.
            0 -> {
                // First top spacing.
                outRect.top = firstRowTop
                outRect.bottom = rowBottom
            }
            totalRow -> {
                // Last vertical spacing.
                outRect.top = rowTop
                outRect.bottom = lastRowBottom
            }
            else -> {
                // Default vertical spacing.
                outRect.top = rowTop
                outRect.bottom = rowBottom
            }
        }

        // Every column gets the same sides, so adjacent columns are separated by rightSpacing plus
        // leftSpacing.
        outRect.left = leftSpacing
        outRect.right = rightSpacing
    }
}
