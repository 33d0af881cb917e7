/*
 * Implements social login token retrieval by passing all eight arguments, in the same order, to
 * UserTokenRepository.getBySocialLogin and returning its flow.
 */
package com.lorvarix.library.domain.user.token

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.user.token.UserTokenRepository

class DefaultGetUserTokenBySocialLogin(
        private val repository: UserTokenRepository
) : GetUserTokenBySocialLogin {

    /**
     * An override cannot restate default values, so the null defaults for socialId, expiresIn,
     * nickname and profileImage come from the interface, and socialType stays required.
     */
    override fun getUserTokenBySocialLogin(
            token: String,
            store: Store,
            deviceId: String,
            socialId: String?,
            expiresIn: Long?,
            nickname: String?,
            profileImage: String?,
            socialType: String
    ) = repository.getBySocialLogin(
            token,
            store,
            deviceId,
            socialId,
            expiresIn,
            nickname,
            profileImage,
            socialType
    )

    companion object

}
