/*
 * Retrofit bindings for the two form-encoded OAuth 1 token endpoints. Each call sends a
 * caller-built Authorization header and returns the raw response body as a String.
 */
package com.lorvarix.library.data.remote.authentication.twitter

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TwitterAuthenticationRemoteApiSpec : TwitterAuthenticationRemoteApi {

    /**
     * The signed OAuth header must be computed by the caller before this call.
     */
    @FormUrlEncoded
    @POST("oauth/request_token")
    override suspend fun requestToken(
        @Header("Authorization") authorization: String,
        @Field("oauth_callback") callback: String
    ): String

    @FormUrlEncoded
    @POST("oauth/access_token")
    override suspend fun accessToken(
        @Header("Authorization") authorization: String,
        @Field("oauth_verifier") verifier: String
    ): String
}
