/*
 * Declares the password login use case; callers receive a Flow with an unspecified element type,
 * Flow<*>.
 */
package com.lorvarix.library.domain.user.token

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.store.Store

interface GetUserTokenByPasswordLogin {
    fun getUserTokenByPasswordLogin(
        token: String,
        store: Store,
        deviceId: String,
        userName: String,
        password: String
    ): Flow<*>
}
