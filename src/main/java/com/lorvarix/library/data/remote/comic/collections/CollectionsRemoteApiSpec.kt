/*
 * Maps each CollectionsRemoteApi call to an HTTP endpoint through Retrofit annotations, so
 * Retrofit can build the implementation that DefaultCollectionsRemoteApi wraps. Every call sends
 * the token in the Authorization header and puts userId into the URL path. The paged reads add
 * sort, offset and limit as query parameters. All six write calls share one PUT path and differ
 * only in the type of request body they send.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
/**
 * Re-declaring each method as an override means an instance Retrofit builds for this interface
 * also serves as a CollectionsRemoteApi.
 */
interface CollectionsRemoteApiSpec : CollectionsRemoteApi {

    /**
     * The token string is sent unchanged as the header value, so any scheme prefix must already be
     * part of it. For example, userId 42 with sort "recent", offset 0 and limit 20 requests
     * users/42/collections/comic?sort=recent&offset=0&limit=20 relative to the base URL.
     */
    @GET("users/{userId}/collections/comic")
    override suspend fun getCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Differs from the comic read only in the last path segment.
     */
    @GET("users/{userId}/collections/novel")
    override suspend fun getCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * The hidden list uses the segment hidden in place of a content type.
     */
    @GET("users/{userId}/collections/hidden")
    override suspend fun getCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Reads from a library filters path rather than the collections path and sends no query
     * parameters.
     */
    @GET("users/{userId}/library/filters/collection")
    override suspend fun getCollectionsFiltersForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<List<String>>

    /**
     * Every write below uses this same PUT path, so in the HTTP request the body class is the only
     * difference between them.
     */
    @PUT("users/{userId}/collections")
    override suspend fun removeCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    /**
     * Same method, path and body type as removeCollections, so the two produce identical requests
     * for the same arguments.
     */
    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    /**
     * Also identical in HTTP terms to removeCollections.
     */
    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    /**
     * Hiding sends a CollectionsInvisibleRequest to the shared path.
     */
    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsInvisibleRequest
    ): BaseResponse

    /**
     * Same method, path and body type as invisibleCollections.
     */
    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsInvisibleRequest
    ): BaseResponse

    /**
     * Showing hidden items sends a CollectionsVisibleRequest to the shared path.
     */
    @PUT("users/{userId}/collections")
    override suspend fun visibleCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsVisibleRequest
    ): BaseResponse
}
