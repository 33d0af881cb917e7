/*
 * Maps GenreDetailRemoteApi onto a Retrofit GET endpoint whose path already fixes menu=genreplus.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GenreDetailRemoteApiSpec : GenreDetailRemoteApi {

    /**
     * Retrofit appends these parameters to the fixed menu query and leaves out any that are null.
     * filter is sent as state and genreId as genres.
     */
    @GET("content-list/menu?menu=genreplus")
    override suspend fun get(
        @Query("genres") genreId: String?,
        @Query("state") filter: String?,
        @Query("order") order: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<GenreDetailComicResponse>
}
