package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The write goes to the repository as given; the emitted value comes from that flow.
 */
class DefaultSetUserAgreements(
        private val repository: UserRepository
) : SetUserAgreements {

    /**
     * The repository flow runs on Dispatchers.IO, so the write happens there once the flow is collected.
     */
    override fun setUserAgreements(token: AuthToken, userId: Long, agreements: UserAgreements): Flow<UserAgreements> =
            repository.c(token, userId, agreements)
                    .flowOn(Dispatchers.IO)

    companion object

}
