/*
 * Sets per-item offsets for a RecyclerView list. Left and right come from optional dimension
 * resources. Top and bottom depend on whether the item's adapter position is the first, the last
 * or in between. Every dimension is read once at construction and truncated to whole pixels by
 * toInt.
 */
package app.animation

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives certain spacing between RecyclerView items.
 *
 * The first item and the last item get their own vertical offsets.
 * */
class SpacingItemDecoration2(
    resources: Resources,
    @DimenRes leftSpacingRes: Int?,
    @DimenRes rightSpacingRes: Int?,
    @DimenRes firstTopSpacingRes: Int,
    @DimenRes lastBottomSpacingRes: Int,
    @DimenRes topSpacingRes: Int,
    @DimenRes bottomSpacingRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null resource id leaves that side's offset alone, so outRect keeps whatever value it
     * already holds.
     */
    val leftSpacing: Int? = leftSpacingRes?.let { resources.getDimension(it).toInt() }
    val rightSpacing: Int? = rightSpacingRes?.let { resources.getDimension(it).toInt() }
    val firstTopSpacing = resources.getDimension(firstTopSpacingRes).toInt()
    val lastBottomSpacing = resources.getDimension(lastBottomSpacingRes).toInt()
    val topSpacing = resources.getDimension(topSpacingRes).toInt()
    val bottomSpacing = resources.getDimension(bottomSpacingRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        leftSpacing?.let { outRect.left = it }
        rightSpacing?.let { outRect.right = it }
        // Position 0 is checked first. A single-item list (itemCount 1, last index 0) therefore
        // gets firstTopSpacing with bottomSpacing, never lastBottomSpacing.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                // First top spacing.
                outRect.top = firstTopSpacing
                outRect.bottom = bottomSpacing
            }
            (parent.layoutManager?.itemCount ?: 0) - 1 -> {
                // Last vertical spacing.
                outRect.top = topSpacing
                outRect.bottom = lastBottomSpacing
            }
            else -> {
                // Set general vertical spacing.
                outRect.top = topSpacing
                outRect.bottom = bottomSpacing
            }
        }
    }
}
