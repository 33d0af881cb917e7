/*
 * Declares Retrofit calls for the store farm home section, paged by limit and offset with a type
 * filter and the caller's Authorization header.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.storefram.StoreFarm
import com.lorvarix.api.common.response.PageableDataResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ISectionApi {
    /**
     * Fetches the section's items as one Single emission, and the path keeps its trailing slash.
     */
    @GET("sections/home_lezhinshop/items/")
    fun getStoreFarmSection(
            @Header("Authorization") authorization: String,
            @Query("type") type: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): Single<PageableDataResponse<StoreFarm>>

    /**
     * This hits the section root rather than its items and returns an Observable instead of a Single.
     */
    @GET("sections/home_lezhinshop")
    fun getStoreFarmSectionObservable(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<PageableDataResponse<StoreFarm>>
}
