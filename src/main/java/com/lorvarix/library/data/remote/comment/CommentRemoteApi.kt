/*
 * Declares suspend calls for reading, writing, reporting and counting comments on the server.
 * CommentRemoteApiSpec maps each call to an HTTP request, and DefaultCommentRemoteApiSpec forwards
 * to it, so callers can depend on this interface alone.
 */
package com.lorvarix.library.data.remote.comment

import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportResponse
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import com.lorvarix.library.data.remote.comment.dto.CommentsRequest
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CommentRemoteApi {
    /**
     * Returns one page of comments starting at offset. The id and timestamp arguments may be null.
     */
    suspend fun getComments(
        type: String,
        offset: Int,
        sort: String,
        id: String?,
        contentAlias: String,
        episodeName: String,
        timestamp: Long?,
    ): PagingServerResponse<CommentResponse>

    suspend fun postComments(request: CommentsRequest): DataResponse<CommentResponse>

    suspend fun getCommentsReply(commentId: String): DataResponse<List<CommentResponse>>

    suspend fun patchCommentsActions(
        commentId: String,
        action: String,
        commentActionRequest: CommentActionRequest,
    ): DataResponse<CommentResponse>

    /**
     * Entries in the returned list are nullable, so callers must handle null report types.
     */
    suspend fun getCommentReportList(): DataResponse<List<CommentReportResponse?>>

    suspend fun postCommentsReports(
        commentId: String,
        commentReportRequest: CommentReportRequest,
    ): DataResponse<CommentResponse>

    suspend fun getCommentCount(
        type: String,
        comicAlias: String,
        episodeAlias: String?,
        userId: String?,
        timestamp: Long?,
    ): DataResponse<Int>
}
