/*
 * Defines the flow-returning token operations for the data layer, which take a Store object rather
 * than its string value. Password and social login yield a token with the user id and
 * password-change flag, while refresh yields only a user token.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.AuthTokenWithUserId
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow

interface UserTokenRemoteDataSource {

    fun getByPasswordLogin(
        token: String,
        store: Store,
        deviceId: String,
        userName: String,
        password: String
    ): Flow<AuthTokenWithUserId>

    fun getByRefreshToken(
        token: String,
        store: Store,
        deviceId: String,
        refreshToken: String
    ): Flow<AuthToken.UserToken>

    /**
     * socialType is the only required social field; every provider token field and expires may be
     * null.
     */
    fun getBySocialLogin(
        token: String,
        store: Store,
        deviceId: String,
        idToken: String?,
        accessToken: String?,
        refreshToken: String?,
        expires: Long?,
        oauthToken: String?,
        oauthTokenSecret: String?,
        socialType: String
    ): Flow<AuthTokenWithUserId>
}
