/*
 * Declares the Retrofit endpoints for comic rankings and filtered comic listings, and every method
 * sends the caller's Authorization header with its filters as query parameters. The ranking set
 * comes from comics/ranks. The other three methods all call comics with the same ten parameters.
 * They differ only in how the result is delivered: an RxJava Single wrapping a pageable response,
 * a suspend call returning a PagingResponse for paging code, or a suspend call returning the
 * pageable response directly.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.api.common.model.RankingSet
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse
import com.lorvarix.library.core.paging.PagingResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IComicApi {
    /**
     * exclude_genres and types each go out as one query value, so several genres or types must
     * already be joined into a single string by the caller.
     */
    @GET("comics/ranks")
    fun getComicRankingSetSingle(
            @Header("Authorization") authorization: String,
            @Query("adult_kind") adult_kind: String,
            @Query("exclude_genres") exclude_genres: String,
            @Query("genre") genre: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("store") store: String,
            @Query("types") types: String
    ): Single<DataResponse<RankingSet>>

    /**
     * rank_year is nullable because Retrofit leaves out a query parameter whose value is null, so
     * a null year drops rank_year from the URL.
     */
    @GET("comics")
    fun getComicByFilterAndGenreSingle(
            @Header("Authorization") authorization: String,
            @Query("adult_kind") adult_kind: String,
            @Query("filter") filter: String,
            @Query("genres") genres: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("order") order: String,
            @Query("rank_type") rank_type: String,
            @Query("rank_year") rank_year: Int?,
            @Query("store") store: String
    ): Single<PageableDataResponse<List<RankingComic>>>

    /**
     * Suspend variant that yields the paging library's PagingResponse directly rather than a
     * Single.
     */
    @GET("comics")
    suspend fun getComics(
            @Header("Authorization") authorization: String,
            @Query("adult_kind") adult_kind: String,
            @Query("filter") filter: String,
            @Query("genres") genres: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("order") order: String,
            @Query("rank_type") rank_type: String,
            @Query("rank_year") rank_year: Int?,
            @Query("store") store: String
    ): PagingResponse<RankingComic>

    @GET("comics")
    suspend fun getRankingComic(
        @Header("Authorization") authorization: String,
        @Query("adult_kind") adult_kind: String,
        @Query("filter") filter: String,
        @Query("genres") genres: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order") order: String,
        @Query("rank_type") rank_type: String,
        @Query("rank_year") rank_year: Int?,
        @Query("store") store: String
    ): PageableDataResponse<List<RankingComic>>
}
