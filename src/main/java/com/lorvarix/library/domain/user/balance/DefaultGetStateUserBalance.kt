package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetStateUserBalance(
    private val repository: UserBalanceRepository
) : GetStateUserBalance {
    /**
     * Reads cachedUserBalance on every call, and this path needs no token.
     */
    override fun invoke() =
        s_2.z(
            repository.cachedUserBalance,
            O_2.a
        )

    companion object
}
