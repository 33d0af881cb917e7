/*
 * Turns player callbacks into PlayerState updates for its VideoAdView through updateState. While
 * the player is playing, a coroutine posts PROGRESS and runs PlaybackPositionTracker on the main
 * thread every 300 ms. Its job is kept in owner.playbackJob, so stopping playback or calling
 * detachPlayback cancels it.
 */
package ad.video

import app.events2.AdEvent
import player.PlayerState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayerListener(val owner: VideoAdView) : Player.Listener {
    /**
     * Set on the first STATE_READY, so buffering that later returns to ready does not report
     * LOADED again.
     */
    var loaded = false
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        (if (isPlaying) {
            owner.getView().player?.apply {
                owner.playbackJob = CoroutineScope(Dispatchers.Default).launch {
                    while (isActive) {
                        owner.mediator.postEvent(AdEvent.PROGRESS)
                        withContext(Dispatchers.Main.immediate, PlaybackPositionTracker(owner, null) as suspend CoroutineScope.() -> Any?)
                        delay(300)
                    }
                }
            }
            PlayerState.PLAYING
        } else {
            owner.playbackJob?.cancel()
            owner.playbackJob = null

            // A stop at or past the duration counts as COMPLETED and any other stop as PAUSED; a
            // null player also gives PAUSED.
            owner.getView().player?.run { if (currentPosition >= duration) PlayerState.COMPLETED else PlayerState.PAUSED } ?: PlayerState.PAUSED
        }).let { VideoAdView.updateState(owner, it) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY && !loaded) {
            VideoAdView.updateState(owner, PlayerState.LOADED)
            loaded = true
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)

        // A seek back to position 0, such as a replay from the start, clears the owner's frameSet.
        if (reason == Player.DISCONTINUITY_REASON_SEEK && newPosition.positionMs == 0L) {
            owner.frameSet.clear()
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // Pause once the first frame has been rendered
        if (!owner.firstFrameRendered) {
            owner.getView().player?.run {
                pause()
                VideoAdView.updateState(owner, PlayerState.PAUSED)
                owner.firstFrameRendered = true
                owner.getView().run { viewTreeObserver.addOnPreDrawListener(owner.preDrawListener) }
                // Registering the pre-draw listener hands play and pause over to visibility, and
                // invalidate forces a draw so the listener runs soon.
                owner.getView().invalidate()
            }
        }
    }
}
