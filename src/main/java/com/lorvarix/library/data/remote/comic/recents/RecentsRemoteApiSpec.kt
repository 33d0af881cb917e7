/*
 * Maps the recents API onto HTTP with Retrofit annotations; Retrofit generates the implementation.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RecentsRemoteApiSpec : RecentsRemoteApi {

    /**
     * Sends GET users/<userId>/recents with filter, sort, offset and limit as query parameters and
     * the token in the Authorization header.
     */
    @GET("users/{userId}/recents")
    override suspend fun getRecents(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RecentsInventoryComic>

    /**
     * Uses the same path as getRecents; only the PUT method and the serialized request body tell
     * the two calls apart.
     */
    @PUT("users/{userId}/recents")
    override suspend fun removeRecents(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: RecentsRemoveRequest
    ): BaseResponse
}
