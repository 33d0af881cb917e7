/*
 * Binds each FreeTimerRemoteApi method to an HTTP endpoint with Retrofit annotations, so that
 * Retrofit can generate the implementation; paths resolve against the Retrofit base URL.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FreeTimerRemoteApiSpec : FreeTimerRemoteApi {
    /**
     * The alias fills the path segment, the locale is sent as a header and the object type as the
     * type query parameter.
     */
    @GET("contents/{alias}/timer")
    override suspend fun getComicFreeTimerByAlias(
        @Header("X-LZ-Locale") locale: String,
        @Path("alias") alias: String,
        @Query("type") lorvarixObjectType: String
    ): DataResponse<ComicFreeTimer>

    @GET("contents/{alias}/timer/user")
    override suspend fun getUserFreeTimersByAlias(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Path("alias") alias: String,
        @Query("type") lorvarixObjectType: String
    ): DataResponse<List<UserFreeTimer>>

    /**
     * A POST with no body in which both ids go into the path; for example, contentId c1 and
     * episodeId e7 give contents/c1/episodes/e7/timer.
     */
    @POST("contents/{contentId}/episodes/{episodeId}/timer")
    override suspend fun setUserFreeTimer(
        @Header("Authorization") token: String,
        @Path("contentId") contentId: String,
        @Path("episodeId") episodeId: String
    ): DataResponse<UserFreeTimer>
}
