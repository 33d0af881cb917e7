/*
 * Fires when the playback position crosses a fixed number of seconds between two snapshots.
 */
package video.events

import player.PlayerState
import viewability.EventContext
import video.trigger.VideoTrigger

class VideoProgressTrigger(
    seconds: Int
) : VideoTrigger {

    override val name: String = "VIDEO_PROGRESS-$seconds"
    val thresholdMillis = seconds * 1000

    override fun matches(context: EventContext): Boolean {
        // Requires the player to have been playing, unless there is no previous snapshot, in which
        // case the previous position counts as 0.
        if (context.prevSnapshot != null && context.prevSnapshot.videoState != PlayerState.PLAYING) return false
        val prev = context.prevSnapshot?.videoCurrentMs ?: 0L
        val curr = context.currSnapshot.videoCurrentMs ?: 0L
        // Example: seconds 5 gives 5000; prev 4999 and curr 5020 match, but prev 5000 does not, so
        // a position exactly on the threshold fires only once.
        return prev + 1L <= thresholdMillis.toLong() && thresholdMillis.toLong() <= curr
    }
}
