/*
 * Maps each CollectionsRemoteApi call onto an HTTP route with Retrofit annotations. Listings are
 * GETs: userId fills the {userId} path segment and the other arguments become query parameters.
 * All six writes are PUTs to the same users/{userId}/collections route and differ only in the
 * request body they send. Because this interface extends CollectionsRemoteApi, an implementation
 * built from these annotations can be passed straight to DefaultCollectionsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.collection

import androidx.annotation.Keep
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionsRemoteApiSpec : CollectionsRemoteApi {

    /**
     * Example: userId 7, query "x", sort "new", offset 40 and limit 20 give GET
     * users/7/collections/comic?q=x&sort=new&offset=40&limit=20, resolved against the client's
     * base URL. Because this is a suspend function that returns the body type, a non-2xx reply is
     * thrown as an exception instead of being returned as a value.
     */
    @GET("users/{userId}/collections/comic")
    override suspend fun getCollections(
            @Path("userId") userId: Long,
            @Query("q") query: String,
            @Query("sort") sort: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    @Keep
    @GET("users/{userId}/collections/novel")
    override suspend fun getCollectionsForNovel(
            @Path("userId") userId: Long,
            @Query("q") query: String,
            @Query("sort") sort: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Takes the same parameters as the comic listing; only the last path segment changes, here to
     * hidden.
     */
    @Keep
    @GET("users/{userId}/collections/hidden")
    override suspend fun getCollectionsForInvisible(
            @Path("userId") userId: Long,
            @Query("q") query: String,
            @Query("sort") sort: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * The only call here with no query parameters and no body; it returns its strings wrapped in
     * DataResponse.
     */
    @Keep
    @GET("users/{userId}/library/filters/collection")
    override suspend fun getCollectionsFiltersForNovel(
            @Path("userId") userId: Long
    ): DataResponse<List<String>>

    /**
     * The converter configured on the client serializes the request object. The five methods after
     * this one send to the identical URL, so the body type and its contents are all that set one
     * write apart from another.
     */
    @Keep
    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollectionsForNovel(
            @Path("userId") userId: Long,
            @Body request: CollectionsInvisibleRequest
    ): BaseResponse

    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollections(
            @Path("userId") userId: Long,
            @Body request: CollectionsInvisibleRequest
    ): BaseResponse

    @PUT("users/{userId}/collections")
    override suspend fun removeCollections(
            @Path("userId") userId: Long,
            @Body request: CollectionsRemoveRequest
    ): BaseResponse

    @Keep
    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForInvisible(
            @Path("userId") userId: Long,
            @Body request: CollectionsRemoveRequest
    ): BaseResponse

    @Keep
    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForNovel(
            @Path("userId") userId: Long,
            @Body request: CollectionsRemoveRequest
    ): BaseResponse

    @Keep
    @PUT("users/{userId}/collections")
    override suspend fun visibleCollectionsForInvisible(
            @Path("userId") userId: Long,
            @Body request: CollectionsVisibleRequest
    ): BaseResponse

}
