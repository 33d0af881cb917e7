/*
 * Declares fetching coin expirations for a token and CoinType with offset and limit paging,
 * returning Flow<*>.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType

interface GetCoinExpirations {

    fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int): Flow<*>
}
