/*
 * A linear layout manager whose smooth scroll aims past the requested item and moves at a fixed
 * physical speed. smoothScrollToPosition works out an adjusted target from w1(), z1() and U(),
 * then hands it to an OnGoingSmoothScroller.
 */
package com.lorvarix.ui.main.comics.tab.common

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class OnGoingLinearLayoutManager(
    val context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(orientation, reverseLayout) {

    // Overshoots the target by half of the visible range so that it ends up near the middle
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller = OnGoingSmoothScroller(context, this, position)
        var c = w1()
        val lastItem = z1()
        // Example: w1() 10 and z1() 20 give center 15 and distance 5. Position 30 then targets 35,
        // capped at U() - 1, and position 3 targets -2, which is clamped to 0.
        val center = (c + lastItem) / 2
        val distance = (lastItem - c) / 2

        var p: Int

        // Position 0 and NO_POSITION both scroll to the start, and a position equal to center is
        // used as it is.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            p = 0
        } else if (center > position) {
            p = position - distance
            if (p < 0) {
                p = 0
            }
        } else if (center < position) {
            p = position + distance
            if (p < 0 || U() <= p) {
                p = U() - 1
            }
        } else {
            p = position
        }

        smoothScroller.targetPosition = p

        startSmoothScroll(smoothScroller)
    }

    class OnGoingSmoothScroller(context: Context?, manager: OnGoingLinearLayoutManager, position: Int) : LinearSmoothScroller(context) {

        // One inch of scrolling takes 150 ms
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            super.calculateSpeedPerPixel(displayMetrics)
            // At 480 dpi this gives 0.3125 ms per pixel. Without display metrics the divisor is 1,
            // giving 150 ms per pixel.
            return 150F / (displayMetrics?.densityDpi ?: 1)
        }
    }
}
