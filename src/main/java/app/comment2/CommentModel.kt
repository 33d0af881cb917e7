/*
 * Pairs a comment list with totalCount, which nothing ties to the list's size.
 */
package app.comment2

import kotlinx.serialization.Serializable

@Serializable
data class CommentModel (
    val totalCount: Int = 0,
    val comments: List<Comment> = emptyList(),
)
