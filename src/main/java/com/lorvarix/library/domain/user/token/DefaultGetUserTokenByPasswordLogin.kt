/*
 * Implements password login token retrieval by passing the token, store, device id, user name and
 * password unchanged to UserTokenRepository.getByPasswordLogin and returning its flow.
 */
package com.lorvarix.library.domain.user.token

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.user.token.UserTokenRepository

class DefaultGetUserTokenByPasswordLogin(
    private val repository: UserTokenRepository
) : GetUserTokenByPasswordLogin {

    override fun getUserTokenByPasswordLogin(
        token: String,
        store: Store,
        deviceId: String,
        userName: String,
        password: String
    ) = repository.getByPasswordLogin(token, store, deviceId, userName, password)

    companion object

}
