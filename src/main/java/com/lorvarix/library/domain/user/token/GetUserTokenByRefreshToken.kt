/*
 * Declares the refresh-token use case, returning a Flow<*> whose element type callers must check
 * or cast.
 */
package com.lorvarix.library.domain.user.token

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.store.Store

interface GetUserTokenByRefreshToken {
    fun getUserTokenByRefreshToken(
            token: String,
            store: Store,
            deviceId: String,
            refreshToken: String
    ): Flow<*>
}
