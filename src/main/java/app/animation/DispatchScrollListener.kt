package app.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs the action each time the list comes to rest after a scroll.
 */
class DispatchScrollListener(private val action: () -> Any?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            action()
        }
    }
}
