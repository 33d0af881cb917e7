/*
 * Wraps an optional MediaPlayer. play restarts it from the start only when shouldPlay is set and
 * it is not already playing, and release stops and frees it; both swallow any thrown error.
 */
package app.viewer2

import android.media.MediaPlayer

class SoundPlayer {
    var shouldPlay = false
    var player: MediaPlayer? = null

    fun play() {
        try {
            if (player?.isPlaying == true || !shouldPlay) return
            player?.run {
                seekTo(0)
                start()
            }
        } catch (e: Throwable) { }
    }

    fun release() {
        try {
            shouldPlay = false
            player?.setOnPreparedListener(null)
            player?.stop()
            player?.release()
            player = null
        } catch (e: Throwable) { }
    }
}
