/*
 * Implements refresh-token retrieval: the token, store, device id and refresh token go unchanged
 * to UserTokenRepository.getByRefreshToken, whose flow is returned as the result.
 */
package com.lorvarix.library.domain.user.token

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.user.token.UserTokenRepository

class DefaultGetUserTokenByRefreshToken(
        private val repository: UserTokenRepository
) : GetUserTokenByRefreshToken {

    override fun getUserTokenByRefreshToken(
            token: String,
            store: Store,
            deviceId: String,
            refreshToken: String
    ) = repository.getByRefreshToken(token, store, deviceId, refreshToken)

    companion object

}
