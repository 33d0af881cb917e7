/*
 * Binds GenreRemoteApi to Retrofit endpoints, so a Retrofit-generated instance of this interface
 * can serve as the API implementation.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.remote.genre.model.GenreResponse
import com.lorvarix.library.data.remote.genre.model.GenreTemplatesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GenreRemoteApiSpec : GenreRemoteApi {

    /**
     * The description flag reaches the server as the withDesc query parameter.
     */
    @GET("genre-list/all")
    override suspend fun get(@Query("withDesc") description: Boolean): DataResponse<List<GenreResponse>>

    @GET("genre-list/preference/templates")
    override suspend fun getTemplates(): DataResponse<List<GenreTemplatesResponse>>
}
