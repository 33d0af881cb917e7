/*
 * Pairs an optional index with an optional position; either may be null.
 */
package comment.post

data class StampPosition(
    val index: Int?,
    val position: Float?
)
