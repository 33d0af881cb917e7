/*
 * Calls getCommentsReply for one comment id through the repository's remoteApi, cast to
 * CommentRemoteApi.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi

class GetCommentsReply(
    private val repository: Analytics,
    private val commentId: String
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).getCommentsReply(
            commentId
        )

}
