package ad.visibility

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [onPreDraw] before each frame of [view]'s tree, so a creative can re-check how much of it is
 * on screen; the frame is always drawn.
 */
class PreDrawDelegate(
    val view: View,
    private val onPreDraw: () -> Unit,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        onPreDraw.invoke()
        return true
    }
}
