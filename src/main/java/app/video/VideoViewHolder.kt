/*
 * Lets several video cards share one pooled ExoPlayer and reports their playback events. bind
 * creates the pool's player if there is none, takes ownership from the previous holder through
 * unbind, releases the other visible video holders, then attaches the player, loads the item's URL
 * and starts playing. While playing, the progress task reposts itself every 250 ms on the main
 * looper and latches the 50% and 95% milestones. trackEvent wraps each event in
 * MainBannerTrackingData for eventCallback. unbind only detaches views, release also resets
 * tracking, and resumePlayback reattaches after a pause.
 */
package app.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActionDispatcher
import app.ads.DeviceInfoBinding
import app.player2.PlayerEventListener
import app.player.PlayerHolder
import app.collections3.formatIsoInstant
import app.ui.animation.ViewActionRunnable
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.PlaybackEndReason
import app.video.tracking.VideoEvent
import app.video.tracking.VideoState
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.video.LdsVideoPlayer

class VideoViewHolder(
    val binding: DeviceInfoBinding,
    val context: Context,
    val playerPool: PlayerHolder,
) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * The pooled player while this holder owns it. unbind, release and a failed resume null it,
     * and the progress task then does nothing.
     */
    var player: ExoPlayer? = null
    var pendingPlay = false
    var muted = false
    /**
     * resumePlayback acts only while this is true and clears it once it finds a player, so each
     * request gets one attempt.
     */
    var resumePending = false
    /**
     * trackEvent sets it for Started or AutoStarted; bind and release clear it.
     */
    var isStartTracked = false
    /**
     * Milestone latches so each is reported once. release clears them, bind does not.
     */
    var reached50 = false
    var reached100 = false

    /** A pause is worth tracking only once a start was tracked. */
    val isStarted: Boolean
        get() = isStartTracked

    /** Both progress milestones; clearing it lets the next playback report them again. */
    var isProgressTracked: Boolean
        get() = reached50 || reached100
        set(value) {
            // Both get the same value, so setting true suppresses both milestones and false
            // re-arms them.
            reached50 = value
            reached100 = value
        }
    /**
     * Must be assigned before bind, trackEvent or the action posted by updateControls runs, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var item: VideoState
    val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one instance so that removeCallbacks in stopProgressUpdates finds what was posted.
     * Example: 10000 ms played of 20000 gives 0.5 and reports Reached50Percent; 95% counts as
     * Reached100Percent.
     */
    val progressRunnable = MultiTaskRunnable(this, 0)
    /**
     * Told each tracked playback event with the item it belongs to; the banner adapter passes the
     * banner view's tracker here.
     */
    var eventCallback: ((VideoState, MainBannerTrackingData) -> Unit)? = null

    /**
     * Set by the adapter when it binds this holder and cleared when the holder is recycled, so the
     * recycle cleanup runs once per bind (RecyclerView's own bound flag is not visible outside it).
     */
    var isItemBound = false

    companion object {
        const val DEFAULT_POSITION = 0

        fun setPlaying(
            holder: VideoViewHolder,
            visible: Boolean,
        ) {
            // Applies the change at once, with visible passed through as the playing flag.
            holder.updateControls(0, visible)
        }
    }

    var onPlaybackStarted: (() -> Unit)? = null
    var onPlaybackCompleted: (() -> Unit)? = null

    fun applyMuted(isMuted: Boolean) {
        muted = isMuted
        // With no player on the view the volume step is skipped, but muted and the icon still
        // change.
        binding.videoPlayer.player?.volume = if (muted) 0f else 1f
        binding.muteIcon.setImageResource(
            if (muted) R.drawable.ic_video_visual_sound_off else R.drawable.ic_video_visual_sound_on,
        )
    }

    fun updateControls(
        delay: Long,
        isVisible: Boolean,
    ) {
        val controls = binding.controls

        // true means playing and fades the controls out, only if they are VISIBLE. false fades
        // them in unless they are already VISIBLE at full alpha.
        if (isVisible || !(controls.visibility == View.VISIBLE && controls.alpha == 1f)) {
            if (!isVisible || controls.visibility == View.VISIBLE) {
                // Cancelling first stops a running fade from fighting the new one.
                controls.animate().cancel()

                if (isVisible) {
                    controls
                        .animate()
                        .alpha(0f)
                        .scaleX(0.95f)
                        .scaleY(0.95f)
                        .setDuration(250)
                        .setInterpolator(AccelerateInterpolator())
                        .withEndAction(ViewActionRunnable(controls, 0))
                        .start()
                } else {
                    // Resets to the start values so a fade-in that interrupts a fade-out always
                    // starts from alpha 0 and scale 0.95.
                    controls.visibility = View.VISIBLE
                    controls.alpha = 0f
                    controls.scaleX = 0.95f
                    controls.scaleY = 0.95f

                    controls
                        .animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(250)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }

        // Runs after delay whether or not an animation ran, so item.isPlaying and the state icon
        // follow the flag even when the controls were left alone.
        binding.controls.postDelayed({
            item.isPlaying = isVisible
            binding.stateIcon.setImageResource(if (isVisible) 2131231557 else 2131231558)
        }, delay)
    }

    fun trackEvent(
        event: VideoEvent,
        pauseReason: PlaybackEndReason? = null,
    ) {
        // With no callback nothing is reported and isStartTracked stays unchanged.
        val callback = eventCallback ?: return
        val currentPlayer = player
        val videoDuration = currentPlayer?.duration ?: 0L
        // Whole seconds, truncated: 90500 ms gives 90. A zero or negative duration (unknown, or no
        // player) is sent as null.
        val durationSeconds =
            if (videoDuration > 0) {
                (videoDuration / 1000).toInt()
            } else {
                null
            }
        callback.invoke(
            item,
            MainBannerTrackingData(
                event = event,
                duration = durationSeconds,
                pauseReason = pauseReason,
                clientTimestamp = formatIsoInstant(System.currentTimeMillis()),
                genre = item.data.genre,
            ),
        )
        if (event == VideoEvent.Started || event == VideoEvent.AutoStarted) isStartTracked = true
    }

    fun unbind() {
        // Detaches this holder without releasing the shared player, which the next owner keeps
        // using. The tracking flags survive.
        stopProgressUpdates()
        resumePending = false
        player = null

        val binding = binding
        binding.thumbnail.visibility = View.VISIBLE
        // false shows the controls again.
        updateControls(0, false)

        val video = binding.videoPlayer
        // The listener is removed before the references are dropped, so the player stops calling
        // into this view.
        video.playerListener?.let { listener ->
            video.player?.removeListener(listener)
        }
        video.playerListener = null
        video.playerView.player = null
        video.player = null
        video.playbackStateListener = null
    }

    fun release() {
        // Gives up pool ownership only if this holder holds it.
        if (playerPool.cache == this) {
            playerPool.cache = null
        }
        resumePending = false
        isStartTracked = false
        reached50 = false
        reached100 = false
        stopProgressUpdates()
        player = null

        binding.thumbnail.visibility = View.VISIBLE

        val video = binding.videoPlayer
        video.playerListener?.let { listener ->
            video.player?.removeListener(listener)
        }
        video.playerListener = null
        // Releases the player only when the view owns it. Otherwise the player stays usable
        // elsewhere.
        if (video.ownsPlayer) {
            video.player?.clearMediaItems()
            video.player?.release()
        }
        video.playerView.player = null
        video.player = null
        video.ownsPlayer = false
        video.playbackStateListener = null
    }

    fun resumePlayback(): Boolean {
        val binding = binding
        // When player is null the flag is kept and false is returned.
        if (!resumePending) return false
        if (player == null) return false
        resumePending = false
        // An idle or ended player cannot simply resume, so the holder drops it and waits for a new
        // bind.
        when (player?.playbackState) {
            Player.STATE_IDLE,
            Player.STATE_ENDED,
            -> {
                player = null
                return false
            }
        }
        return try {
            val video = binding.videoPlayer
            val videoPlayer = video.player

            if (videoPlayer != null) {
                video.playerView.player = videoPlayer

                val listener = PlayerEventListener(video)
                video.playerListener = listener
                videoPlayer.addListener(listener)
            }

            // If another holder has attached a different player, this holder does not resume.
            if (binding.videoPlayer.playerView.player != player) {
                player = null
                false
            } else {
                player?.playWhenReady = true
                true
            }
        } catch (e: IllegalStateException) {
            player = null
            false
        }
    }

    /** Playing, or asked to play (bound with playWhenReady) and still preparing. */
    fun isPlayingOrPending(): Boolean = binding.videoPlayer.isPlaying == true || player?.playWhenReady == true

    fun stopProgressUpdates() {
        progressHandler.removeCallbacks(progressRunnable)
    }

    fun bind(recyclerView: RecyclerView?) {
        // A null RecyclerView leaves every flag and the player untouched.
        recyclerView ?: return
        isStartTracked = false
        player = null

        if (playerPool.player == null) {
            // Buffers 2.5–5 s and starts after 1 s, or 2 s after a rebuffer, keeping each card's
            // load small.
            val newPlayer =
                ExoPlayer
                    .Builder(context)
                    .setLoadControl(
                        DefaultLoadControl
                            .Builder()
                            .setBufferDurationsMs(2500, 5000, 1000, 2000)
                            .build(),
                    ).build()
            newPlayer.repeatMode = Player.REPEAT_MODE_OFF
            playerPool.player = newPlayer
        }
        val currentOwner = playerPool.cache
        // Identity check, so rebinding the current owner does not unbind itself.
        if (currentOwner !== this) {
            currentOwner?.unbind()
            playerPool.cache = this
        }
        val player = playerPool.player
        this.player = player

        val binding = binding
        val video = binding.videoPlayer
        // If the view already shows the pooled player, setup is skipped and only mute and play are
        // reapplied.
        val isPlayerAttached = video.playerView.player == player
        if (!isPlayerAttached) {
            // Any other visible video holder is released, so only this card keeps a player on its
            // view.
            for (child in recyclerView.children) {
                val viewHolder = recyclerView.getChildViewHolder(child)
                if (viewHolder is VideoViewHolder && viewHolder != this) {
                    viewHolder.release()
                }
            }

            video.playerListener?.let { listener ->
                video.player?.removeListener(listener)
            }
            video.playerListener = null
            video.playerView.player = null
            video.player = null
            video.playbackStateListener = null
            video.setPlayer(player)

            val data = item.data
            if (video.player != null) {
                val uri = data.videoUrl
                // With no URL the player is attached with no new media set, yet playWhenReady is
                // still set below.
                if (uri != null) {
                    val mediaItem = MediaItem.fromUri(uri)
                    video.player?.setMediaItem(mediaItem)
                    video.player?.prepare()
                }
            }
            video.setOnPlaybackStateChangeListener(Analytics(this, 0))
        }

        // Carries the holder's mute state onto the newly attached player.
        applyMuted(muted)
        video.player?.playWhenReady = true
    }
}

// The video card's views in DeviceInfoBinding's slots, in the order MainBannerAdapter passes them.
val DeviceInfoBinding.videoPlayer: LdsVideoPlayer get() = settingsView as LdsVideoPlayer
/**
 * Each getter casts on every access, so a slot holding another view type throws
 * ClassCastException.
 */
val DeviceInfoBinding.thumbnail: AppCompatImageView get() = resourcesView as AppCompatImageView
val DeviceInfoBinding.stateIcon: AppCompatImageView get() = displayMetricsView as AppCompatImageView
val DeviceInfoBinding.muteIcon: AppCompatImageView get() = packageView as AppCompatImageView
val DeviceInfoBinding.controls: View get() = preferencesView as View
