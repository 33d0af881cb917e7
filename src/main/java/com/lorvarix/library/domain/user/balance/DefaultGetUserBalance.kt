/*
 * Requests the balance with an auth token through UserBalanceRepository.getUserBalance; the
 * repository call runs on the caller's thread, and the flow's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetUserBalance(
    private val repository: UserBalanceRepository
) : GetUserBalance {

    override fun getUserBalance(token: AuthToken) =
        repository.getUserBalance(token).flowOn(Dispatchers.IO)

    companion object
}
