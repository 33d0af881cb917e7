package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Kind 0 of AnimatorCallbackListener, moved here verbatim: the fade-out end of RecyclerView's own
 * fast-scroll thumb (androidx.recyclerview.widget.FastScroller, a library internal; ScrollFadeController
 * is declared nowhere). Nothing in the tree builds AnimatorCallbackListener with kind 0 (the only caller,
 * app/pageturn/PageTurnDragger, uses kind 1). Left out of the build.
 */
class AnimatorCallbackListenerOtherVersion(
    private val target: Any,
    private val type: Int
) : AnimatorListenerAdapter() {

    private var canceled = false

    override fun onAnimationCancel(animator: Animator) {
        canceled = true
    }

    override fun onAnimationEnd(animator: Animator) {
        when (type) {
            0 -> {
                if (canceled) {
                    canceled = false
                } else {
                    val ctrl = target as ScrollFadeController
                    val alpha = ctrl.alphaAnimator.animatedValue as Float
                    if (alpha == 0.0f) {
                        ctrl.animationState = 0
                        ctrl.fadeTo(0)
                    } else {
                        ctrl.animationState = 2
                        ctrl.recyclerView.invalidate()
                    }
                }
            }
        }
    }
}
