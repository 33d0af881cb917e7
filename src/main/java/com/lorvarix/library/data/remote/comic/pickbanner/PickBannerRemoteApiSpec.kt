/*
 * Binds the pick-banner API to HTTP through Retrofit annotations; Retrofit generates the
 * implementation and parses each response into the declared type.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PickBannerRemoteApiSpec : PickBannerRemoteApi {

    /**
     * Sends GET users/<userId>/next with type and limit as query parameters; the token goes into
     * the Authorization header exactly as passed, with no prefix added here.
     */
    @GET("users/{idUser}/next")
    override suspend fun getPickBanners(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long,
        @Query("type") contentType: String,
        @Query("limit") limit: Int
    ): DataResponse<List<PickBanner>>

    /**
     * Sends a POST with both ids in the path and no body.
     */
    @POST("users/{idUser}/meh/{contentId}")
    override suspend fun removePickBanner(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long,
        @Path("contentId") contentId: Long
    ): BaseResponse
}
