package ads.ext

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/** This many dp in pixels of the device's display. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** This many dp in pixels of the device's display, unrounded. */
fun Int.convertDpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Shows the view. */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/** Shows the view, fading it in from transparent. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f)
}
