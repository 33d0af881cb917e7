/*
 * Binds ComicRemoteApi.get to a Retrofit GET that fetches a comic's contents by alias.
 */
package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.remote.comic.model.ComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ComicRemoteApiSpec : ComicRemoteApi {

    /**
     * The expired flag is sent as the withExpired query parameter.
     */
    @GET("v2/contents/{alias}/all?type=comic")
    override suspend fun get(@Path("alias") alias: String, @Query("withExpired") expired: Boolean): DataResponse<ComicResponse>
}
