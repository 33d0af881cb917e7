package app.comic.viewer

import android.view.View

/**
 * Posted one second after the reading-direction guide appears: hides the guide and its layout
 * again. Kind 0 is posted for the left-to-right guide and 3 for the right-to-left one; both hide
 * alike.
 */
class HideGuideTask(
    val guideLayout: View,
    val guide: View,
    val kind: Int,
) : Runnable {
    override fun run() {
        guide.visibility = View.GONE
        guideLayout.visibility = View.GONE
    }
}
