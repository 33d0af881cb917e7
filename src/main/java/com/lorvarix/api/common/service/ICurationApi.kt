/*
 * Declares the Retrofit call that streams extra curation groups as an Observable, narrowed by
 * referer ids, a limit and excluded genres.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.curation.CurationGroup
import com.lorvarix.api.common.response.DataResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ICurationApi {
    /**
     * These query keys are camelCase, unlike the snake_case keys the other services send.
     */
    @GET("curations/extra")
    fun getCurations(
            @Header("Authorization") authorization: String,
            @Query("refererIds") refererIds: String,
            @Query("limit") limit: Int,
            @Query("excludeGenres") excludeGenres: String
    ): Observable<DataResponse<List<CurationGroup>>>
}
