/*
 * Maps an integer kind to one named ad or video event and decides from an EventContext whether
 * that event fires now. Click and skip look only at the event name. Pause, resume and complete
 * look for a change in player state between snapshots. The two impression kinds look at visibility
 * transitions.
 */
package video.events

import player.PlayerState
import viewability.EventContext
import video.trigger.VideoTrigger

class VideoEventTrigger(
    val kind: Int
) : VideoTrigger {

    override val name: String
        get() = when (kind) {
            0 -> "CLICK"
            1 -> "IMPRESSION"
            2 -> "VIDEO_COMPLETE"
            3 -> "VIDEO_IMPRESSION"
            4 -> "VIDEO_PAUSE"
            5 -> "VIDEO_RESUME"
            else -> "VIDEO_SKIP"
        }

    override fun matches(context: EventContext): Boolean {
        return when (kind) {
            0 -> context.event.name == "CLICK"
            1 -> {
                // Blocks the impression on the snapshot where ad-behavior occlusion has just
                // cleared; with no previous snapshot this part is true.
                val notOccluded = !context.prevSnapshot.let {
                    it?.toVisibilityState()?.adBehaviorOccluded == true && !context.currSnapshot.toVisibilityState().adBehaviorOccluded
                }
                notOccluded && context.isVisibleTransition && context.currState == "IMAGE_IMPRESSED"
            }
            // A null previous snapshot never matches, since null differs from PLAYING.
            2 -> context.prevSnapshot?.videoState == PlayerState.PLAYING && context.currSnapshot.videoState == PlayerState.COMPLETED
            3 -> {
                val prevSnapshot = context.prevSnapshot
                if (prevSnapshot != null) {
                    val prevVisibleState = prevSnapshot.toVisibilityState()
                    val currVisibleState = context.currSnapshot.toVisibilityState()
                    // Applies the same occlusion rule as kind 1, but does not require the
                    // IMAGE_IMPRESSED state.
                    if (prevVisibleState.adBehaviorOccluded && !currVisibleState.adBehaviorOccluded) {
                        false
                    } else {
                        context.isVisibleTransition
                    }
                } else {
                    context.isVisibleTransition
                }
            }
            4 -> context.prevSnapshot?.videoState == PlayerState.PLAYING && context.currSnapshot.videoState == PlayerState.PAUSED
            5 -> context.prevSnapshot?.videoState == PlayerState.PAUSED && context.currSnapshot.videoState == PlayerState.PLAYING
            else -> context.event.name == "VIDEO_SKIP"
        }
    }
}
