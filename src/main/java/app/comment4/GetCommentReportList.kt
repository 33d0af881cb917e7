/*
 * Fetches the comment report list; the repository's remoteApi must be a CommentRemoteApi.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi

class GetCommentReportList(
    private val repository: Analytics
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).getCommentReportList(
        )

}
