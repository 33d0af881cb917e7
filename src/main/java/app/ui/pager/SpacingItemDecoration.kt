/*
 * Sets left and right offsets of spacing for every item, so neighbours sit 2·spacing apart; top
 * and bottom are untouched.
 */
package app.ui.pager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.left = spacing
        outRect.right = spacing
    }
}
