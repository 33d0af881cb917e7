package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.curation.CurationGroup
import com.lorvarix.api.common.response.DataResponse
import f0.a.n
import n0.k0.f_2 as GET
import n0.k0.i as Header
import n0.k0.s as Query

interface ICurationApi {
    /**
     * These query keys are camelCase, unlike the snake_case comic queries. They must match the
     * names the server reads.
     */
    @GET("curations/extra")
    fun getCurations(
            @Header("Authorization") authorization: String,
            @Query("refererIds") refererIds: String,
            @Query("limit") limit: Int,
            @Query("excludeGenres") excludeGenres: String
    ): n<DataResponse<List<CurationGroup>>>
}
