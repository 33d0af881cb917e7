/*
 * Calls UserBalanceRepository.syncUserBalance with the token and returns its flow, whose upstream
 * moves to Dispatchers.IO while collectors keep their own context.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultSyncUserBalance(
    private val repository: UserBalanceRepository
) : SyncUserBalance {

    override fun syncUserBalance(token: AuthToken) =
        repository.syncUserBalance(token).flowOn(Dispatchers.IO)

    companion object
}
