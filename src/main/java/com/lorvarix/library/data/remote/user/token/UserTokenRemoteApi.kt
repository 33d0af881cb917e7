/*
 * Declares the suspend calls that fetch user tokens for password, refresh and social login. Each
 * takes the raw authorization, store and device-id strings plus a typed body, and all three return
 * the same response type. DefaultUserTokenRemoteDataSource calls it, and UserTokenRemoteApiSpec
 * binds it to HTTP.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.remote.user.token.model.UserTokenPasswordRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenRefreshRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenResponse
import com.lorvarix.library.data.remote.user.token.model.UserTokenSocialRequest

interface UserTokenRemoteApi {

    suspend fun getTokenByPasswordLogin(
        token: String,
        store: String,
        deviceId: String,
        request: UserTokenPasswordRequest
    ): UserTokenResponse

    suspend fun getTokenByRefreshToken(
        token: String,
        store: String,
        deviceId: String,
        request: UserTokenRefreshRequest
    ): UserTokenResponse

    suspend fun getTokenBySocialLogin(
        token: String,
        store: String,
        deviceId: String,
        request: UserTokenSocialRequest
    ): UserTokenResponse
}
