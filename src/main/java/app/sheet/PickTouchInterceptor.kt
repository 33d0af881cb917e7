/*
 * Feeds each intercepted touch to the gesture detector and returns false, so the list and its
 * items still get the events.
 */
package app.sheet

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PickTouchInterceptor(
    private val gestureDetector: GestureDetector
) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }
}
