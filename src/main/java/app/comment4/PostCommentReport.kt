/*
 * Posts a report of the given type, copying the report id and text from a ReportRequest into a
 * CommentReportRequest; remoteApi must be a CommentRemoteApi for the cast to succeed.
 */
package app.comment4

import app.comment2.ReportRequest
import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi
import com.lorvarix.library.data.remote.comment.dto.CommentReportRequest

class PostCommentReport(
    private val repository: Analytics,
    private val type: String,
    private val reportRequest: ReportRequest
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).postCommentsReports(
            type,
            CommentReportRequest(
                reportRequest.reportId,
                reportRequest.reportText
            )
        )

}
