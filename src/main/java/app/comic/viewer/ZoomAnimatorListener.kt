/*
 * Ties an animator's lifecycle to one target chosen by kind. For kinds 0 and 1, it sets the
 * target's lock flag true at start and false at end, so gestures are held off only while the
 * animation runs. Any other kind runs the target as a callback when the animation ends. The
 * target's class must match kind, or the cast throws ClassCastException.
 */
package app.comic.viewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.animation.OnAnimationEndAction
import app.main.fragments.SwitchSupplier
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView

class ZoomAnimatorListener(
    val target: Any,
    val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as ComicEpisodeContentsPageZoomLayout).locked = false
            1 -> (target as ComicEpisodeContentsScrollRecyclerView).gestureLocked = false
            2 -> (target as SwitchSupplier).invoke()
            else -> (target as OnAnimationEndAction).invoke()
        }
    }

    /**
     * Cancel clears the lock just as end does, so an interrupted animation does not leave kind 0
     * or 1 locked. Other kinds run no callback on cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> (target as ComicEpisodeContentsPageZoomLayout).locked = false
            1 -> (target as ComicEpisodeContentsScrollRecyclerView).gestureLocked = false
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> (target as ComicEpisodeContentsPageZoomLayout).locked = true
            1 -> (target as ComicEpisodeContentsScrollRecyclerView).gestureLocked = true
            else -> super.onAnimationStart(animation)
        }
    }
}
