package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetUserBalance(
    private val repository: UserBalanceRepository
) : GetUserBalance {

    /**
     * Unlike DefaultGetStateUserBalance, this passes a token to the repository instead of reading
     * cachedUserBalance.
     */
    override fun getUserBalance(token: AuthToken) =
        s_2.z(
            repository.getUserBalance(token),
            O_2.a
        )

    companion object
}
