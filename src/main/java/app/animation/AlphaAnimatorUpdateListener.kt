/*
 * Maps each animator frame's float progress to both shadows' alpha, so 0.5 becomes 127, then
 * redraws the owner's RecyclerView.
 */
package app.animation

import android.animation.ValueAnimator

class AlphaAnimatorUpdateListener(
    private val owner: ScrollFadeController
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        val alpha = (progress * 255).toInt()
        owner.primaryShadow.setAlpha(alpha)
        owner.secondaryShadow.setAlpha(alpha)
        owner.recyclerView.invalidate()
    }
}
