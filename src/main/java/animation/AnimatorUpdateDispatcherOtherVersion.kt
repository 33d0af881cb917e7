package animation

import android.animation.ValueAnimator
import app.compose.util.scaledDifference
import app.pageturn.PageTurnDragger

// Types 0 and 2 of AnimatorUpdateDispatcher, app code of another version split out verbatim: no caller constructs them
// (ComicTimerLoop/LoopDefaults exist nowhere; PageTurnDragger animates its corners itself). Left out of the build.
internal fun AnimatorUpdateDispatcher.updateOtherVersionKind(target: Any, type: Int, animator: ValueAnimator) {
        when (type) {
            0 -> {
                // A null loop state falls back to the default before comparing.
                val mLoopState = (target as ComicTimerLoop).loopState ?: LoopDefaults.defaultLoopState
                  if (mLoopState == ArgumentKey.ENABLED) {
                    // Notify the drawable if the loop is enabled.
                    target.invalidateSelf()
                } else {
                    // When looping is not enabled, progress is forwarded to the listener, if one
                    // is set.
                    val animationListener = target.progressListener
                    if (animationListener != null) {
                        animationListener.onProgress(target.valueAnimator.currentValue())
                    }
                }
            }
            // Recomputes all four corner points from settlePoints and targetPoints at the current
            // fraction, then applies them together.
            2 -> {
                (animator.animatedValue as Float).let { progress ->
                    (target as PageTurnDragger).let { dragger ->
                        for (i in 0..3) {
                            with(dragger.targetPoints[i]) {
                                dragger.currentPoints[i] = dragger.settlePoints[i].scaledDifference(
                                    this,
                                    progress,
                                    this
                                )
                            }
                        }
                        // progress is stored before applyTransform so the transform sees the same
                        // fraction.
                        dragger.progress = progress //할당
                        dragger.applyTransform(
                            dragger.currentPoints
                        )
                    }
                }
            }
        }
}
