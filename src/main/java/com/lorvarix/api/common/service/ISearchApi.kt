/*
 * Two overloads of one search GET, differing only in whether a genre parameter is sent.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.SearchResult

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ISearchApi {

    /**
     * genreId is non-null, so genre is always added. The other overload sends no genre parameter.
     */
    @GET("search")
    fun search(@Header("Authorization") authorization: String?,
               @Query("v") version: Int,
               @Query("q") queryString: String,
               @Query("genre") genreId: String,
               @Query("adult") allowAdult: Boolean): Single<SearchResult>

    /**
     * Retrofit writes allowAdult as the text true or false, and version as its number, under v.
     */
    @GET("search")
    fun search(@Header("Authorization") authorization: String?,
               @Query("v") version: Int,
               @Query("q") queryString: String,
               @Query("adult") allowAdult: Boolean): Single<SearchResult>
}
