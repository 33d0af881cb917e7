/*
 * Declares a Retrofit endpoint that posts an authorize request and suspends until its response
 * arrives.
 */
package api

import app.lanvono.LanvoNoAuthorizeRequest
import app.lanvono.LanvoNoAuthorizeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LanvoNoAuthApi
{
    @POST("auth/app-to-app/authorize")
    suspend fun authorizeLanvoNo(
        @Body request : LanvoNoAuthorizeRequest
    ) : LanvoNoAuthorizeResponse
}
