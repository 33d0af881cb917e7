package animation

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import app.compose.util.scaledDifference
import app.pageturn.PageTurnDragger
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.google.android.material.progressindicator.DeterminateDrawable
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import io.privonor.utils.widget.notification.PrivonorNotification
import io.privonor.utils.widget.notification.PrivonorNotificationView

/**
 * Adapter to update values when [ValueAnimator] updates.
 */
internal class AnimatorUpdateDispatcher(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * type picks the target's class; a mismatched target throws ClassCastException here.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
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
            1 -> {
                // Expects "scale", "tranX" and "tranY" as Float animated values; a missing or
                // non-Float one throws.
                val scale = animator.getAnimatedValue("scale") as Float
                with(target as ComicEpisodeContentsPageZoomLayout) {
                    currentScale = scale //할당
                    with(translation) {
                        positionX = animator.getAnimatedValue("tranX") as Float //할당
                        positionY = animator.getAnimatedValue("tranY") as Float //할당
                    }
                    invalidate()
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
            3 -> {
                // Same property names as type 1, applied to the scroll view's scale and
                // translation.
                val scale = animator.getAnimatedValue("scale") as Float
                with(target as ComicEpisodeContentsScrollRecyclerView) {
                    this.scale = scale //할당
                    with(translation) {
                        x = animator.getAnimatedValue("tranX") as Float //할당
                        y = animator.getAnimatedValue("tranY") as Float //할당
                    }
                    invalidate()
                }
            }
            // Types 4 to 6 delegate to library helpers; any other type value goes to the
            // notification view.
            4 ->
                MaterialMainContainerBackHelper.b(
                    target as ClippableRoundedCornerLayout,
                    animator
                )
            5 ->
                DrawerLayoutUtils.a(target as DrawerLayout, animator)
            6 ->
                DeterminateDrawable.b(target as DeterminateDrawable, animator)
            else ->
                PrivonorNotification.a(target as PrivonorNotificationView, animator)
        }
    }

}
