/*
 * Reads the cached balance through UserBalanceRepository.getCachedUserBalance, taking no token,
 * and runs that flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetStateUserBalance(
    private val repository: UserBalanceRepository
) : GetStateUserBalance {
    override fun invoke() =
        repository.getCachedUserBalance().flowOn(Dispatchers.IO)

    companion object
}
