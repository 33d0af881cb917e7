package adcontract

import player.PlayerState

/**
 * Told of each playback state of an ad's video creative (the wide splash passes it on to its
 * splash listener).
 */
fun interface VideoStateChangedListener {
    fun onVideoStateChanged(state: PlayerState)
}
