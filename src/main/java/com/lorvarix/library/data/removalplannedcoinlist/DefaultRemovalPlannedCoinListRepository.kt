/*
 * Implements RemovalPlannedCoinListRepository on top of RemovalPlannedCoinListRemoteDataSource,
 * passing every argument through unchanged. flowOn changes only the context of the operators above
 * it, so the remote flow's work runs on the IO dispatcher while each collector keeps its own
 * context and receives values there.
 */
package com.lorvarix.library.data.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteDataSource

import kotlinx.coroutines.flow.flowOn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers

/**
 * Adds no logic of its own: each call is the remote call, moved to Dispatchers.IO with flowOn.
 */
class DefaultRemovalPlannedCoinListRepository(
    private val remote: RemovalPlannedCoinListRemoteDataSource
) : RemovalPlannedCoinListRepository {

    /**
     * offset and limit are forwarded without bounds checks, so any range rule on them belongs to
     * the data source.
     */
    override fun getRemovalPlannedCoins(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        flag: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>> =
        remote.getRemovalPlannedCoinList(token, userId, type, flag, offset, limit).flowOn(Dispatchers.IO)

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        remote.getRestrictionContents(token, restrictionId).flowOn(Dispatchers.IO)
}
