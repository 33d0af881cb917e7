/*
 * Declares the social login use case; socialId, expiresIn, nickname and profileImage default to
 * null, so callers may omit them but must then pass socialType by name.
 */
package com.lorvarix.library.domain.user.token

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.store.Store

interface GetUserTokenBySocialLogin {
    fun getUserTokenBySocialLogin(
            token: String,
            store: Store,
            deviceId: String,
            socialId: String? = null,
            expiresIn: Long? = null,
            nickname: String? = null,
            profileImage: String? = null,
            socialType: String
    ): Flow<*>
}
