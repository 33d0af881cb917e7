/*
 * Deletes one comment by sending the patch action "delete" with the comment id and reason;
 * remoteApi must be a CommentRemoteApi, or the cast throws.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi
import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest

class DeleteComment(
    private val repository: Analytics,
    private val commentId: String,
    private val reason: String
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).patchCommentsActions(
            commentId,
            "delete",
            CommentActionRequest(commentId, reason)
        )

}
