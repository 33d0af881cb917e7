/*
 * Requests usages for one CoinType from CoinRepository, bounded by optional Long startDate and
 * endDate values and a limit, and collects the flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import kotlinx.coroutines.Dispatchers

class DefaultGetCoinUsages(private val repository: CoinRepository) : GetCoinUsages {

    companion object {}

    /**
     * Null dates and any start later than the end reach the repository unchanged, because no range
     * check is made here.
     */
    override fun getCoinUsages(token: AuthToken, coinType: CoinType, startDate: Long?, endDate: Long?, limit: Int) =
            repository.getCoinUsages(token, coinType, startDate, endDate, limit)
                    .flowOn(Dispatchers.IO)
}
