/*
 * Describes the ranking endpoints for Retrofit, which generates the implementation. Because this
 * interface extends RankingDetailRemoteApi, the generated object can be passed straight to
 * DefaultRankingDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RankingDetailRemoteApiSpec : RankingDetailRemoteApi {

    /**
     * Sends the token unchanged in the Authorization header; a null genres, rank_type or rank_year
     * is left out of the query string.
     */
    @GET("contents")
    override suspend fun getComics(
            @Header("Authorization") token: String,
            @Query("genres") genres: String?,
            @Query("rank_type") rankType: String?,
            @Query("rank_year") rankYear: Int?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<RankingComic>

    /**
     * The path is relative to the Retrofit base URL.
     */
    @GET("ranks/annual/years")
    override suspend fun getRankingYears(
            @Header("Authorization") token: String
    ): DataResponse<RankingYearsResponse>

}
