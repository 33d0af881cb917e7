/*
 * Sends any named action on one comment, with a request holding the same comment id and the
 * reason; DeleteComment is this call with the action fixed.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi
import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest

class PatchCommentAction(
    private val repository: Analytics,
    private val commentId: String,
    private val action: String,
    private val reason: String

) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).patchCommentsActions(
            commentId,
            action,
            CommentActionRequest(commentId, reason)
        )

}
