package com.lorvarix.library.data.coin

import kotlinx.coroutines.flow.Flow as i

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType

interface CoinRepository {

    fun getCoinCharges(token: AuthToken, lastId: Long?, count: Int): i<*>

    /**
     * Usages page by a nullable id range, while expirations page by offset and limit. The two must
     * not be mixed.
     */
    fun getCoinUsages(
            token: AuthToken,
            coinType: CoinType,
            startId: Long?,
            endId: Long?,
            count: Int): i<*>

    fun getCoinExpirations(
            token: AuthToken,
            coinType: CoinType,
            offset: Int,
            limit: Int): i<*>
}
