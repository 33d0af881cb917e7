package com.lorvarix.ui.main.explore.ongoing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroller.ItemSmoothScroller

/** LinearLayoutManager that scrolls to an absolute position representing the center */
class OnGoingLinearLayoutManager(val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(view: RecyclerView?, state: RecyclerView.State?, position: Int) {
        view?.apply {
            val smoothScroller = ItemSmoothScroller(this@OnGoingLinearLayoutManager.context)
            // Calculate the offset of the center from each visible edge
            val firstVisibleItemPosition: Int = findFirstVisibleItemPosition()
            val lastVisibleItemPosition: Int = findLastVisibleItemPosition()
            // When nothing is visible, both finds return -1 (NO_POSITION), so center becomes -1
            // and the distance becomes 0.
            val center = (firstVisibleItemPosition + lastVisibleItemPosition) / 2
            // With items 2 to 6 visible, center is 4 and distance is 2. A request for 9 then
            // targets 11, which puts 9 near the middle. Integer division rounds down.
            val distanceFromVisibleCenter = (lastVisibleItemPosition - firstVisibleItemPosition) / 2
            // Left targets are clamped at 0 and right targets at itemCount - 1.
            smoothScroller.targetPosition = when (position) {
                -1, 0 -> 0 // handles boundary case
                center -> position
                else -> if (center > position) { // scrolling left
                    (position - distanceFromVisibleCenter)
                        .let { if (it < 0) 0 else it } // handles boundary case
                } else { // scrolling right
                    (position + distanceFromVisibleCenter)
                        .let { if (it in 0 until itemCount) it else itemCount - 1 } // handles boundary case
                }
            }
            startSmoothScroll(smoothScroller)
        }
    }

}
