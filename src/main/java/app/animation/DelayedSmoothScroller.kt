package app.animation

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * SmoothScroller with a slowed down scroll speed and start and end callbacks.
 *
 * The target view snaps to the start. [onEndAction] runs [delay] milliseconds after the scrolling stops.
 * */
class DelayedSmoothScroller(
    val recyclerView: RecyclerView,
    val delay: Long,
    val onStartAction: () -> Unit,
    val onEndAction: () -> Unit
) : LinearSmoothScroller(recyclerView.context) {

    val speedFactor = 0.1f

    /**
     * The base value is milliseconds per pixel, so dividing by speedFactor 0.1 makes the time
     * spent on each pixel ten times longer.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return super.calculateSpeedPerPixel(displayMetrics) / speedFactor
    }

    override fun getVerticalSnapPreference(): Int {
        // SNAP_TO_START aligns the target view's top with the list's top once the target is in
        // view.
        return SNAP_TO_START
    }

    override fun onStart() {
        // onStartAction runs before the base scroller starts its run.
        onStartAction()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The action is posted on the RecyclerView, so it runs on the main thread delay ms after
        // the scroll stops.
        recyclerView.postDelayed({ onEndAction() }, delay)
    }
}
