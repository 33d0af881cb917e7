/*
 * Maps each RankingRemoteApi call to a Retrofit GET request, where fixed query values sit in the
 * path string and method arguments are appended as query parameters. Annual and realtime rankings
 * share the content-list/ranking endpoint and differ by rankType, while years come from a separate
 * path.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.remote.ranking.model.RankingResponse
import com.lorvarix.library.data.remote.ranking.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface RankingRemoteApiSpec : RankingRemoteApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null year or genreId drops
     * rankYear or genres from the request.
     */
    @GET("content-list/ranking?rankType=annual&filter=all")
    override suspend fun getAnnual(@Query("rankYear") year: String?, @Query("genres") genreId: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): PagingServerResponse<RankingResponse>

    /**
     * Always asks for the first ten entries, offset 0 and limit 10.
     */
    @GET("content-list/ranking?rankType=annual&filter=all&offset=0&limit=10")
    override suspend fun getAnnualSection(@Query("genres") genreId: String?): DataResponse<List<RankingResponse>>

    @GET("ranks/annual/years")
    override suspend fun getAnnualYears(): DataResponse<RankingYearsResponse>

    /**
     * Realtime sections take their filter from the caller.
     */
    @GET("content-list/ranking?rankType=realtime&offset=0&limit=10")
    override suspend fun getSection(@Query("filter") filter: String, @Query("genres") genreId: String?): DataResponse<List<RankingResponse>>

    @GET("content-list/ranking?rankType=realtime")
    override suspend fun get(@Query("filter") filter: String, @Query("genres") genreId: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): PagingServerResponse<RankingResponse>
}
