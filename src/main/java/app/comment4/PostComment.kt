/*
 * Turns a Comment into a CommentsRequest and posts it, copying fields across by name and sending
 * the user type and comment type as their enum names.
 */
package app.comment4

import app.comment2.Comment
import app.comment2.CommentType
import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi
import com.lorvarix.library.data.remote.comment.dto.CommentsRequest

class PostComment(
    private val request: Comment,
    private val repository: Analytics
) {
    suspend operator fun invoke(

    ) = (repository.remoteApi as CommentRemoteApi).postComments(
        CommentsRequest(
            nickname = request.nickName,
            userType = request.userType.name,
            parentId = if (request.commentType == CommentType.REPLY) request.commentId else null,
            contentAlias = request.contentAlias,
            episodeName = request.episodeAlias,
            rawText = request.rawText,
            spoiler = request.isSpoiler,
            commentType = request.commentType.name
        )
    )
}
