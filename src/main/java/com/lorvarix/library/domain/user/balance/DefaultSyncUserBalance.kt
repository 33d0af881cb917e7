package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultSyncUserBalance(
    private val repository: UserBalanceRepository
) : SyncUserBalance {

    /**
     * Takes only the token, with no user id, and hands it to repository.syncUserBalance.
     */
    override fun syncUserBalance(token: AuthToken) =
        s_2.z(
            repository.syncUserBalance(token),
            O_2.a
        )

    companion object
}
