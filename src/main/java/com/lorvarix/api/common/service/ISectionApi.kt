package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.storefram.StoreFarm
import com.lorvarix.api.common.response.PageableDataResponse
import io.reactivex.Observable as n
import io.reactivex.Single as v
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ISectionApi {
    /**
     * This path ends in "/items/" with a trailing slash, unlike the path of
     * getStoreFarmSectionObservable.
     */
    @GET("sections/home_lezhinshop/items/")
    fun getStoreFarmSection(
            @Header("Authorization") authorization: String,
            @Query("type") type: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): v<PageableDataResponse<StoreFarm>>

    /**
     * This hits the section root rather than its items and returns an n instead of a v.
     */
    @GET("sections/home_lezhinshop")
    fun getStoreFarmSectionObservable(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): n<PageableDataResponse<StoreFarm>>
}
