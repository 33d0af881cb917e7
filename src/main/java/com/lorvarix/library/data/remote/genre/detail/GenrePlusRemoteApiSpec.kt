/*
 * Retrofit declaration of the GenrePlus list endpoint. It extends GenrePlusRemoteApi, so the
 * generated proxy itself satisfies that interface and can be wrapped directly.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenrePlusComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * A retrofit interface to get Genre Plus Detail Data.
 */
interface GenrePlusRemoteApiSpec : GenrePlusRemoteApi {

    /**
     * The relative path resolves against the builder's base URL. The token is sent verbatim as the
     * Authorization header, filter goes out under the "state" query name, and genre goes out under
     * "genres".
     */
    @GET("content-list/menu")
    override suspend fun get(
        @Header("Authorization") token: String,
        @Query("menu") menu: String,
        @Query("genres") genre: String?,
        @Query("state") filter: String?,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<GenrePlusComicResponse>
}
