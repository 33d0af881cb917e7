/*
 * Fetches the comment count for a type, an id, an optional alias and an optional user id, always
 * passing null as the fourth argument.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi

class GetCommentCount(
    private val repository: Analytics,
    private val type: String,
    private val commentId: String,
    private val alias: String?,
    private val userId: Long?
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).getCommentCount(
            type,
            commentId,
            alias,
            null,
            userId
        )

}
