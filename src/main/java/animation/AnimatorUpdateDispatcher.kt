/*
 * Pushes each frame of a ValueAnimator into a zoomable view by copying the animated scale and X/Y
 * translation onto the target and redrawing it. The type code picks the target's cast, 1 for the
 * page zoom layout and 3 for the scroll recycler view; any other code makes each update do
 * nothing.
 */
package animation

import android.animation.ValueAnimator
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView

/**
 * Adapter to update values when [ValueAnimator] updates.
 */
internal class AnimatorUpdateDispatcher(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            1 -> {
                // The animator must carry values named scale, tranX and tranY: getAnimatedValue
                // returns null for a missing name, and the Float cast then throws.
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
            3 -> {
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
        }
    }

}
