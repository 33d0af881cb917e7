/*
 * Never intercepts touches; it only watches the events that pass through the RecyclerView.
 */
package app.episode.page

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollCancelListener(
    private val state: PendingPageScroll,
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        // On MotionEvent.ACTION_CANCEL the pending page position is dropped, so a scroll that was
        // cancelled leaves no target behind.
        if (event.actionMasked == 3) {
            state.pendingPosition = null
        }
        return false
    }
}
