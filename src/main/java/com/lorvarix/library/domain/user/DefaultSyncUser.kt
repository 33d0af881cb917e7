/*
 * Wraps UserRepository.syncUser for one user and token; the repository call runs on the caller's
 * thread, and its flow's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSyncUser(
    private val repository: UserRepository
) : SyncUser {

    override fun syncUser(token: AuthToken, userId: Long) =
        repository.syncUser(token, userId).flowOn(Dispatchers.IO)

    companion object
}
