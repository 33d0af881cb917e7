/*
 * Decides whether two successive viewability snapshots of a video ad match the transition chosen
 * by the integer criteriaType, and names the source and target events for that type. Each type
 * combines up to three tests: whether the previous and current snapshots are visible, the player
 * states recorded in them, and, for type 5 only, the incoming event. Every branch of
 * matchesTransition returns false unless creativeType is VIDEO. Values outside 0 to 9 take the
 * default branch in all three members.
 */
package ads.viewability

import creative.CreativeType
import app.events2.AdEvent
import app.events2.Event2
import player.PlayerState
import viewability.Snapshot

internal class VideoTransitionCriteria(
    val criteriaType: Int,
) : TransitionCriteria {
    /**
     * Types 0, 7 and any unknown value start at VIDEO_PAUSED; 4, 6 and 9 start at OFF_SCREEN; 5
     * alone starts at VIDEO_END.
     */
    override val sourceEvent: String
        get() =
            if (criteriaType == 0) {
                "VIDEO_PAUSED"
            } else if (criteriaType == 1 || criteriaType == 2) {
                "VIDEO_COMPLETED"
            } else if (criteriaType == 3) {
                "VIDEO_PLAYING"
            } else if (criteriaType == 4 || criteriaType == 6 || criteriaType == 9) {
                "OFF_SCREEN"
            } else if (criteriaType == 5) {
                "VIDEO_END"
            } else if (criteriaType == 7) {
                "VIDEO_PAUSED"
            } else if (criteriaType == 8) {
                "VIDEO_PLAYING"
            } else { // default
                "VIDEO_PAUSED"
            }

    /**
     * Branches run out of numeric order, with 5 tested last before the default, and its target is
     * the literal "*". Unknown values target VIDEO_PLAYING, so they pair VIDEO_PAUSED with
     * VIDEO_PLAYING.
     */
    override val targetEvent: String
        get() =
            if (criteriaType == 0) {
                "OFF_SCREEN"
            } else if (criteriaType == 1) {
                "OFF_SCREEN"
            } else if (criteriaType == 2) {
                "VIDEO_PLAYING"
            } else if (criteriaType == 3) {
                "VIDEO_COMPLETED"
            } else if (criteriaType == 4) {
                "VIDEO_COMPLETED"
            } else if (criteriaType == 6) {
                "LOADED"
            } else if (criteriaType == 7) {
                "LOADED"
            } else if (criteriaType == 8) {
                "VIDEO_PAUSED"
            } else if (criteriaType == 9) {
                "VIDEO_PAUSED"
            } else if (criteriaType == 5) {
                "*"
            } else { // default
                "VIDEO_PLAYING"
            }

    // A snapshot counts as visible when shown, attached, neither hidden nor covered, and at least half exposed.
    override fun matchesTransition(
        previous: Snapshot?,
        current: Snapshot,
        event: Event2,
        creativeType: CreativeType,
    ): Boolean {
        // Types 0 and 1 share one shape, a video becoming visible, and differ only in the player
        // state required now: PAUSED for 0, COMPLETED for 1.
        if (criteriaType == 0) {
            if (creativeType == CreativeType.VIDEO) {
                val previousVisibility = previous?.toVisibilityState()
                // A null previous snapshot counts as not visible, so the very first visible
                // snapshot in the required state matches.
                if (previousVisibility == null || !previousVisibility.isShown || !previousVisibility.isAttached ||
                    previousVisibility.isHidden || previousVisibility.isCovered ||
                    !(previousVisibility.visibleRatio >= 0.5f)
                ) {
                    val currentVisibility = current.toVisibilityState()
                    if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                        !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f &&
                        current.videoState == PlayerState.PAUSED
                    ) {
                        return true
                    }
                }
            }
            return false
        } else if (criteriaType == 1) {
            if (creativeType == CreativeType.VIDEO) {
                val previousVisibility = previous?.toVisibilityState()
                if (previousVisibility == null || !previousVisibility.isShown || !previousVisibility.isAttached ||
                    previousVisibility.isHidden || previousVisibility.isCovered ||
                    !(previousVisibility.visibleRatio >= 0.5f)
                ) {
                    val currentVisibility = current.toVisibilityState()
                    if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                        !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f &&
                        current.videoState == PlayerState.COMPLETED
                    ) {
                        return true
                    }
                }
            }
            return false
        } else if (criteriaType == 2) {
            // Only player states matter here. A null previous makes previous?.videoState null,
            // which never equals PLAYING, so the first snapshot cannot match.
            return creativeType == CreativeType.VIDEO && previous?.videoState == PlayerState.PLAYING &&
                current.videoState == PlayerState.COMPLETED
        } else if (criteriaType == 3) {
            // Type 3 reads only the current visibility: a visible, playing video whose previous
            // state was COMPLETED matches even if it was off screen before.
            if (creativeType == CreativeType.VIDEO) {
                val currentVisibility = current.toVisibilityState()
                if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                    !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f &&
                    current.videoState == PlayerState.PLAYING &&
                    previous?.videoState == PlayerState.COMPLETED
                ) {
                    return true
                }
            }
            return false
        } else if (criteriaType == 4) {
            // Type 4 mirrors type 1: previously visible, now not visible, and COMPLETED. A drop
            // from ratio 0.6 to 0.3 while completed matches.
            if (creativeType == CreativeType.VIDEO) {
                val previousVisibility = previous?.toVisibilityState()
                if (previousVisibility != null && previousVisibility.isShown && previousVisibility.isAttached &&
                    !previousVisibility.isHidden && !previousVisibility.isCovered &&
                    previousVisibility.visibleRatio >= 0.5f
                ) {
                    val currentVisibility = current.toVisibilityState()
                    if ((!currentVisibility.isShown || !currentVisibility.isAttached || currentVisibility.isHidden ||
                            currentVisibility.isCovered || !(currentVisibility.visibleRatio >= 0.5f)) &&
                        current.videoState == PlayerState.COMPLETED
                    ) {
                        return true
                    }
                }
            }
            return false
        } else if (criteriaType == 5) {
            // Snapshots are ignored here; only the creative type and the event decide.
            return if (creativeType != CreativeType.VIDEO) false else event == AdEvent.VIDEO_END
        } else if (criteriaType == 6) {
            // Type 6 matches on current visibility alone, for example a ratio of 0.2 or a covered
            // view, whatever the player state.
            if (creativeType == CreativeType.VIDEO) {
                val currentVisibility = current.toVisibilityState()
                return !(currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                    !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f)
            }
            return false
        } else if (criteriaType == 7) {
            // Player states are checked before visibility, so toVisibilityState is computed only
            // for a LOADED to PAUSED step.
            if (creativeType == CreativeType.VIDEO && previous?.videoState == PlayerState.LOADED &&
                current.videoState == PlayerState.PAUSED
            ) {
                val currentVisibility = current.toVisibilityState()
                if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                    !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f
                ) {
                    return true
                }
            }
            return false
        } else if (criteriaType == 8) {
            // Same as type 7, but for a PAUSED to PLAYING step.
            if (creativeType == CreativeType.VIDEO && previous?.videoState == PlayerState.PAUSED &&
                current.videoState == PlayerState.PLAYING
            ) {
                val currentVisibility = current.toVisibilityState()
                if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                    !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f
                ) {
                    return true
                }
            }
            return false
        } else if (criteriaType == 9) {
            // Type 9 needs no previous snapshot: any current snapshot that is not visible and
            // PAUSED matches.
            if (creativeType == CreativeType.VIDEO) {
                val currentVisibility = current.toVisibilityState()
                if ((!currentVisibility.isShown || !currentVisibility.isAttached || currentVisibility.isHidden ||
                        currentVisibility.isCovered || !(currentVisibility.visibleRatio >= 0.5f)) &&
                    current.videoState == PlayerState.PAUSED
                ) {
                    return true
                }
            }
            return false
        } else { // default
            // The default matches on either of two independent conditions, checked in order.
            if (creativeType == CreativeType.VIDEO) {
                // A PLAYING to PAUSED step matches whatever the visibility.
                if (previous?.videoState == PlayerState.PLAYING && current.videoState == PlayerState.PAUSED) {
                    return true
                }
                // Otherwise a video matches when the current snapshot is not visible, for example
                // at ratio 0.4, even with no change in player state.
                val currentVisibility = current.toVisibilityState()
                return !currentVisibility.isShown || !currentVisibility.isAttached || currentVisibility.isHidden ||
                    currentVisibility.isCovered || !(currentVisibility.visibleRatio >= 0.5f)
            }
            return false
        }
    }
}
