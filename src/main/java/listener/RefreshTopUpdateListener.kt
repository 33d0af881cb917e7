package listener

import android.animation.ValueAnimator
import android.view.View

/** Moves [view] to the animated top (an absolute top, so the difference from its current top). */
class RefreshTopUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { view.offsetTopAndBottom(it - view.top) }
    }
}
