/*
 * Wraps a media3 PlayerView in a FrameLayout and manages which ExoPlayer drives it. setPlayer
 * swaps players in order: it detaches the previous event listener, releases the previous player
 * only when this view built it, then attaches either the given player or a newly built one, turns
 * repeat off and registers a fresh PlayerEventListener.
 */
package com.lorvarix.core.design_system_lds.components.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lorvarix.core.design_system_lds.R
import app.video.Analytics as PlaybackStateListener
import app.player2.PlayerEventListener

class LdsVideoPlayer : FrameLayout {
    val playerView: PlayerView
    // The plain field write (callers that detach the listener themselves assign it directly); its JVM
    // setter is renamed so it does not clash with setPlayer below, which also wires the listener.
    @set:JvmName("assignPlayer")
    var player: ExoPlayer? = null
    internal var playerListener: PlayerEventListener? = null
    var ownsPlayer = false
    var playbackStateListener: PlaybackStateListener? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(2131559108, (this), true)
        this.playerView = findViewById<PlayerView>(R.id.playerView)!!
    }

    val isPlaying: Boolean? get() = player?.isPlaying

    fun setOnPlaybackStateChangeListener(listener: PlaybackStateListener?) {
        this.playbackStateListener = listener
    }
    fun setPlayer(exoPlayer: ExoPlayer?){
        playerListener?.let { player?.removeListener(it) }
        playerListener = null
        // ownsPlayer is true only for a player this view built after a null argument, so a
        // caller's player is never released here, and passing the current player again keeps it
        // alive.
        if (ownsPlayer && player !== exoPlayer) player?.release()
        ownsPlayer = exoPlayer == null
        // A null argument never leaves the view without a player: a new ExoPlayer is built from
        // this view's context.
        player = exoPlayer ?: ExoPlayer.Builder(context).build()
        playerView.player = player
        player?.repeatMode = Player.REPEAT_MODE_OFF

        player?.let {
            val listener = PlayerEventListener(this)
            playerListener = listener
            it.addListener(listener)
        }
    }

}
