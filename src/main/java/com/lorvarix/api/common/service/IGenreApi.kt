/*
 * Declares Retrofit calls for genre lists. They fetch either all genres or genres narrowed by
 * adult kind and a filter value, through RxJava Singles or a suspend call.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.genre.FilteredGenre
import com.lorvarix.api.common.model.genre.NewGenre
import com.lorvarix.api.common.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IGenreApi {
    /**
     * Sends no Authorization header and no query parameters.
     */
    @GET("genres")
    fun getAllGenre() : Single<DataResponse<List<NewGenre>>>

    @GET("genres/filtered")
    fun getGenreByFilter(@Query("adult_kind") adultKind: String,@Query("filter") filter: String) : Single<DataResponse<List<FilteredGenre>>>


    /**
     * Same request as getGenreByFilter, but as a suspend function that returns the response
     * without an Rx wrapper.
     */
    @GET("genres/filtered")
    suspend fun getGenreByFilterWithoutRX(@Query("adult_kind") adultKind: String,@Query("filter") filter: String) : DataResponse<List<FilteredGenre>>

    /**
     * Same parameters, served from the meta/genres/filtered path instead.
     */
    @GET("meta/genres/filtered")
    fun getGenreByFilterWithMeta(@Query("adult_kind") adultKind: String,@Query("filter") filter: String) : Single<DataResponse<List<FilteredGenre>>>

}
