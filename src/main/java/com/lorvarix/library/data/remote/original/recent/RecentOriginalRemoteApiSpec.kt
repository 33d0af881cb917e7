/*
 * Binds RecentOriginalRemoteApi to Retrofit GET endpoints. Each method hits the same path with a
 * fixed name query and adds order, offset and limit as query parameters.
 */
package com.lorvarix.library.data.remote.original.recent

import com.lorvarix.library.data.remote.original.recent.model.RecentOriginalResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentOriginalRemoteApiSpec : RecentOriginalRemoteApi {
    @GET("content-list/dynamic?name=comic_scheduled_latest")
    override suspend fun getAdult(
        @Query("tab") tab: String?,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): PagingServerResponse<RecentOriginalResponse>

    /**
     * This endpoint takes no tab, and the data source routes the Kid authority here.
     */
    @GET("content-list/dynamic?name=comic_scheduled_latest_k")
    override suspend fun get(
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): PagingServerResponse<RecentOriginalResponse>
}
