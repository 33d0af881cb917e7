/*
 * Suspend Retrofit call that fetches suggested content related to an object id.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.SuggestionResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IPersonalApi {

    /**
     * Each queryMap entry becomes a query parameter. Retrofit rejects null keys or values in the
     * map.
     */
    @GET("recommendations/{idLorvarixObject}/relations")
    suspend fun getSuggestionsById(@Header("Authorization") auth: String,
                           @Path("idLorvarixObject") idLorvarixObject: String,
                           @QueryMap queryMap: HashMap<String, String>): SuggestionResponse
}
