/*
 * Maps each FreeRemoteApi call to a Retrofit GET request. Because the spec overrides the interface
 * methods, its generated implementation can stand wherever a FreeRemoteApi is needed.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.remote.free.model.FreeRecentResponse
import com.lorvarix.library.data.remote.free.model.FreeResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FreeRemoteApiSpec : FreeRemoteApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null genres or order is
     * absent from the URL.
     */
    @GET("content-list/free")
    override suspend fun get(
        @Query("genres") genres: String?,
        @Query("order") order: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<FreeResponse>

    /**
     * The query string is fixed in the path, so every call asks for offset 0 and limit 16.
     */
    @GET("users/{userId}/dailyfree/recent?offset=0&limit=16")
    override suspend fun getRecent(@Path("userId") userId: Long): DataResponse<List<FreeRecentResponse>>
}
