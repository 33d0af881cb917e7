/*
 * Declares the domain-layer use case that returns a Flow of ExpiryCoin lists for one user, given a
 * token, a BalanceType, a flag and an offset/limit window.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin

import kotlinx.coroutines.flow.Flow

interface GetRemovalPlannedCoinList {

    fun getRemovalPlannedCoins(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        flag: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>>
}
