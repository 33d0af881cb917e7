/*
 * Passes each agreement query and update straight to the remote source and runs the remote flows
 * on Dispatchers.IO; no cache is read or written, and results reach the collector unchanged.
 */
package com.lorvarix.library.data.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultUserAgreementRepository internal constructor(private val remote: UserAgreementRemoteDataSource) : UserAgreementRepository {

    override fun get(token: AuthToken, userId: Long): Flow<UserAgreements> {
        return remote
                .get(token, userId)
                .flowOn(Dispatchers.IO)
    }

    /**
     * Uses the remote's nullable variant of get, so this flow may emit null.
     */
    override fun getNullable(token: AuthToken, userId: Long): Flow<UserAgreements?> {
        return remote
                .getNullable(token, userId)
                .flowOn(Dispatchers.IO)
    }

    /**
     * The three nullable flags are handed to the remote as given.
     */
    override fun set(token: AuthToken, userId: Long, agreed1: Boolean?, agreed2: Boolean?, agreed3: Boolean?): Flow<UserAgreements> {
        return remote
                .set(token, userId, agreed1, agreed2, agreed3)
                .flowOn(Dispatchers.IO)
    }

    companion object
}
