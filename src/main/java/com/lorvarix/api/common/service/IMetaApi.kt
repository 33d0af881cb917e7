package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.DataResponse
import f.i.e.j
import f0.a.v
import n0.k0.f_2 as GET
import n0.k0.r as Path

interface IMetaApi {
    @GET("meta/genres")
    fun getGenres(): v<DataResponse<j>>

    /**
     * Overload of getGenres that puts contentType in the path, not in a query.
     */
    @GET("meta/genres/filtered/{contentType}")
    fun getGenres(@Path("contentType") contentType: String): v<DataResponse<j>>
}
