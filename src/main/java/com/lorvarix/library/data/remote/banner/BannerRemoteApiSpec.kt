/*
 * Retrofit annotations that bind each BannerRemoteApi call to an HTTP GET.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.banner.dto.MainBannerResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerRemoteApiSpec : BannerRemoteApi {
    /**
     * Both values go out as query parameters, for example banners?store=a&position=b.
     */
    @GET("banners")
    override suspend fun getBanners(
        @Query("store") store: String,
        @Query("position") position: String
    ): DataResponse<List<Banner>>

    /**
     * page is URL-encoded into the path, so a value containing '/' becomes %2F rather than a new
     * segment.
     */
    @GET("mainbanners/{page}")
    override suspend fun getMainBanners(
        @Path("page") page: String,
    ): DataResponse<List<MainBannerResponse>>
}
