/*
 * Declares fetching coin usages by token, CoinType, optional start and end dates and a limit,
 * returning Flow<*>.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType

interface GetCoinUsages {

    fun getCoinUsages(token: AuthToken, coinType: CoinType, startDate: Long?, endDate: Long?, limit: Int): Flow<*>
}
