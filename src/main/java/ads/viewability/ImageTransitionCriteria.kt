/*
 * Decides whether two successive viewability snapshots of an ad match the transition chosen by the
 * integer criteriaType, and names the source and target events for that type. Type 1 matches
 * whenever the current snapshot is not visible. Type 2 matches an image going from visible to not
 * visible. Type 0 and every other value match an image going from absent or not visible to
 * visible. The event argument is never read.
 */
package ads.viewability

import creative.CreativeType
import app.events2.Event2
import viewability.Snapshot

internal class ImageTransitionCriteria(
    val criteriaType: Int,
) : TransitionCriteria {
    /**
     * Only 1 and 2 map to OFF_SCREEN; 0 and any other value, such as 7, map to IMAGE_IMPRESSED.
     */
    override val sourceEvent: String
        get() =
            if (criteriaType == 0) {
                "IMAGE_IMPRESSED"
            } else if (criteriaType == 1 || criteriaType == 2) {
                "OFF_SCREEN"
            } else { // default
                "IMAGE_IMPRESSED"
            }

    /**
     * Both 0 and 1 target LOADED and 2 targets IMAGE_IMPRESSED; unknown values fall to OFF_SCREEN,
     * so type 7 runs from IMAGE_IMPRESSED to OFF_SCREEN.
     */
    override val targetEvent: String
        get() =
            if (criteriaType == 0) {
                "LOADED"
            } else if (criteriaType == 1) {
                "LOADED"
            } else if (criteriaType == 2) {
                "IMAGE_IMPRESSED"
            } else { // default
                "OFF_SCREEN"
            }

    // A snapshot counts as visible when shown, attached, neither hidden nor covered, and at least half exposed.
    override fun matchesTransition(
        previous: Snapshot?,
        current: Snapshot,
        event: Event2,
        creativeType: CreativeType,
    ): Boolean {
        // Type 1 ignores both previous and creativeType: a current ratio of 0.49 matches, while
        // 0.5 with every flag in order does not.
        if (criteriaType == 1) {
            val currentVisibility = current.toVisibilityState()
            return !(currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f)
        } else if (criteriaType == 2) {
            if (creativeType == CreativeType.IMAGE) {
                // A null previous snapshot leaves previousVisibility null, which fails the check
                // below, so the first snapshot can never match this type.
                val previousVisibility = previous?.toVisibilityState()
                if (previousVisibility != null && previousVisibility.isShown && previousVisibility.isAttached &&
                    !previousVisibility.isHidden && !previousVisibility.isCovered &&
                    previousVisibility.visibleRatio >= 0.5f
                ) {
                    val currentVisibility = current.toVisibilityState()
                    if (!currentVisibility.isShown || !currentVisibility.isAttached || currentVisibility.isHidden ||
                        currentVisibility.isCovered || !(currentVisibility.visibleRatio >= 0.5f)
                    ) {
                        return true
                    }
                }
            }
            return false
        } else { // 0 and default
            if (creativeType == CreativeType.IMAGE) {
                val previousVisibility = previous?.toVisibilityState()
                // Here a missing previous snapshot counts as not visible, so a first snapshot that
                // is already visible matches; a previous ratio of 0.5 blocks the match.
                if (previousVisibility == null || !previousVisibility.isShown || !previousVisibility.isAttached ||
                    previousVisibility.isHidden || previousVisibility.isCovered ||
                    !(previousVisibility.visibleRatio >= 0.5f)
                ) {
                    val currentVisibility = current.toVisibilityState()
                    if (currentVisibility.isShown && currentVisibility.isAttached && !currentVisibility.isHidden &&
                        !currentVisibility.isCovered && currentVisibility.visibleRatio >= 0.5f
                    ) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
