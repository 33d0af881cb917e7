package gesture

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** Passes the novel page's touches to the viewer's gesture listener; the page still gets them. */
class ViewerTouchListener(activity: EyagiViewerActivity) : View.OnTouchListener {
    private val detector = GestureDetector(activity, activity)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return false
    }
}
