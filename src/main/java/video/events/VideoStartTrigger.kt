/*
 * Fires the first time the player moves into PLAYING from a state other than PLAYING or COMPLETED,
 * then stays silent for the life of the instance.
 */
package video.events

import player.PlayerState
import viewability.EventContext
import video.trigger.VideoTrigger

class VideoStartTrigger : VideoTrigger {

    override val name: String
        get() = "VIDEO_START"

    private var started = false

    override fun matches(context: EventContext): Boolean {
        // A null previous state never matches, so a first snapshot alone cannot count as a start.
        val prev = context.prevSnapshot?.videoState
        return !started &&
                context.currSnapshot.videoState == PlayerState.PLAYING
                && prev != null && prev != PlayerState.PLAYING
                && prev != PlayerState.COMPLETED
                    && run {
                started = true
                true
            }
    }
}
