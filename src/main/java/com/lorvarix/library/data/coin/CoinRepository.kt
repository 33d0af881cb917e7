/*
 * Declares coin history queries that each require an AuthToken and return untyped Flows; charges,
 * usages and expirations are each paged in a different way.
 */
package com.lorvarix.library.data.coin

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType

interface CoinRepository {

    fun getCoinCharges(token: AuthToken, lastId: Long?, count: Int): Flow<*>

    /**
     * Usages are filtered by coin type and bounded by start and end ids, either of which may be
     * null, with count capping the page.
     */
    fun getCoinUsages(
            token: AuthToken,
            coinType: CoinType,
            startId: Long?,
            endId: Long?,
            count: Int): Flow<*>

    fun getCoinExpirations(
            token: AuthToken,
            coinType: CoinType,
            offset: Int,
            limit: Int): Flow<*>
}
