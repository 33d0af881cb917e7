/*
 * Implements CommentRemoteApi by handing every call, with its arguments in the same order, to an
 * injected CommentRemoteApiSpec and returning that response untouched. It adds no mapping, retry
 * or error handling, so any exception the spec throws reaches the caller. Instances come only from
 * newInstance, because the constructor is private.
 */
package com.lorvarix.library.data.remote.comment

import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportResponse
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import com.lorvarix.library.data.remote.comment.dto.CommentsRequest
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultCommentRemoteApiSpec private constructor(
    private val api: CommentRemoteApiSpec,
) : CommentRemoteApi {
    companion object {
        /**
         * This is the only way to build the class, and it takes the Retrofit-backed spec as the
         * sole delegate.
         */
        fun newInstance(api: CommentRemoteApiSpec) = DefaultCommentRemoteApiSpec(api)
    }

    override suspend fun getComments(
        type: String,
        offset: Int,
        sort: String,
        id: String?,
        contentAlias: String,
        episodeName: String,
        timestamp: Long?,
    ): PagingServerResponse<CommentResponse> {
        // The arguments are positional, and several are Strings. Swapping two of them would still
        // compile but would send the wrong query values.
        return api.getComments(
            type,
            offset,
            sort,
            id,
            contentAlias,
            episodeName,
            timestamp
        )
    }

    override suspend fun postComments(request: CommentsRequest): DataResponse<CommentResponse> {
        return api.postComments(request)
    }

    override suspend fun getCommentsReply(commentId: String): DataResponse<List<CommentResponse>> {
        return api.getCommentsReply(commentId)
    }

    override suspend fun patchCommentsActions(
        commentId: String,
        action: String,
        commentActionRequest: CommentActionRequest,
    ): DataResponse<CommentResponse> {
        return api.patchCommentsActions(commentId, action, commentActionRequest)
    }

    override suspend fun getCommentReportList(): DataResponse<List<CommentReportResponse?>> {
        return api.getCommentReportList()
    }

    override suspend fun postCommentsReports(
        commentId: String,
        commentReportRequest: CommentReportRequest,
    ): DataResponse<CommentResponse> {
        return api.postCommentsReports(commentId, commentReportRequest)
    }


    override suspend fun getCommentCount(
        type: String,
        comicAlias: String,
        episodeAlias: String?,
        userId: String?,
        timestamp: Long?,
    ): DataResponse<Int> {
        // The names are passed through unchanged. The spec sends comicAlias, episodeAlias and
        // userId under the contentAlias, episodeName and id query keys.
        return api.getCommentCount(type, comicAlias, episodeAlias, userId, timestamp)
    }
}
