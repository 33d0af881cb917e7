/*
 * Dismisses the sheet when a single tap lands outside every list child; returning false leaves the
 * tap unconsumed.
 */
package app.sheet

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PickGestureListener(
    private val fragment: SheetFragment,
    private val recyclerView: RecyclerView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        if (view == null) fragment.dismiss()
        return false
    }
}
