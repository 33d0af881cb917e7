/*
 * Provides the removal-planned coin use case by handing all six arguments unchanged to
 * RemovalPlannedCoinListRepository and returning its flow.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository


import kotlinx.coroutines.flow.Flow

/**
 * Forwards to the repository, wrapping the result again with flowOn and Dispatchers.IO.
 */
class DefaultGetRemovalPlannedCoinList(
    private val repository: RemovalPlannedCoinListRepository
) : GetRemovalPlannedCoinList {

    /**
     * The repository already applies flowOn(Dispatchers.IO) to its upstream, so that inner setting
     * governs the source; this outer one has no operators of its own to move and leaves the
     * collector's context unchanged.
     */
    override fun getRemovalPlannedCoins(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        flag: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>> =
        repository.getRemovalPlannedCoins(token, userId, type, flag, offset, limit).flowOn(Dispatchers.IO)
}
