/*
 * Keeps a VideoAdView's player, draw, window focus and lifecycle hooks registered only while its
 * PlayerView is attached. Attaching registers them again, and detaching pauses playback and
 * removes them.
 */
package ad.video

import android.view.View
import androidx.media3.ui.PlayerView

class AttachStateListener(val owner: VideoAdView, val view: PlayerView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Clearing first stops repeated attaches from stacking duplicate listeners, and the
        // pre-draw hook comes back only once a first frame exists.
        owner.detachPlayback()
        owner.getView().player?.addListener(owner.playerListener)
        if (owner.firstFrameRendered) owner.getView().viewTreeObserver.addOnPreDrawListener(owner.preDrawListener)
        view.viewTreeObserver.addOnWindowFocusChangeListener(owner.focusChangeListener)
        owner.run { val lifecycle = findLifecycle(); lifecycle?.removeObserver(lifecycleObserver); lifecycle?.addObserver(lifecycleObserver) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.player?.pause()
        owner.visibleEnough = false
        owner.detachPlayback()
        view.viewTreeObserver.removeOnWindowFocusChangeListener(owner.focusChangeListener)
        owner.run { val lifecycle = findLifecycle(); lifecycle?.removeObserver(lifecycleObserver) }
    }
}
