/*
 * Retrofit declaration of the two recent-comic endpoints. Both call content-list/dynamic with a
 * fixed name parameter in the path, and both add order, offset and limit as query parameters.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.remote.book.recent.comic.model.RecentBooksComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Query

internal interface RecentBooksComicRemoteApiSpec : RecentBooksComicRemoteApi {

    @GET("content-list/dynamic?name=comic_new_k")
    override suspend fun get(
            @Query("order") order: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<RecentBooksComicResponse>

    @GET("content-list/dynamic?name=comic_new")
    override suspend fun getAdult(
            @Query("tab") tab: String?,
            @Query("order") order: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<RecentBooksComicResponse>

}
