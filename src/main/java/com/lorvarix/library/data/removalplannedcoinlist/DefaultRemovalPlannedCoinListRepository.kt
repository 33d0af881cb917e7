package com.lorvarix.library.data.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteDataSource

import i0.d0.z.b.x0.m.o1.c

import j0.a.k2.b
import j0.a.o0

/**
 * Adds no logic of its own: each call is the remote call, passed through c.Q with o0.a.
 */
class DefaultRemovalPlannedCoinListRepository(
    private val remote: RemovalPlannedCoinListRemoteDataSource
) : RemovalPlannedCoinListRepository {

    /**
     * All six arguments go to the remote source unchanged and in the same order. Offset and limit
     * are not checked here.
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
            remote.getRemovalPlannedCoinList(token, userId, type, flag, offset, limit),
            o0.a
        )

    /**
     * restrictionId is passed through as given, with no empty or null check.
     */
    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): b<List<RestrictionContent>> =
        c.Q(
            remote.getRestrictionContents(token, restrictionId),
            o0.a
        )
}
