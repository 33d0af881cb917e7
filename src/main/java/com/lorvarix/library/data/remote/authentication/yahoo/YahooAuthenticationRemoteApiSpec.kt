/*
 * Declares the Retrofit endpoint that POSTs an authorization code and PKCE verifier as form
 * fields. Gson parses the JSON reply into YahooTokenResponse.
 */
package com.lorvarix.library.data.remote.authentication.yahoo

import com.lorvarix.library.data.remote.authentication.yahoo.model.YahooTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface YahooAuthenticationRemoteApiSpec : YahooAuthenticationRemoteApi {

    @Headers(
        "Content-Type: application/x-www-form-urlencoded"
    )
    @FormUrlEncoded
    @POST("yconnect/v2/token")
    override suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String
    ): YahooTokenResponse
}
