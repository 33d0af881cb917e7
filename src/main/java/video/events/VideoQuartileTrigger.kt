/*
 * Fires when playback passes a given fraction of the video's duration between two snapshots, and
 * names the first quartile, midpoint or third quartile by index.
 */
package video.events

import player.PlayerState
import viewability.EventContext
import video.trigger.VideoTrigger

class VideoQuartileTrigger(
    val fraction: Float,
    val index: Int
) : VideoTrigger {

    override val name: String
        get() = when (index) {
            0 -> "VIDEO_FIRST_QUARTILE"
            1 -> "VIDEO_MIDPOINT"
            else -> "VIDEO_THIRD_QUARTILE"
        }

    override fun matches(context: EventContext): Boolean {
        if (context.prevSnapshot != null && context.prevSnapshot.videoState != PlayerState.PLAYING) return false
        // Example: duration 20000 and fraction 0.5 give a target of 10000, so prev 9900 and curr
        // 10100 match. A missing duration gives a target of 0, which a missing previous position
        // (0) never passes.
        val target = (context.currSnapshot.videoDurationMs ?: 0L).toFloat() * fraction
        val prev = (context.prevSnapshot?.videoCurrentMs ?: 0L).toFloat()
        val curr = (context.currSnapshot.videoCurrentMs ?: 0L).toFloat()
        return prev < target && target <= curr
    }
}
