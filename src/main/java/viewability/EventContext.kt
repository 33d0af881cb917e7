/*
 * Pairs an event with the viewability snapshots from before and after it, and tells whether that
 * event is the moment the content became viewable.
 */
package viewability

import app.events2.Event2

data class EventContext(
    val event: Event2,
    val prevSnapshot: Snapshot?,
    val currSnapshot: Snapshot,
    val currState: String,
) {
    // True when the current snapshot is visible and the previous one was not
    val isVisibleTransition: Boolean
        get() {
            val currState = currSnapshot.toVisibilityState()
            // Viewable means attached, in the foreground, not occluded by either flag and at least
            // half visible, so a ratio of 0.5 counts and 0.49 does not.
            val curr = currState.attached && currState.inForeground && !currState.occluded &&
                !currState.adBehaviorOccluded && currState.visibleRatio >= 0.5f
            val prevState = prevSnapshot?.toVisibilityState()
            val prev = prevState?.let {
                it.attached && it.inForeground && !it.occluded && !it.adBehaviorOccluded && it.visibleRatio >= 0.5f
            }
            // With no previous snapshot this gives curr; otherwise it gives curr and not prev.
            return curr && prev?.not() ?: curr
        }
}
