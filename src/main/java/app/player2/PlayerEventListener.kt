/*
 * Turns media3 player callbacks into updates on the video row holder reached through the player's
 * playbackStateListener. Those updates cover analytics events, progress updates, the controls, and
 * whether the thumbnail or the player view is shown. When playback ends, the player rewinds to
 * zero and stops, and the row goes back to its thumbnail with its tracking flags cleared. Pausing
 * and going idle take the same path: stop progress, report a user pause only if the holder has
 * started, and refresh the controls with 500. Starting to play shows the player view, restarts the
 * progress runnable and reports a start event.
 */
package app.player2

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.logging.ListenerRegistry
import app.video.Analytics
import app.video.VideoViewHolder
import app.video.thumbnail
import app.video.videoPlayer
import app.video.tracking.PlaybackEndReason
import app.video.tracking.VideoEvent
import com.lorvarix.core.design_system_lds.components.video.LdsVideoPlayer

/**
 * Each handler does nothing while playbackStateListener is null. Otherwise it casts the listener
 * to Analytics and its remoteApi (the holder) to VideoViewHolder.
 */
internal class PlayerEventListener(
    private val videoPlayer: LdsVideoPlayer
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                // The player is rewound and playWhenReady cleared before the holder is touched, so
                // it stays stopped at the start and the next play begins from zero.
                videoPlayer.player?.seekTo(0)
                videoPlayer.player?.playWhenReady = false
                val listener = videoPlayer.playbackStateListener
                if (listener != null) {
                    val holder = (listener as Analytics).remoteApi as VideoViewHolder
                    holder.onPlaybackCompleted?.invoke()
                    holder.stopProgressUpdates()
                    holder.trackEvent(VideoEvent.Paused, PlaybackEndReason.completed)
                    // Both flags are set back to false here only, on completion; the pause, idle
                    // and error paths leave them as they were.
                    holder.isStartTracked = false
                    holder.isProgressTracked = false
                    // Controls are refreshed with 0L on completion, while the idle and pause paths
                    // pass 500L.
                    holder.updateControls(0L, false)
                    holder.binding.thumbnail.visibility = View.VISIBLE
                    holder.binding.videoPlayer.visibility = View.GONE
                }
            }
            Player.STATE_IDLE -> {
                val listener = videoPlayer.playbackStateListener
                if (listener != null) {
                    val holder = (listener as Analytics).remoteApi as VideoViewHolder
                    holder.stopProgressUpdates()
                    // A pause is reported only when holder.isStarted, so going idle before any
                    // start sends no event.
                    if (holder.isStarted) {
                        holder.trackEvent(VideoEvent.Paused, PlaybackEndReason.user)
                    }
                    holder.updateControls(500L, false)
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            val listener = videoPlayer.playbackStateListener
            if (listener != null) {
                val holder = (listener as Analytics).remoteApi as VideoViewHolder
                holder.onPlaybackStarted?.invoke()
                VideoViewHolder.setPlaying(holder, true)
                holder.binding.thumbnail.visibility = View.GONE
                val playerView = holder.binding.videoPlayer
                if (playerView.visibility != View.VISIBLE) {
                    playerView.visibility = View.VISIBLE
                }
                // Progress updates are stopped and progressRunnable is then posted again on
                // progressHandler each time playing is reported.
                holder.stopProgressUpdates()
                holder.progressHandler.post(holder.progressRunnable)
                val player = holder.player
                if (player != null) {
                    // A position past zero means playback resumed rather than started automatically
                    holder.trackEvent(
                        if (player.currentPosition > 0L) VideoEvent.Started else VideoEvent.AutoStarted,
                        null
                    )
                }
            }
        } else {
            val listener = videoPlayer.playbackStateListener
            if (listener != null) {
                val holder = (listener as Analytics).remoteApi as VideoViewHolder
                holder.stopProgressUpdates()
                // Same steps as the idle branch above: stop progress, report a user pause only if
                // started, refresh the controls with 500L.
                if (holder.isStarted) {
                    holder.trackEvent(VideoEvent.Paused, PlaybackEndReason.user)
                }
                holder.updateControls(500L, false)
            }
        }
    }

    /**
     * An error is logged through ListenerRegistry.sentinel and the holder is marked not playing;
     * unlike a pause, no analytics event is sent and the controls are not refreshed.
     */
    override fun onPlayerError(error: PlaybackException) {
        ListenerRegistry.sentinel.log("LdsVideoPlayer: Playback error: ${error.message}")
        val listener = videoPlayer.playbackStateListener
        if (listener != null) {
            val holder = (listener as Analytics).remoteApi as VideoViewHolder
            holder.stopProgressUpdates()
            VideoViewHolder.setPlaying(holder, false)
        }
    }

    /**
     * The first rendered frame also makes the player view visible, so it shows even if it is still
     * hidden when the frame arrives.
     */
    override fun onRenderedFirstFrame() {
        val listener = videoPlayer.playbackStateListener
        if (listener != null) {
            val holder = (listener as Analytics).remoteApi as VideoViewHolder
            if (holder.binding.videoPlayer.visibility != View.VISIBLE) {
                holder.binding.videoPlayer.visibility = View.VISIBLE
            }
        }
    }
}
