/*
 * Drives one settle animation frame by frame: each update stores progress on the dragger, fills
 * its currentPoints from fromPoints, toPoints and the fraction, then applies them to the overlay.
 */
package app.pageturn

import android.animation.ValueAnimator
import app.compose.util.scaledDifference

/**
 * 在起止点之间插值页面翻页的角点；[forward] 为 false 时记录的进度反向。
 */
class TurnAnimationListener(
    val dragger: PageTurnDragger,
    val forward: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedValue as Float
        // Example: with forward false and t 0.25, progress is 0.75, and it falls toward 0 as the
        // cancel runs.
        val p = if (forward) t else 1f - t
        dragger.progress = p
        val from = dragger.fromPoints
        val to = dragger.toPoints
        val cur = dragger.currentPoints
        for (i in 0 until 4) {
            // The corners use the raw fraction t, not the reversed progress.
            cur[i] = scaledDifference(to[i], from[i], t, from[i])
        }
        dragger.applyTransform(cur)
    }
}
