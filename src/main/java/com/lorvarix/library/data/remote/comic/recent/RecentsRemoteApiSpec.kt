/*
 * Binds the recents calls to HTTP through Retrofit annotations. Because the spec implements
 * RecentsRemoteApi, the generated proxy can act as that interface directly.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RecentsRemoteApiSpec : RecentsRemoteApi {

    @GET("users/{userId}/recents?type=comic")
    override suspend fun getRecents(
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RecentsInventoryComic>

    /**
     * Removal is sent as a PUT with the request serialized as the body. Unlike the read, this path
     * has no type parameter.
     */
    @PUT("users/{userId}/recents")
    override suspend fun removeRecents(
        @Path("userId") userId: Long,
        @Body request: RecentsRemoveRequest
    ): BaseResponse

}
