package decoration

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list of either orientation, given as dimension resources. In a vertical
 * list [verticalSpacing] goes between neighbouring items and the end spacing for vertical lists
 * before the first and after the last item; in a horizontal list [horizontalSpacing] and the end
 * spacing for horizontal lists do the same sideways. Each end spacing has a portrait and a
 * landscape value, picked by the current orientation. A null spacing adds no gap.
 */
class SpacingItemDecoration(
    private val resources: Resources,
    @DimenRes verticalSpacing: Int?,
    @DimenRes horizontalSpacing: Int?,
    @DimenRes endVerticalSpacingForPortraitMode: Int,
    @DimenRes endVerticalSpacingForLandscapeMode: Int,
    @DimenRes endHorizontalSpacingForPortraitMode: Int,
    @DimenRes endHorizontalSpacingForLandscapeMode: Int,
) : RecyclerView.ItemDecoration() {

    private val verticalSpacing: Int = verticalSpacing?.let { resources.getDimensionPixelSize(it) } ?: 0
    private val horizontalSpacing: Int = horizontalSpacing?.let { resources.getDimensionPixelSize(it) } ?: 0
    private val endVerticalPortrait = resources.getDimensionPixelSize(endVerticalSpacingForPortraitMode)
    private val endVerticalLandscape = resources.getDimensionPixelSize(endVerticalSpacingForLandscapeMode)
    private val endHorizontalPortrait = resources.getDimensionPixelSize(endHorizontalSpacingForPortraitMode)
    private val endHorizontalLandscape = resources.getDimensionPixelSize(endHorizontalSpacingForLandscapeMode)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            val end = if (landscape) endHorizontalLandscape else endHorizontalPortrait
            outRect.left = if (position == 0) end else horizontalSpacing
            if (position == last) outRect.right = end
        } else {
            val end = if (landscape) endVerticalLandscape else endVerticalPortrait
            outRect.top = if (position == 0) end else verticalSpacing
            if (position == last) outRect.bottom = end
        }
    }
}
