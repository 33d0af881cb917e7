/*
 * Runs a callback when a Lottie animation ends and schedules an SdkCleanupRunnable on the view one
 * second later; start, cancel and repeat events are ignored.
 */
package ui.animation

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import app.sdk.dispatch.SdkCleanupRunnable

/**
 * Animator.AnimatorListener that triggers a callback when animation ends.
 */
internal class AnimationEndListener(
    private val animationView: LottieAnimationView,
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // onEnd runs right away, before the posted runnable.
        animationView.postDelayed(SdkCleanupRunnable(9), 1000L)
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
