package app.arcade.attendance

import android.view.View

/**
 * Posted by HomeFragment on a view it has just made invisible, so it runs once the view is laid out
 * and its height is known: the view slides in by its own height, from above when [fromTop] is 1 and
 * from below otherwise, fading in as it goes. [onRevealed] gets the view when the slide ends.
 */
class ViewRevealTask(
    private val view: View,
    private val onRevealed: (Any?) -> Any?,
    private val fromTop: Int
) : Runnable {

    override fun run() {
        val offset = view.height.toFloat()
        view.translationY = if (fromTop == 1) -offset else offset
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .withEndAction { onRevealed(view) }
            .start()
    }
}
