/*
 * Player callbacks that drive a NestVideoCreativeView. Reaching the end hides the thumbnail and,
 * without a duration limit, reports completion; a playback error hides it and starts a fallback
 * countdown; the first frame fades the video in.
 */
package ads.view

import ad.video.VideoAdView
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import ads.ext.fadeIn

internal class PlayerEventListener(private val adView: NestVideoCreativeView) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
            val exoPlayer = (adView.creativeView as VideoAdView?)?.view?.player ?: return
            val duration = exoPlayer.duration
            // A stop counts as finished only with a known duration and the position at or past it.
            if (duration != C.TIME_UNSET && exoPlayer.currentPosition >= duration) {
                adView.hideThumbnail()
                if (adView.useDurationLimit.not()) {
                    adView.onCountingFinishedListener?.invoke()
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        with(adView) {
            hideThumbnail()
            // An active countdown is kept; otherwise the server duration, or elapsedSeconds, seeds
            // count and a new job.
            if (countdownJob?.isActive == true) return
            val durationSecond = serverDurationSeconds ?: elapsedSeconds
            count = durationSecond
            countdownJob = launchCoroutineForSession(adView, durationSecond)
        }
    }

    override fun onRenderedFirstFrame() {
        (adView.creativeView as VideoAdView?)?.let {
            it.view.fadeIn()
        }
    }
}
