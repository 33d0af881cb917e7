/*
 * Gives each CommentRemoteApi method Retrofit routing, so a Retrofit-built instance of this
 * interface both sends the HTTP requests and satisfies CommentRemoteApi. Paths are relative and
 * resolve against the base URL of whichever Retrofit instance creates it. Request bodies are
 * serialized by that instance's converter.
 */
package com.lorvarix.library.data.remote.comment

import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportResponse
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import com.lorvarix.library.data.remote.comment.dto.CommentsRequest
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentRemoteApiSpec : CommentRemoteApi {

    /**
     * Retrofit omits null query values, so a null id or timestamp leaves that parameter out
     * instead of sending an empty value.
     */
    @GET("comments")
    override suspend fun getComments(
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("id") id: String?,
        @Query("contentAlias") contentAlias: String,
        @Query("episodeName") episodeName: String,
        @Query("timestamp") timestamp: Long?,
    ): PagingServerResponse<CommentResponse>

    @POST("comments")
    override suspend fun postComments(@Body request: CommentsRequest): DataResponse<CommentResponse>

    /**
     * Retrofit substitutes commentId into the path and URL-encodes it. For example, an id of abc
     * requests comments/abc/replies.
     */
    @GET("comments/{commentId}/replies")
    override suspend fun getCommentsReply(
        @Path("commentId") commentId: String,
    ): DataResponse<List<CommentResponse>>

    /**
     * The comment id and the action name both become path segments, so the action string selects
     * the endpoint. The body repeats the comment id and may carry a user id.
     */
    @PATCH("comments/{commentId}/actions/{action}")
    override suspend fun patchCommentsActions(
        @Path("commentId") commentId: String,
        @Path("action") action: String,
        @Body commentActionRequest: CommentActionRequest,
    ): DataResponse<CommentResponse>

    @GET("comments/report-types")
    override suspend fun getCommentReportList(): DataResponse<List<CommentReportResponse?>>

    @POST("comments/{commentId}/reports")
    override suspend fun postCommentsReports(
        @Path("commentId") commentId: String,
        @Body commentReportRequest: CommentReportRequest,
    ): DataResponse<CommentResponse>


    /**
     * The parameter names differ from the query keys: comicAlias is sent as contentAlias,
     * episodeAlias as episodeName, and userId as id. These match the keys that getComments uses,
     * and null values are dropped.
     */
    @GET("comments/count")
    override suspend fun getCommentCount(
        @Query("type") type: String,
        @Query("contentAlias") comicAlias: String,
        @Query("episodeName") episodeAlias: String?,
        @Query("id") userId: String?,
        @Query("timestamp") timestamp: Long?,
    ): DataResponse<Int>
}
