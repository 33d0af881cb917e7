/*
 * Maps the pick-banner calls onto HTTP endpoints through Retrofit annotations. Retrofit generates
 * the implementation, and DefaultPickBannerRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
interface PickBannerRemoteApiSpec : PickBannerRemoteApi {

    /**
     * The token goes unchanged into the Authorization header, so callers must include any scheme
     * prefix; userId fills the path, while type and limit become query parameters.
     */
    @GET("users/{idUser}/next")
    override suspend fun getPickBanners(@Header("Authorization") token: String,
                                        @Path("idUser") userId: Long,
                                        @Query("type") contentType: String,
                                        @Query("limit") limit: Int): DataResponse<List<PickBannersResponse>>

    /**
     * Removal is a POST with no body, and both ids are path segments.
     */
    @POST("users/{idUser}/meh/{contentId}")
    override suspend fun removePickBanner(@Header("Authorization") token: String,
                                          @Path("idUser") userId: Long,
                                          @Path("contentId") contentId: Long): BaseResponse
}
