/*
 * Binds the pick calls to HTTP endpoints so Retrofit can generate the implementation that
 * DefaultComicEpisodePickRemoteApi wraps.
 */
package com.lorvarix.library.data.remote.comic.episode.pick

import com.lorvarix.library.data.remote.comic.episode.pick.model.ComicEpisodePickResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.POST
interface ComicEpisodePickRemoteApiSpec : ComicEpisodePickRemoteApi {

    /**
     * The query string fixes type to comic and caps the list at ten items; only userId varies,
     * through the path.
     */
    @GET("users/{userId}/next?type=comic&limit=10") override suspend fun get(
        @Path("userId") userId: Long,
    ): DataResponse<List<ComicEpisodePickResponse>>

    /**
     * Removal is a POST, with both ids filled into the path.
     */
    @POST("users/{userId}/meh/{comicId}") override suspend fun remove(
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String,
    ): BaseResponse
}
