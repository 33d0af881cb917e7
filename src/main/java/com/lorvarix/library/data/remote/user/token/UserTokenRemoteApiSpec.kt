/*
 * Binds each UserTokenRemoteApi call to a Retrofit POST on the relative path oauth2/token.
 * Authorization, store and deviceId go as headers, and the request object is serialized as the
 * body. All three methods use the same endpoint and the same headers, so only the body's contents
 * set the requests apart. Because it extends UserTokenRemoteApi, a Retrofit-created instance can
 * be passed straight to DefaultUserTokenRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.remote.user.token.model.UserTokenPasswordRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenRefreshRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenResponse
import com.lorvarix.library.data.remote.user.token.model.UserTokenSocialRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserTokenRemoteApiSpec : UserTokenRemoteApi {
    /**
     * Retrofit sends the token string unchanged as the Authorization header, so the caller must
     * include any scheme prefix.
     */
    @POST("oauth2/token")
    override suspend fun getTokenByPasswordLogin(
        @Header("Authorization") token: String,
        @Header("store") store: String,
        @Header("deviceId") deviceId: String,
        @Body request: UserTokenPasswordRequest
    ): UserTokenResponse

    @POST("oauth2/token")
    override suspend fun getTokenByRefreshToken(
        @Header("Authorization") token: String,
        @Header("store") store: String,
        @Header("deviceId") deviceId: String,
        @Body request: UserTokenRefreshRequest
    ): UserTokenResponse

    @POST("oauth2/token")
    override suspend fun getTokenBySocialLogin(
        @Header("Authorization") token: String,
        @Header("store") store: String,
        @Header("deviceId") deviceId: String,
        @Body request: UserTokenSocialRequest
    ): UserTokenResponse
}
