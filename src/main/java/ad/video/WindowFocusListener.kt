/*
 * Reacts to window focus changes. Kind 0 posts a visibility change to an ImageCreativeView's
 * session on both gain and loss. Any other kind treats the target as a VideoAdView and, once its
 * first frame has rendered, plays on focus gain and pauses on focus loss. Play needs auto-start to
 * be allowed, the ad not occluded and at least half of it visible.
 */
package ad.video

import android.view.ViewTreeObserver
import ad.video.CreativeView
import app.events2.AdEvent

class WindowFocusListener(
    private val target: CreativeView,
    private val kind: Int
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        when (kind) {
            0 -> {
                val imageView = target as ImageCreativeView
                imageView.presenter.postEvent(AdEvent.VISIBILITY_CHANGED)
            }
            else -> {
                val videoView = target as VideoAdView
                if (videoView.firstFrameRendered) {
                    if (hasWindowFocus) {
                        if (videoView.shouldAutoStart() && !videoView.adBehaviorOccluded && videoView.visibilityRatio() >= 0.5f) {
                            videoView.view.player?.play()
                        }
                    } else {
                        videoView.view.player?.pause()
                    }
                }
            }
        }
    }
}
