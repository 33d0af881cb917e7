/*
 * Records a view's visibility and video playback at one moment, stamped with the current time
 * unless an epoch is given.
 */
package viewability

import player.PlayerState
import player.ViewabilityState

data class Snapshot(
    val visibleRatio: Float,
    val attached: Boolean,
    val inForeground: Boolean,
    val occluded: Boolean,
    val adBehaviorOccluded: Boolean,
    val videoCurrentMs: Long?,
    val videoDurationMs: Long?,
    val videoState: PlayerState?,
    val epoch: Long = System.currentTimeMillis(),
) {
    /**
     * Only the five visibility fields are passed on.
     */
    fun toVisibilityState(): ViewabilityState = ViewabilityState(
        visibleRatio, attached, inForeground, occluded, adBehaviorOccluded
    )
}
