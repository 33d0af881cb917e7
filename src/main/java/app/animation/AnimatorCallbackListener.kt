/*
 * Runs the stored target after an animation ends, unless a cancel arrived first; since the
 * canceled flag is never cleared, one cancel suppresses every later end on this listener.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.coroutine.NoArgFunction
import app.pageturn.DeferredAction

class AnimatorCallbackListener(
    private val target: Any,
    private val type: Int
) : AnimatorListenerAdapter() {

    private var canceled = false

    override fun onAnimationCancel(animator: Animator) {
        when (type) {
            0 -> canceled = true
            1 -> canceled = true
            else -> canceled = true
        }
    }

    /**
     * Type 1 expects a NoArgFunction target, and every other type a DeferredAction.
     */
    override fun onAnimationEnd(animator: Animator) {
        when (type) {
            1 -> if (!canceled) {
                (target as NoArgFunction).invoke()
            }
            else -> if (!canceled) {
                (target as DeferredAction).invoke()
            }
        }
    }
}
