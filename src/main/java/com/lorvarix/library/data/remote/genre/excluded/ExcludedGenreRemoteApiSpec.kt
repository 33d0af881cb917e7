/*
 * Binds the excluded-genre calls to Retrofit requests on one users/{userId}/genres path, with GET
 * to read and PUT to write. The token string is sent unchanged as the Authorization header.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ExcludedGenreRemoteApiSpec : ExcludedGenreRemoteApi {

    @GET("users/{userId}/genres")
    override suspend fun getExcludedGenres(
            @Header("Authorization") token: String,
            @Path("userId") userId: Long): DataResponse<ExcludedGenresResponse>

    /**
     * The request object goes as the body, and the reply has the same response shape as the GET.
     */
    @PUT("users/{userId}/genres")
    override suspend fun setExcludedGenres(
            @Header("Authorization") token: String,
            @Path("userId") userId: Long,
            @Body body: ExcludedGenresRequest): DataResponse<ExcludedGenresResponse>

}
