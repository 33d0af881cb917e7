package com.lorvarix.library.data.user.token

import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow

/**
 * A repository used to retrieve the oauth user token.
 */
interface UserTokenRepository {

    /**
     * Returns the oauth user token data after SOCIAL login.
     */
    fun getBySocialLogin(token: String, store: Store, deviceId: String,
                         accessToken: String?,
                         timestamp: Long?,
                         nickname: String?,
                         profileImage: String?,
                         socialType: String): Flow<*>

    /**
     * Returns the oauth user token data after PASSWORD login.
     */
    fun getByPasswordLogin(token: String, store: Store, deviceId: String, userName: String, password: String) : Flow<*>

    /**
     * Returns the oauth user token data after REFRESH token request.
     */
    fun getByRefreshToken(token: String, store: Store, deviceId: String, refreshToken: String): Flow<*>
}
