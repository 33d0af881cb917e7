/*
 * Binds each episodes API call to an HTTP route through Retrofit annotations. Retrofit generates
 * the implementation, and the default API class then wraps it.
 */
package com.lorvarix.library.data.remote.comic.episodes

import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesForUserResponse
import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.POST
interface ComicEpisodesRemoteApiSpec : ComicEpisodesRemoteApi {

    /**
     * The type query is fixed to comic in the route, and the expired flag is sent as the
     * withExpired query parameter.
     */
    @GET("v2/contents/{alias}/all?type=comic")
    override suspend fun get(
        @Path("alias") alias: String,
        @Query("withExpired") expired: Boolean
    ): DataResponse<ComicEpisodesResponse>

    /**
     * This route puts the version after contents, while the other two routes start with v2.
     */
    @GET("contents/v3/{alias}/user?objectType=comic")
    override suspend fun getForUser(@Path("alias") alias: String): DataResponse<ComicEpisodesForUserResponse>

    /**
     * The like string becomes the last path segment of a POST that sends no body.
     */
    @POST("v2/users/{userId}/contents/{comicId}/{like}")
    override suspend fun setLike(
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String,
        @Path("like") like: String
    ): BaseResponse

}
