package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository

import i0.d0.z.b.x0.m.o1.c

import j0.a.k2.b
import j0.a.o0

/**
 * Forwards to the repository, wrapping the result again with c.Q and o0.a.
 */
class DefaultGetRemovalPlannedCoinList(
    private val repository: RemovalPlannedCoinListRepository
) : GetRemovalPlannedCoinList {

    /**
     * Arguments keep their order. offset and limit are both Int, so swapping them would still
     * compile.
     */
    override fun getRemovalPlannedCoins(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        flag: Boolean,
        offset: Int,
        limit: Int
    ): b<List<ExpiryCoin>> =
        c.Q(
            repository.getRemovalPlannedCoins(token, userId, type, flag, offset, limit),
            o0.a
        )
}
