/*
 * Binds ExploreDetailRemoteApi to Retrofit GET endpoints, with each argument sent as a query
 * parameter.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ExploreDetailRemoteApiSpec : ExploreDetailRemoteApi {

    @GET("content-list/menu/tags")
    override suspend fun getTags(
        @Query("menu") menu: String
    ): DataResponse<List<String>>

    /**
     * Retrofit leaves out a query parameter whose value is null. So a null tagId sends no "tags"
     * key and a null filter sends no "state" key. The names in code differ from the query keys
     * they fill.
     */
    @GET("content-list/menu")
    override suspend fun get(
        @Query("menu") menu: String,
        @Query("tags") tagId: String?,
        @Query("state") filter: String?,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<ExploreComicResponse>
}
