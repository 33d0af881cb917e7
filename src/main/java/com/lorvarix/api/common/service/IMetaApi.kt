/*
 * Declares Retrofit calls that return genre metadata as raw JSON, left for the caller to parse.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.DataResponse
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface IMetaApi {
    @GET("meta/genres")
    fun getGenres(): Single<DataResponse<JsonElement>>

    /**
     * Overload that places contentType in the URL path.
     */
    @GET("meta/genres/filtered/{contentType}")
    fun getGenres(@Path("contentType") contentType: String): Single<DataResponse<JsonElement>>
}
