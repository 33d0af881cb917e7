package ads.view

import android.view.View
import android.widget.FrameLayout
import ads.ext.px

/**
 * Places the stack's gradient overlay over the top band of the banner image once the image has a
 * height (moved unchanged from LayoutChangeListener's kind 0, the only ad kind there).
 */
class OverlayLayoutListener(private val stack: BaseAdView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val view = v!!
        val h = view.height
        // Height is 0 before the first layout, so nothing is placed until then.
        if (h > 0) {
            // -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM.
            val params = FrameLayout.LayoutParams(-1, 80.px)
            params.gravity = 80
            // The bottom margin pins the overlay to the top band. With a height of 600 and
            // s(80) of 200, the margin is 400 and the overlay covers 0–200.
            params.bottomMargin = h - 80.px
            stack.gradientOverlayView.layoutParams = params
            // Posted so the overlay is attached after the current layout pass, not during
            // it.
            stack.post(PostLayoutRunnable(stack, 1))
        }
    }
}
