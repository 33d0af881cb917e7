package types.projection

/**
 * Holds the lower and upper bounds of an approximation.
 */
data class ApproximationBounds<out T>(
    /** The lower bound. */
    val lower: T,
    /** The upper bound. */
    val upper: T
)
