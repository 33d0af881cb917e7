/*
 * A linear layout manager whose smooth scrolls land exactly on the requested position, at a slower
 * fixed speed than the default. The four-argument constructor matches the signature used when
 * inflating from XML attributes.
 */
package com.lorvarix.ui.main.wff.list.genrefilter

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ControllScrollSpeedLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(orientation, reverseLayout)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attr, defStyleAttr, defStyleRes)


    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = ScrollSpeedSmoothScroller(recyclerView, recyclerView.context)
        // The target is passed through unchanged, with no offset or clamping.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class ScrollSpeedSmoothScroller(private val mRecyclerView: RecyclerView, context: Context?) : LinearSmoothScroller(context) {

        // One inch of scrolling takes 250 ms
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            super.calculateSpeedPerPixel(displayMetrics)
            // At 480 dpi this gives about 0.52 ms per pixel.
            return 250F / (displayMetrics?.densityDpi ?: 1)
        }
    }

}
