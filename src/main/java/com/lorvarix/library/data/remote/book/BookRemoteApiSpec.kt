/*
 * Retrofit binding of BookRemoteApi. Because it extends that interface, the proxy Retrofit creates
 * from it can be handed straight to DefaultBookRemoteApi.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.remote.book.model.BookResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface BookRemoteApiSpec : BookRemoteApi {

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null filter or genreId
     * drops that constraint.
     */
    @GET("content-list/printed")
    override suspend fun get(
        @Query("filter") filter: String?,
        @Query("genres") genreId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<BookResponse>

    /**
     * offset=0 and limit=6 are fixed in the path, so this always asks for the first six items of
     * the given genre.
     */
    @GET("content-list/printed?offset=0&limit=6")
    override suspend fun getHome(
        @Query("genres") genreId: String?
    ): DataResponse<MutableList<BookResponse>>

    @GET("inventory_groups/comic_printed_k?platform=android")
    override suspend fun getHomeContents(): DataResponse<BooksHomeInventoryGroup>

    @GET("inventory_groups/comic_printed?platform=android")
    override suspend fun getHomeContentsAdult(): DataResponse<BooksHomeInventoryGroup>
}
