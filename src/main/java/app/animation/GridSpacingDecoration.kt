package app.animation

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorvarix.library.core.recyclerview.HorizontalStaggeredGridItemDecoration

/**
 * Spacing for a horizontally scrolling grid of [spanCount] rows (the home portrait-comics row).
 *
 * The outer and inner horizontal offsets are the ones the linear home rows use (2131166163 at the
 * first/last column, 2131166164 on each side between columns); every cell also gets the inner
 * offset above and below, so the gap between rows equals the gap between columns.
 */
class GridSpacingDecoration(
    val spanCount: Int,
    resources: Resources
) : RecyclerView.ItemDecoration() {

    private val spacing = HorizontalStaggeredGridItemDecoration(
        spanCount,
        resources,
        2131166163,
        2131166163,
        2131166164,
        2131166164,
        2131166164,
        2131166164
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        spacing.getItemOffsets(outRect, view, parent, state)
    }
}
