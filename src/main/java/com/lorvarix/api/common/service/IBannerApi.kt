/*
 * Retrofit endpoint listing promotion banners filtered by store and position query values. It
 * sends no Authorization header.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IBannerApi {
    @GET("banners")
    fun getBanners(@Query("store") store: String, @Query("position") position: String): Single<DataResponse<List<PromotionBanner>>>
}
