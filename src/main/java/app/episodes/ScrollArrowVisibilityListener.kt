/*
 * Shows or hides the left and right arrows according to whether the RecyclerView can still scroll
 * that way.
 */
package app.episodes

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollArrowVisibilityListener(
    fragment: EpisodeListFragment,
    private val leftArrow: View,
    private val rightArrow: View
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A direction of -1 tests scrolling left and 1 tests scrolling right, so at the list's
        // start the left arrow is gone.
        val canScrollLeft = recyclerView.canScrollHorizontally(-1)
        val canScrollRight = recyclerView.canScrollHorizontally(1)

        leftArrow.visibility = if (canScrollLeft) View.VISIBLE else View.GONE
        rightArrow.visibility = if (canScrollRight) View.VISIBLE else View.GONE
    }
}
