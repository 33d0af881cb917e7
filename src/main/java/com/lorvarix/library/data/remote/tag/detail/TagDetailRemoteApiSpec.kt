/*
 * Retrofit description of the tag detail endpoint: a GET to content-list/tag that sends every
 * argument as a query parameter. tagLabels goes out as tags and filter as state, and a null filter
 * is omitted.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TagDetailResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TagDetailRemoteApiSpec : TagDetailRemoteApi {

    @GET("content-list/tag")
    override suspend fun get(
        @Query("tags") tagLabels: String,
        @Query("state") filter: String?,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<TagDetailResponse>

}
