package com.lorvarix.library.data.remote.original

import com.lorvarix.library.data.remote.original.model.OriginalComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Api interface to define remote pipeline for requesting original contents.
 *
 */
internal interface OriginalRemoteApiSpec : OriginalRemoteApi {

    /**
     * Defines remote detail for requesting original with filter [filter], offset [offset]
     * and [limit].
     */
    @GET("content-list/weekday")
    override suspend fun get(
        @Query("filter") filter: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): PagingServerResponse<OriginalComicResponse>
}
