/*
 * Binds BehaviorRemoteApi to a Retrofit GET endpoint, so Retrofit builds the request from these
 * annotations.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BehaviorRemoteApiSpec : BehaviorRemoteApi {
    /**
     * The token and locale are sent as the Authorization and X-LZ-Locale headers; episodeId goes
     * out under the query name subContentId.
     */
    @GET("behaviors/view/comic_episode")
    override suspend fun setViewEpisode(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("contentId") contentId: String,
        @Query("purchased") purchased: Boolean,
        @Query("subContentId") episodeId: String
    ): DataResponse<Unit>
}
